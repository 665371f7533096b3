package history;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomTrackingLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import b2.f_2;

import x1.m_2;
import x1.n_2;
import x1.t_2;
import x1.v_2;
import x1.x_2;

/**
 * Each write keeps the same call order on the database: b, a, i, then n only after success, and j
 * always in finally.
 */
public final class HistoryDaoImpl implements HistoryDao {

    public final t_2 database;

    public final n_2<History> insertAdapter;

    public final m_2<History> deleteAdapter;

    public final x_2 deleteAllStatement;

    class InsertAdapter extends n_2<History> {
        InsertAdapter(t_2 database) {
            super(database);
        }

        @Override
        public void e(f_2 statement, History history) {
            // An id of 0 is bound as is; nullif in the SQL turns it into NULL.
            statement.d0(1, (long) history.id);
            String str = history.srcLanguage;
            // Null strings take the separate branch; indices 2 to 5 follow the column list in the
            // INSERT.
            if (str == null) {
                statement.F(2);
            } else {
                statement.u(2, str);
            }
            String str2 = history.desLanguage;
            if (str2 == null) {
                statement.F(3);
            } else {
                statement.u(3, str2);
            }
            String str3 = history.srcText;
            if (str3 == null) {
                statement.F(4);
            } else {
                statement.u(4, str3);
            }
            String str4 = history.desText;
            if (str4 == null) {
                statement.F(5);
            } else {
                statement.u(5, str4);
            }
            // getTimestamp unboxes, so a null timestamp field throws here, before the row is
            // written.
            statement.d0(6, history.getTimestamp());
        }

        @Override
        public String c() {
            // OR ABORT makes a conflicting id fail the statement instead of replacing the existing
            // row.
            return "INSERT OR ABORT INTO `history` (`id`,`SRC_LANGUAGE`,`DES_LANGUAGE`,`SRC_TEXT`,`DES_TEXT`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    class DeleteAdapter extends m_2<History> {
        DeleteAdapter(t_2 database) {
            super(database);
        }

        @Override
        public String c() {
            // A History that was never stored still has id 0, so deleting it matches no row.
            return "DELETE FROM `history` WHERE `id` = ?";
        }
    }

    class DeleteAllStatement extends x_2 {
        DeleteAllStatement(t_2 database) {
            super(database);
        }

        @Override
        public String c() {
            return "DELETE FROM history";
        }
    }

    public HistoryDaoImpl(t_2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteAdapter = new DeleteAdapter(database);
        new AtomicBoolean(false);
        this.deleteAllStatement = new DeleteAllStatement(database);
    }

    @Override
    public void delete(History history) {
        this.database.b();
        t_2 db = this.database;
        db.a();
        db.i();
        try {
            x_2 adapter = this.deleteAdapter;
            f_2 statement = adapter.a();
            try {
                statement.d0(1, (long) history.id);
                statement.z();
            } finally {
                adapter.d(statement);
            }
            // Reached only if the statement ran without throwing; j in the finally runs either
            // way.
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public void deleteAll() {
        this.database.b();
        // Unlike delete and insert, the statement is acquired before the database calls and
        // returned only after j.
        f_2 statement = this.deleteAllStatement.a();
        t_2 db = this.database;
        db.a();
        db.i();
        try {
            statement.z();
            this.database.n();
        } finally {
            this.database.j();
            this.deleteAllStatement.d(statement);
        }
    }

    @Override
    public LiveData<List<History>> getAllHistory() {
        // No bound arguments, since the query has no placeholders.
        final v_2 query = v_2.c("SELECT * FROM history", 0);
        InvalidationTracker tracker = this.database.e;
        String[] tableNames = {"history"};
        Callable<List<History>> computeFunction = new Callable<List<History>>() {
            @Override
            public List<History> call() {
                Cursor cursor = z1.c_2.b(HistoryDaoImpl.this.database, query, false, null);
                ArrayList<History> list;
                try {
                    // Indices are looked up by name on each run, so the mapping does not depend on
                    // the column order of SELECT *.
                    int idIndex = z1.b_2.a(cursor, "id");
                    int srcLanguageIndex = z1.b_2.a(cursor, "SRC_LANGUAGE");
                    int desLanguageIndex = z1.b_2.a(cursor, "DES_LANGUAGE");
                    int srcTextIndex = z1.b_2.a(cursor, "SRC_TEXT");
                    int desTextIndex = z1.b_2.a(cursor, "DES_TEXT");
                    int timestampIndex = z1.b_2.a(cursor, "timestamp");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String srcLanguage = cursor.isNull(srcLanguageIndex) ? null : cursor.getString(srcLanguageIndex);
                        String desLanguage = cursor.isNull(desLanguageIndex) ? null : cursor.getString(desLanguageIndex);
                        String srcText = cursor.isNull(srcTextIndex) ? null : cursor.getString(srcTextIndex);
                        String desText = cursor.isNull(desTextIndex) ? null : cursor.getString(desTextIndex);
                        // A NULL timestamp gives a null Long, and unboxing it into the History
                        // constructor throws NullPointerException.
                        Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                        History history = new History(srcLanguage, desLanguage, srcText, desText, timestamp);
                        // Set after construction because the constructor takes no id.
                        history.id = cursor.getInt(idIndex);
                        list.add(history);
                    }
                } finally {
                    // Closed even if mapping a row throws.
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                // Runs only when this callable is finalized, not after each call, because the same
                // query is reused on every recomputation.
                query.y();
            }
        };
        l_2 container = tracker.i;
        String[] tables = tracker.d(tableNames);
        for (String table : tables) {
            // Names are compared lower-cased with Locale.US so the check does not change with the
            // device locale; an unknown table throws IllegalArgumentException.
            if (!tracker.a.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(h.f_2.a("There is no table with name ", table));
            }
        }
        Objects.requireNonNull(container);
        // The false flag keeps the query outside a transaction; the LiveData reruns
        // computeFunction when a listed table changes.
        return new RoomTrackingLiveData<>((t_2) container.s, container, false, computeFunction, tables);
    }

    @Override
    public long insert(History history) {
        this.database.b();
        t_2 db = this.database;
        db.a();
        db.i();
        long u0;
        try {
            n_2<History> adapter = this.insertAdapter;
            f_2 statement = adapter.a();
            try {
                adapter.e(statement, history);
                u0 = statement.u0();
            } finally {
                // The statement goes back to the adapter even when binding or execution throws.
                adapter.d(statement);
            }
            this.database.n();
        } finally {
            this.database.j();
        }
        // Returned only after the finally block has run.
        return u0;
    }
}
