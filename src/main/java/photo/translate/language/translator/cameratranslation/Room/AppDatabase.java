/*
 * Declares the Room database that holds the history table, gives access to its DAO, and defines
 * the one schema migration from version 1 to 2.
 */
package photo.translate.language.translator.cameratranslation.Room;

import history.HistoryDao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract HistoryDao historyDao();
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows get timestamp 0, because a NOT NULL column added to a filled table
            // needs a default value.
            database.execSQL("ALTER TABLE history ADD COLUMN timestamp INTEGER NOT NULL DEFAULT 0");
        }
    };
}
