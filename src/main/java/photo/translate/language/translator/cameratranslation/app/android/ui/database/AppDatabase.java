/*
 * Database type whose only data access object is the saved-item DAO.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.database;

import persistence.BaseDatabase;

import saveditems.SavedItemDao;

public abstract class AppDatabase extends BaseDatabase {
   public abstract SavedItemDao savedItemDao();
}
