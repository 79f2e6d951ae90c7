/*
 * Gives Room the open helper and invalidation tracker for VelrotorDatabase at schema version 1,
 * with no entity tables. createOpenHelper wraps a RoomOpenHelper callback in a helper made by the
 * configured factory. The callback only writes Room's bookkeeping row, keeps the opened database
 * and starts invalidation tracking.
 */
package com.velrotor.reader.base.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The part of VelrotorDatabase that Room's compiler generates, written in its form: a database
 * without tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VelrotorDatabase_Impl extends VelrotorDatabase {
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed identity hash is stored in a single row. RoomOpenHelper later compares the
        // stored value with the hashes passed below to detect a schema that differs from the one
        // it expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7f0a1f3c4bf0d5d9a8e4b8d2b6f1c01')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Runs on each open: it stores the database in mDatabase and lets the invalidation tracker
        // set itself up on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Validation always passes, because there are no tables whose columns could differ.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7f0a1f3c4bf0d5d9a8e4b8d2b6f1c01", "a7f0a1f3c4bf0d5d9a8e4b8d2b6f1c01");
    // The database file name comes from config.name, which the Room builder sets.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views to track.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables);
  }

  @Override
  public void clearAllTables() {
  }
}
