package history;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HistoryDao {
    /**
     * Rows are matched by id only; other fields are ignored.
     */
    void delete(History history);

    void deleteAll();

    LiveData<List<History>> getAllHistory();

    /**
     * The same rows read at once, on the calling thread (not the main one).
     */
    List<History> getAll();

    long insert(History history);
}
