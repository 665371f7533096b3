/*
 * Room-backed implementation of HistoryDao over the history table, whose columns id, SRC_LANGUAGE,
 * DES_LANGUAGE, SRC_TEXT, DES_TEXT and timestamp map onto the fields of History. The constructor
 * builds three reusable statements over one RoomDatabase: insert, delete by id and delete all.
 * Each write acquires its statement, runs it inside a transaction and releases it. Reads turn each
 * row into a History and set id afterwards: getAll returns one snapshot, while getAllHistory
 * returns LiveData whose query runs again whenever the invalidation tracker reports a change to
 * history.
 */
package history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each write keeps the same call order on the database: assertNotSuspendingTransaction,
 * assertNotMainThread, beginTransaction, then setTransactionSuccessful only after success, and
 * endTransaction always in finally.
 */
public final class HistoryDaoImpl implements HistoryDao {

    public final RoomDatabase database;

    /**
     * Declared as the base adapter type; insert casts it back to InsertAdapter to reach that
     * class's public bind.
     */
    public final EntityInsertionAdapter<History> insertAdapter;

    /**
     * delete takes only the shared statement from this adapter and binds the id itself, so
     * DeleteAdapter.bind is not called on that path.
     */
    public final EntityDeletionOrUpdateAdapter<History> deleteAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Binds a History to the six placeholders in column order: slot 1 is id, slots 2 and 3 are the
     * languages, slots 4 and 5 are the texts and slot 6 is the timestamp.
     */
    class InsertAdapter extends EntityInsertionAdapter<History> {
        InsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public void bind(SupportSQLiteStatement statement, History history) {
            // nullif(?, 0) in the query turns a bound id of 0, as in a History not yet stored,
            // into NULL; any nonzero id is passed through unchanged.
            statement.bindLong(1, history.id);
            String srcLanguage = history.srcLanguage;
            // A null string goes in as SQL NULL through bindNull instead of through bindString;
            // slots 3 to 5 repeat the same pattern.
            if (srcLanguage == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, srcLanguage);
            }
            String desLanguage = history.desLanguage;
            if (desLanguage == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, desLanguage);
            }
            String srcText = history.srcText;
            if (srcText == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, srcText);
            }
            String desText = history.desText;
            if (desText == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, desText);
            }
            // getTimestamp unboxes the field, so a History whose timestamp was set to null throws
            // NullPointerException here, inside the insert transaction, which then ends without
            // being marked successful.
            statement.bindLong(6, history.getTimestamp());
        }

        @Override
        public String createQuery() {
            return "INSERT OR ABORT INTO `history` (`id`,`SRC_LANGUAGE`,`DES_LANGUAGE`,`SRC_TEXT`,`DES_TEXT`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    /**
     * Matches on id alone, so the other fields of the passed History play no part, and an id with
     * no row deletes nothing without raising an error.
     */
    class DeleteAdapter extends EntityDeletionOrUpdateAdapter<History> {
        DeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public void bind(SupportSQLiteStatement statement, History history) {
            statement.bindLong(1, history.id);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM `history` WHERE `id` = ?";
        }
    }

    /**
     * Clears the whole table in one statement with no bound arguments.
     */
    class DeleteAllStatement extends SharedSQLiteStatement {
        DeleteAllStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM history";
        }
    }

    /**
     * Each statement object is created once here and shared by every call of the method that uses
     * it.
     */
    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteAdapter = new DeleteAdapter(database);
        new AtomicBoolean(false);
        this.deleteAllStatement = new DeleteAllStatement(database);
    }

    @Override
    public void delete(History history) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            SharedSQLiteStatement adapter = this.deleteAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                // Binds the id straight onto slot 1, the same binding that DeleteAdapter.bind
                // would make.
                statement.bindLong(1, history.id);
                statement.executeUpdateDelete();
            } finally {
                // This inner finally returns the shared statement even when the delete throws, and
                // it does so before the transaction is ended.
                adapter.release(statement);
            }
            // Reached only if the statement ran without throwing; endTransaction in the finally
            // runs either way.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Unlike delete and insert, the statement is acquired before the database calls and
        // returned only after endTransaction.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Affects zero rows on an empty table, and the transaction still commits.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<History>> getAllHistory() {
        // The query is acquired once and reused by every rerun of computeFunction, so it can only
        // be released in finalize, not after each call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history", 0);
        InvalidationTracker tracker = this.database.getInvalidationTracker();
        String[] tableNames = {"history"};
        Callable<List<History>> computeFunction = new Callable<List<History>>() {
            @Override
            public List<History> call() {
                // Runs on whatever thread the LiveData uses to recompute, and the cursor is closed
                // at the end of each run.
                Cursor cursor = DBUtil.query(HistoryDaoImpl.this.database, query, false, null);
                ArrayList<History> list;
                try {
                    // Column indexes are looked up by name once per run, so a missing column
                    // throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int srcLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SRC_LANGUAGE");
                    int desLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DES_LANGUAGE");
                    int srcTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SRC_TEXT");
                    int desTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DES_TEXT");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    // Sized from the row count, so an empty table yields an empty list, never
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String srcLanguage = cursor.isNull(srcLanguageIndex) ? null : cursor.getString(srcLanguageIndex);
                        String desLanguage = cursor.isNull(desLanguageIndex) ? null : cursor.getString(desLanguageIndex);
                        String srcText = cursor.isNull(srcTextIndex) ? null : cursor.getString(srcTextIndex);
                        String desText = cursor.isNull(desTextIndex) ? null : cursor.getString(desTextIndex);
                        Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                        History history = new History(srcLanguage, desLanguage, srcText, desText, timestamp);
                        // The id is set after construction because the History constructor has no
                        // id parameter.
                        history.id = cursor.getInt(idIndex);
                        list.add(history);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // Releases the shared query only once this callable is garbage-collected, the first
            // point at which no later rerun can still use it.
            @Override
            public void finalize() {
                query.release();
            }
        };
        // The false flag keeps the query outside a transaction; the LiveData reruns
        // computeFunction when a listed table changes. An unknown table throws
        // IllegalArgumentException.
        return tracker.createLiveData(tableNames, false, computeFunction);
    }

    @Override
    public List<History> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int srcLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SRC_LANGUAGE");
            int desLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DES_LANGUAGE");
            int srcTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SRC_TEXT");
            int desTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DES_TEXT");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            List<History> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                History history = new History(cursor.getString(srcLanguageIndex), cursor.getString(desLanguageIndex),
                        cursor.getString(srcTextIndex), cursor.getString(desTextIndex), cursor.getLong(timestampIndex));
                history.id = cursor.getInt(idIndex);
                list.add(history);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the row id from executeInsert; the passed History's id field is not updated, so a
     * caller that needs the stored id has to use this return value.
     */
    @Override
    public long insert(History history) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        long u0;
        try {
            // The cast is needed because bind is protected in EntityInsertionAdapter, and
            // InsertAdapter's override makes it public for this call.
            InsertAdapter adapter = (InsertAdapter) this.insertAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, history);
                u0 = statement.executeInsert();
            } finally {
                adapter.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        // u0 is always assigned by this point, because any path that skips executeInsert leaves
        // the method by throwing.
        return u0;
    }
}
