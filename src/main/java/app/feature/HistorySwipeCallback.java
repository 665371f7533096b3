package app.feature;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.HistoryAdapter;
import coroutines.CoroutineBuilder;
import dispatchers.CoroutineContexts;
import history.DeleteHistoryAction;
import history.History;
import history.HistoryViewModel;
import logging.Logger;
import photo.translate.language.translator.cameratranslation.MainActivity;
import util.Checks;

/**
 * On a swipe, the entry is deleted from storage in the background and removed from the list at
 * once.
 */
public final class HistorySwipeCallback extends SwipeDeleteCallback {
    public final MainActivity activity;

    public HistorySwipeCallback(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        int adapterPosition = viewHolder.e();
        HistoryAdapter adapter = activity.historyAdapter;
        History history = null;
        if (adapter != null) {
            ArrayList<History> items = (ArrayList<History>)adapter.items;
            if (items != null) {
                // The adapter position must lie within items, otherwise get throws.
                history = items.get(adapterPosition);
            }
        }

        Logger.log("Remove from DB");
        if (history != null) {
            HistoryViewModel viewModel = activity.historyViewModel;
            if (viewModel != null) {
                // Delete the item in a coroutine on the view model's scope
                CoroutineBuilder.launch(androidx.activity.i_2.c(viewModel), CoroutineContexts.background, 0, new DeleteHistoryAction(viewModel, history, null), 2, null);
            }
        }

        HistoryAdapter notifyAdapter = activity.historyAdapter;
        if (notifyAdapter != null) {
            // The local list and the adapter are updated even when no view model exists, so the
            // row disappears either way.
            notifyAdapter.items.remove(adapterPosition);
            notifyAdapter.a.c(adapterPosition, 1);
        }
    }
}
