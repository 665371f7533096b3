package observers;

import androidx.lifecycle.Observer;

import java.util.List;

import history.History;
import photo.translate.language.translator.cameratranslation.SettingsActivity;
import timber.log.Timber;

/**
 * Follows the history list on the settings screen, so a cleared history is seen there.
 */
public final class HistoryObserver implements Observer<List<History>> {
    public final SettingsActivity activity;

    public HistoryObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<History> histories) {
        // Only the size is logged, so a cleared history shows as 0; histories must not be null
        // here.
        Timber.d("history items: %d", histories.size());
    }
}
