/*
 * Swipe handler for the history list that deletes the swiped entry from storage and from the
 * visible list. The database delete is launched as a coroutine on the IO dispatcher, while the row
 * is removed from the adapter at once on the calling thread, so the screen updates without waiting
 * for storage.
 */
package app.feature;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.HistoryAdapter;
import androidx.lifecycle.ViewModelKt;
import history.DeleteHistoryItemAction;
import history.History;
import history.HistoryViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;
import photo.translate.language.translator.cameratranslation.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HistorySwipeCallback extends SwipeDeleteCallback {
    public final MainActivity activity;

    public HistorySwipeCallback(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The single position read here is used both to find the entry and to remove the row, so
        // both refer to the same item.
        int adapterPosition = viewHolder.getAdapterPosition();
        HistoryAdapter adapter = activity.historyAdapter;
        History history = null;
        if (adapter != null) {
            // The items field is cast to ArrayList so it can be indexed by position.
            ArrayList<History> items = (ArrayList<History>)adapter.items;
            if (items != null) {
                history = items.get(adapterPosition);
            }
        }

        Timber.d("Remove from DB");
        // With no adapter or no items, history stays null and nothing is deleted from storage, but
        // the row removal below still runs if an adapter is present.
        if (history != null) {
            HistoryViewModel viewModel = activity.historyViewModel;
            if (viewModel != null) {
                // Delete the item in a coroutine on the view model's scope
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteHistoryItemAction(viewModel, history, null));
            }
        }

        HistoryAdapter notifyAdapter = activity.historyAdapter;
        if (notifyAdapter != null) {
            // Removing from the backing list before notifying keeps the adapter's count in step
            // with the one-item removal it reports.
            notifyAdapter.items.remove(adapterPosition);
            // A range of one item at the swiped position, e.g. position 3 removes only row 3 and
            // shifts later rows up.
            notifyAdapter.notifyItemRangeRemoved(adapterPosition, 1);
        }
    }
}
