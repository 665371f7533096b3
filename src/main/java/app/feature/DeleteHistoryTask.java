/*
 * AsyncTask that removes one history entry from the main screen's in-memory list and refreshes its
 * adapter. The background step only logs, and the list and adapter work happens in onPostExecute
 * on the main thread.
 */
package app.feature;

import android.os.AsyncTask;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import history.History;
import photo.translate.language.translator.cameratranslation.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public class DeleteHistoryTask extends AsyncTask<Void, Void, Void> {
    public final History history;
    public final MainActivity activity;

    public DeleteHistoryTask(MainActivity activity, History history) {
        this.activity = activity;
        // The entry is checked at construction, so a null history fails when the task is created,
        // not when it runs.
        Intrinsics.checkNotNullParameter(history, "$history");
        this.history = history;
    }


    @Override
    public Void doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Log.e("DeleteHistory", "deleted");
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        List<History> historyList = activity.historyList;
        Intrinsics.checkNotNull(historyList);
        // remove matches by equals; if the entry is not in the list, the list is unchanged but the
        // adapter is still refreshed below.
        historyList.remove(history); // Remove from local list
        Log.e("DeleteHistory", "deleted");

        RecyclerView.Adapter adapter = activity.historyAdapter;
        Intrinsics.checkNotNull(adapter);
        // A full refresh rebinds every visible row, not just the one removed.
        adapter.notifyDataSetChanged();
    }
}
