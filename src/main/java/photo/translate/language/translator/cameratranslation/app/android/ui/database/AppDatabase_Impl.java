/*
 * Concrete database implementation. It tracks changes on the single table "table_savedItems" and
 * builds the SQLite open helper from the given config, using a schema delegate created with 1 and
 * 1. It declares no auto migrations and no type converters. Its one SavedItemDao is created on
 * first request and shared after that.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migrations.SchemaMigration;

import persistence.ChangeTracker;
import persistence.DatabaseConfig;
import persistence.OpenHelperCallback;

import saveditems.SavedItemDao;

import schema.SchemaDelegate;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Volatile so the lock-free read in savedItemDao sees a fully constructed DAO.
    */
   public volatile SavedItemDao _savedItemDao;

   @Override
   public final ChangeTracker createInvalidationTracker() {
      // Both maps are empty, so the tracker has no shadow tables and no view-to-table links.
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new ChangeTracker(this, shadowTables, viewTables, "table_savedItems");
   }

   @Override
   public final OpenHelper createOpenHelper(DatabaseConfig config) {
      OpenHelperCallback callback = new OpenHelperCallback(config, new SchemaDelegate(this, 1, 1), "2d258de8ed3af2ef31437b1a1d7a58f3", "22554214254bd9bdb41bff5f597b41c9");
      Context context = config.context;
      // Fails before any helper is built when the config has no context.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      } else {
         OpenHelperConfig configuration = new OpenHelperConfig();
         configuration.context = context;
         configuration.name = config.name;
         configuration.callback = callback;
         // The database file stays in the normal app directory, not the no-backup one.
         configuration.useNoBackupDirectory = false;
         // The config's own factory creates the helper, so which helper implementation is used is
         // decided wherever the config was built.
         return config.openHelperFactory.create(configuration);
      }
   }

   @Override
   public final List getAutoMigrations() {
      return Arrays.asList(new SchemaMigration[0]);
   }

   @Override
   public final Set getAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      Map typeConvertersMap = new HashMap();
      // The DAO is registered with an empty list, so no type converter is required for it.
      typeConvertersMap.put(SavedItemDao.class, Collections.emptyList());
      return typeConvertersMap;
   }

   @Override
   public final SavedItemDao savedItemDao() {
      // Fast path with no lock once the DAO exists.
      if (this._savedItemDao != null) {
         return this._savedItemDao;
      }
      SavedItemDao dao;
      synchronized(this) {
         // Checked again under the lock, so two threads racing on the first call still end up with
         // the same instance.
         if (this._savedItemDao == null) {
            this._savedItemDao = new SavedItemDao(this);
         }
         dao = this._savedItemDao;
      }
      return dao;
   }
}
