/*
 * Shows saved translations in a RecyclerView, one row per History entry. Each row shows the source
 * and target texts, the display names of both languages and a date. Each bind attaches two
 * listeners that hold the row's History: the remove icon goes to the HistoryHandler callback, and
 * the row itself opens the translation screen. The items list is used as given, so any change to
 * it must be followed by a notify call.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import app.util.LanguageNames;

import history.History;

import app.feature.HistoryHandler;

import photo.translate.language.translator.cameratranslation.R;

public class HistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<History> items;
    public HistoryHandler callback;
    /**
     * One formatter, in the device's default locale, is shared by every bind; it gives an
     * abbreviated month, a two-digit day and a two-digit year.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yy");

    public HistoryAdapter(Context context, List<History> items, HistoryHandler callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        HistoryViewHolder holder = (HistoryViewHolder) holder1;
        // The position indexes the list directly, so it must match the size last reported by
        // getItemCount.
        final History item = items.get(position);
        holder.srcText.setText(item.srcText);
        holder.desText.setText(item.desText);
        holder.srcLangText.setText(LanguageNames.getLanguageName(context, item.srcLanguage));
        holder.desLangText.setText(LanguageNames.getLanguageName(context, item.desLanguage));
        // The timestamp is formatted even when it is zero, but a zero timestamp means "no date"
        // and the row's date view is then hidden.
        holder.dateText.setText("" + dateFormat.format(item.getTimestamp()));
        if (item.getTimestamp() == 0) {
            holder.dateText.setVisibility(View.GONE);
        } else {
            holder.dateText.setVisibility(View.VISIBLE);
        }
        // Listeners are created again on each bind because holders are recycled, and each listener
        // must hold the History now shown in the row.
        holder.removeButton.setOnClickListener(new RemoveHistoryListener(this, item));
        holder.itemLayout.setOnClickListener(new HistoryItemClickListener(this, holder, item));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent,                false);
        return new HistoryViewHolder(view);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView srcLangText;
        public TextView desLangText;
        public TextView srcText;
        public TextView desText;
        public TextView dateText;
        public ImageView removeButton;
        public ConstraintLayout itemLayout;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            srcText = itemView.findViewById(R.id.srcHistoryTV);
            srcLangText = itemView.findViewById(R.id.srcHistoryLangTV);
            removeButton = itemView.findViewById(R.id.removeHistory);
            desText = itemView.findViewById(R.id.desHistoryTV);
            desLangText = itemView.findViewById(R.id.desHistoryLangTV);
            itemLayout = itemView.findViewById(R.id.itemHistory);
            dateText = itemView.findViewById(R.id.dateTV);

        }
    }


}
