/*
 * Gives UI code the history DAO, taken from the AppDatabase returned by getValue on the
 * application's database field; an Application that is not an AppDelegate makes the cast throw.
 */
package history;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import photo.translate.language.translator.cameratranslation.AppDelegate;
import photo.translate.language.translator.cameratranslation.Room.AppDatabase;

public final class HistoryViewModel extends AndroidViewModel {
    public final HistoryDao historyDao;

    public HistoryViewModel(Application application) {
        super(application);
        this.historyDao = ((AppDatabase) ((AppDelegate) application).database.getValue()).historyDao();
    }
}
