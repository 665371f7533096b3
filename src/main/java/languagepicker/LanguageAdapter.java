/*
 * Binds a list of (code, name) pairs to chooser rows and marks the row whose code equals
 * selectedCode. A tap stores the row's code as selectedCode and passes code and name to
 * LanguageSelectedCallback. The adapter does not redraw itself, so the mark moves only when the
 * callback or refresh rebinds the rows.
 */
package languagepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Pair;

import photo.translate.language.translator.cameratranslation.R;

/**
 * Rows of the language chooser: each language (code, name in its own language), the selected one
 * marked. A tap selects the row's language and tells the callback.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Row> {
    /**
     * This list is filled from outside. After changing its contents, call refresh so the row count
     * and bindings match.
     */
    public ArrayList<Pair<String, String>> languages = new ArrayList<>();
    public String selectedCode;
    public final LanguageSelectedCallback callback;

    public LanguageAdapter(String selectedCode, LanguageSelectedCallback callback) {
        this.selectedCode = selectedCode;
        this.callback = callback;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Pair<String, String> language = languages.get(position);
        row.name.setText(language.getSecond());
        // A null selectedCode marks no row. INVISIBLE rather than GONE keeps the check's space, so
        // every name lines up.
        row.check.setVisibility(language.getFirst().equals(selectedCode) ? View.VISIBLE : View.INVISIBLE);
        row.itemView.setOnClickListener(v -> {
            selectedCode = language.getFirst();
            callback.onSelected(language.getFirst(), language.getSecond());
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView name;
        final View check;

        Row(View view) {
            super(view);
            name = view.findViewById(R.id.languageName);
            check = view.findViewById(R.id.languageCheck);
        }
    }
}
