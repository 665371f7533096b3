/*
 * Opens the translation screen for a tapped history row. It passes the entry's source and target
 * languages and both texts, and takes the context from the row's view.
 */
package adapters;

import android.view.View;

import history.History;

import photo.translate.language.translator.cameratranslation.TranslationActivity;

public class HistoryItemClickListener implements View.OnClickListener {
    public final History item;
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistoryItemClickListener(final HistoryAdapter adapter, final HistoryAdapter.HistoryViewHolder holder, final History item) {
        this.holder = holder;
        this.item = item;
    }


    @Override
    public void onClick(final View v) {
        // The seventh argument keeps its default value, false
        TranslationActivity.Launcher.start(holder.itemView.getContext(), item.srcLanguage,
                item.desLanguage, item.srcText,
                item.desText, " ", false);

    }
}
