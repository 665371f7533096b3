/*
 * Handles a tap on a history row's remove icon by passing that row's History to the callback's
 * onHistorySelected, which decides what happens.
 */
package adapters;

import android.view.View;

import history.History;

public class RemoveHistoryListener implements View.OnClickListener {
    final public History item;
    public final HistoryAdapter adapter;

    public RemoveHistoryListener(final HistoryAdapter adapter, final History item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        adapter.callback.onHistorySelected(item);
    }
}
