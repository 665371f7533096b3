package app.feature;

import android.content.Intent;

import history.History;

/**
 * Callbacks for a history item and for an incoming intent
 */
public interface HistoryHandler {
    /**
     * Called with the history entry that the user selected.
     */
    void onHistorySelected(History item);
    void onIntentReceived(Intent intent);
}
