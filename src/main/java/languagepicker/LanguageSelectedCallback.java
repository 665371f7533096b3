package languagepicker;

import androidx.recyclerview.widget.RecyclerView;

import com.belraren.illuminator.ChooseLanguageBase;

/**
 * Takes a pick from the chooser's list: the screen keeps it as its selection, and the list is
 * redrawn after the current layout pass so the mark moves to the picked row.
 */
public final class LanguageSelectedCallback {
    public final ChooseLanguageBase activity;
    public final RecyclerView recyclerView;

    public LanguageSelectedCallback(ChooseLanguageBase activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    public void onSelected(String code, String name) {
        // Both fields are set before the redraw is posted, so rows bound during that redraw
        // already see the new pick.
        activity.lastSelectedLang = code;
        activity.lastSelectedLangName = name;
        recyclerView.post(() -> recyclerView.getAdapter().notifyDataSetChanged());
    }
}
