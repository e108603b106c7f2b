/*
 * Implements the database for schema version 7: it creates the five tables in a new database,
 * checks a migrated database against the expected table shapes, and lazily creates one instance of
 * each DAO. createOpenHelper hands these steps to a RoomOpenHelper, which runs them as the SQLite
 * helper creates, upgrades or opens the file. A schema identity hash kept in room_master_table is
 * compared on open to tell whether the file matches this code. clearAllTables empties every table
 * in one transaction and then compacts the file.
 */
package com.syletia.laquesis.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syletia.laquesis.data.local.dao.ActiveFlagsDao;
import com.syletia.laquesis.data.local.dao.ActiveFlagsDao_Impl;
import com.syletia.laquesis.data.local.dao.ActiveTestsDao;
import com.syletia.laquesis.data.local.dao.ActiveTestsDao_Impl;
import com.syletia.laquesis.data.local.dao.BannedFlagsDao;
import com.syletia.laquesis.data.local.dao.BannedFlagsDao_Impl;
import com.syletia.laquesis.data.local.dao.SurveyDataDao;
import com.syletia.laquesis.data.local.dao.SurveyDataDao_Impl;
import com.syletia.laquesis.data.local.dao.SurveyIdDao;
import com.syletia.laquesis.data.local.dao.SurveyIdDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class LaquesisDatabase_Impl extends LaquesisDatabase {
    /**
     * Each DAO field is volatile and set at most once by its accessor's double-checked lock, so
     * all callers share the same DAO object.
     */
    private volatile ActiveTestsDao _activeTestsDao;

    private volatile ActiveFlagsDao _activeFlagsDao;

    private volatile BannedFlagsDao _bannedFlagsDao;

    private volatile SurveyIdDao _surveyIdDao;

    private volatile SurveyDataDao _surveyDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 7 is the schema version; opening a file at an older version runs the registered
        // migrations and then validateMigration.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These shapes must match the final state reached through DatabaseMigration,
                // because validateMigration checks a migrated file against the same columns and
                // keys.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `active_tests` (`name` TEXT NOT NULL, `variation` TEXT NOT NULL, `channel` TEXT NOT NULL, `executed` INTEGER NOT NULL, PRIMARY KEY(`name`, `variation`, `channel`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `active_flags` (`name` TEXT NOT NULL, `channel` TEXT NOT NULL, PRIMARY KEY(`name`, `channel`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `banned_flags` (`name` TEXT NOT NULL, `channel` TEXT NOT NULL, `created_at` INTEGER, PRIMARY KEY(`name`, `channel`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_ids` (`id` TEXT NOT NULL, `t` TEXT NOT NULL, `triggers` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_data` (`pages` TEXT, `id` TEXT NOT NULL, `triggers` TEXT, `nextSurveyAllowedInSec` INTEGER, `delayRenderInSec` INTEGER, PRIMARY KEY(`id`))");
                // room_master_table is not listed in dropAllTables, and INSERT OR REPLACE
                // overwrites its single row when the tables are created again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room compares this stored value with the hashes passed to RoomOpenHelper below
                // each time the file is opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f60c788f20ef32463ec7bdafac6e5886\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room rebuilds the schema from scratch instead of migrating; it drops
                // only the five app tables.
                _db.execSQL("DROP TABLE IF EXISTS `active_tests`");
                _db.execSQL("DROP TABLE IF EXISTS `active_flags`");
                _db.execSQL("DROP TABLE IF EXISTS `banned_flags`");
                _db.execSQL("DROP TABLE IF EXISTS `survey_ids`");
                _db.execSQL("DROP TABLE IF EXISTS `survey_data`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Skips the loop when no callback list is set.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and change tracking is set up before the user onOpen
                // callbacks run, so they work against a fully opened database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // A column's last argument is its position in the primary key counting from 1,
                // with 0 for columns outside the key; for active_tests, name, variation and
                // channel are 1, 2 and 3, matching PRIMARY KEY(name, variation, channel).
                final HashMap<String, TableInfo.Column> _columnsActiveTests = new HashMap<String, TableInfo.Column>(4);
                _columnsActiveTests.put("name", new TableInfo.Column("name", "TEXT", true, 1));
                _columnsActiveTests.put("variation", new TableInfo.Column("variation", "TEXT", true, 2));
                _columnsActiveTests.put("channel", new TableInfo.Column("channel", "TEXT", true, 3));
                _columnsActiveTests.put("executed", new TableInfo.Column("executed", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActiveTests = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActiveTests = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActiveTests = new TableInfo("active_tests", _columnsActiveTests, _foreignKeysActiveTests, _indicesActiveTests);
                // TableInfo.read inspects the table actually on disk; any difference in columns,
                // types, nullability, key positions, foreign keys or indexes makes equals fail,
                // and opening throws with both shapes in the message.
                final TableInfo _existingActiveTests = TableInfo.read(_db, "active_tests");
                if (!_infoActiveTests.equals(_existingActiveTests)) {
                    throw new IllegalStateException("Migration didn't properly handle active_tests(com.syletia.laquesis.data.local.entities.ActiveAbTestEntity).\n"
                            + " Expected:\n" + _infoActiveTests + "\n"
                            + " Found:\n" + _existingActiveTests);
                }
                final HashMap<String, TableInfo.Column> _columnsActiveFlags = new HashMap<String, TableInfo.Column>(2);
                _columnsActiveFlags.put("name", new TableInfo.Column("name", "TEXT", true, 1));
                _columnsActiveFlags.put("channel", new TableInfo.Column("channel", "TEXT", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActiveFlags = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActiveFlags = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActiveFlags = new TableInfo("active_flags", _columnsActiveFlags, _foreignKeysActiveFlags, _indicesActiveFlags);
                final TableInfo _existingActiveFlags = TableInfo.read(_db, "active_flags");
                if (!_infoActiveFlags.equals(_existingActiveFlags)) {
                    throw new IllegalStateException("Migration didn't properly handle active_flags(com.syletia.laquesis.data.local.entities.ActiveFlagEntity).\n"
                            + " Expected:\n" + _infoActiveFlags + "\n"
                            + " Found:\n" + _existingActiveFlags);
                }
                final HashMap<String, TableInfo.Column> _columnsBannedFlags = new HashMap<String, TableInfo.Column>(3);
                _columnsBannedFlags.put("name", new TableInfo.Column("name", "TEXT", true, 1));
                _columnsBannedFlags.put("channel", new TableInfo.Column("channel", "TEXT", true, 2));
                // created_at is nullable, matching the column created without NOT NULL both in
                // MIGRATION_3_4 and in createAllTables.
                _columnsBannedFlags.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBannedFlags = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBannedFlags = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBannedFlags = new TableInfo("banned_flags", _columnsBannedFlags, _foreignKeysBannedFlags, _indicesBannedFlags);
                final TableInfo _existingBannedFlags = TableInfo.read(_db, "banned_flags");
                if (!_infoBannedFlags.equals(_existingBannedFlags)) {
                    throw new IllegalStateException("Migration didn't properly handle banned_flags(com.syletia.laquesis.data.local.entities.BannedFlagEntity).\n"
                            + " Expected:\n" + _infoBannedFlags + "\n"
                            + " Found:\n" + _existingBannedFlags);
                }
                final HashMap<String, TableInfo.Column> _columnsSurveyIds = new HashMap<String, TableInfo.Column>(3);
                _columnsSurveyIds.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                // t is NOT NULL but outside the key, so its position is 0 while id is 1.
                _columnsSurveyIds.put("t", new TableInfo.Column("t", "TEXT", true, 0));
                // Must be nullable because MIGRATION_6_7 adds triggers without NOT NULL; expecting
                // NOT NULL here would make every upgraded file fail this check.
                _columnsSurveyIds.put("triggers", new TableInfo.Column("triggers", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyIds = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSurveyIds = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSurveyIds = new TableInfo("survey_ids", _columnsSurveyIds, _foreignKeysSurveyIds, _indicesSurveyIds);
                final TableInfo _existingSurveyIds = TableInfo.read(_db, "survey_ids");
                if (!_infoSurveyIds.equals(_existingSurveyIds)) {
                    throw new IllegalStateException("Migration didn't properly handle survey_ids(com.syletia.laquesis.data.local.entities.SurveyIdEntity).\n"
                            + " Expected:\n" + _infoSurveyIds + "\n"
                            + " Found:\n" + _existingSurveyIds);
                }
                final HashMap<String, TableInfo.Column> _columnsSurveyData = new HashMap<String, TableInfo.Column>(5);
                // Map order does not matter for the comparison; survey_data's key is the single
                // column id, even though pages comes first in the table.
                _columnsSurveyData.put("pages", new TableInfo.Column("pages", "TEXT", false, 0));
                _columnsSurveyData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsSurveyData.put("triggers", new TableInfo.Column("triggers", "TEXT", false, 0));
                _columnsSurveyData.put("nextSurveyAllowedInSec", new TableInfo.Column("nextSurveyAllowedInSec", "INTEGER", false, 0));
                _columnsSurveyData.put("delayRenderInSec", new TableInfo.Column("delayRenderInSec", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSurveyData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSurveyData = new TableInfo("survey_data", _columnsSurveyData, _foreignKeysSurveyData, _indicesSurveyData);
                final TableInfo _existingSurveyData = TableInfo.read(_db, "survey_data");
                if (!_infoSurveyData.equals(_existingSurveyData)) {
                    throw new IllegalStateException("Migration didn't properly handle survey_data(com.syletia.laquesis.data.local.entities.SurveyLocalEntity).\n"
                            + " Expected:\n" + _infoSurveyData + "\n"
                            + " Found:\n" + _existingSurveyData);
                }
            }
        }, "f60c788f20ef32463ec7bdafac6e5886", "50c0197ca79b4e1e5dff107c7ab6f92e");
        // The platform helper gets Room's configured file name, which is null for an in-memory
        // database, and the RoomOpenHelper as its callback.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
        return _helper;
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // Lists every table whose writes notify observers of Room queries; a table left out here
        // would not trigger updates.
        return new androidx.room.InvalidationTracker(this, "active_tests","active_flags","banned_flags","survey_ids","survey_data");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM can
        // take a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes commit or roll back together; the tables themselves and their
            // schema stay.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `active_tests`");
            _db.execSQL("DELETE FROM `active_flags`");
            _db.execSQL("DELETE FROM `banned_flags`");
            _db.execSQL("DELETE FROM `survey_ids`");
            _db.execSQL("DELETE FROM `survey_data`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete throws, so the transaction is always closed.
            super.endTransaction();
            // The full checkpoint writes pending WAL content back into the main file before VACUUM
            // compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ActiveTestsDao activeTestsDao() {
        // Fast path with no locking once the DAO exists; the locked recheck below stops two
        // threads from creating two instances, and the same pattern repeats for each DAO accessor.
        if (_activeTestsDao != null) {
            return _activeTestsDao;
        } else {
            synchronized(this) {
                if(_activeTestsDao == null) {
                    _activeTestsDao = new ActiveTestsDao_Impl(this);
                }
                return _activeTestsDao;
            }
        }
    }

    @Override
    public ActiveFlagsDao activeFlagsDao() {
        if (_activeFlagsDao != null) {
            return _activeFlagsDao;
        } else {
            synchronized(this) {
                if(_activeFlagsDao == null) {
                    _activeFlagsDao = new ActiveFlagsDao_Impl(this);
                }
                return _activeFlagsDao;
            }
        }
    }

    @Override
    public BannedFlagsDao bannedFlagsDao() {
        if (_bannedFlagsDao != null) {
            return _bannedFlagsDao;
        } else {
            synchronized(this) {
                if(_bannedFlagsDao == null) {
                    _bannedFlagsDao = new BannedFlagsDao_Impl(this);
                }
                return _bannedFlagsDao;
            }
        }
    }

    @Override
    public SurveyDataDao surveyDataDao() {
        if (_surveyDataDao != null) {
            return _surveyDataDao;
        } else {
            synchronized(this) {
                if(_surveyDataDao == null) {
                    _surveyDataDao = new SurveyDataDao_Impl(this);
                }
                return _surveyDataDao;
            }
        }
    }

    @Override
    public SurveyIdDao surveyIdDao() {
        if (_surveyIdDao != null) {
            return _surveyIdDao;
        } else {
            synchronized(this) {
                if(_surveyIdDao == null) {
                    _surveyIdDao = new SurveyIdDao_Impl(this);
                }
                return _surveyIdDao;
            }
        }
    }
}
