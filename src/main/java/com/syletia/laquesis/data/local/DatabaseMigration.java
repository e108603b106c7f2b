/*
 * Holds the Room migrations that carry an on-disk database from version 1 to version 7, one step
 * per version, each adding, reshaping or dropping tables with raw SQL. They are registered
 * together, so an upgrade from any older version runs every step between it and 7 in order. The
 * schema left by the last step must match the version 7 definitions, or validation fails when the
 * database is opened.
 */
package com.syletia.laquesis.data.local;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class DatabaseMigration {

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rows get channel 'a' through the default, which the NOT NULL column needs
            // in order to be added to a table that already has rows.
            database.execSQL("ALTER TABLE active_tests ADD channel TEXT NOT NULL DEFAULT 'a'");
            database.execSQL("CREATE TABLE IF NOT EXISTS `discovered_tests` (`name` TEXT NOT NULL, `channel` TEXT NOT NULL, `created_at` INTEGER, PRIMARY KEY(`name`, `channel`))");
            // Deleting a discovered test cascades to its variations through the composite foreign
            // key on test name and channel.
            database.execSQL("CREATE TABLE IF NOT EXISTS `discovered_variations` (`test_name` TEXT NOT NULL, `name` TEXT NOT NULL, `test_channel` TEXT NOT NULL, PRIMARY KEY(`name`, `test_name`, `test_channel`), FOREIGN KEY(`test_name`, `test_channel`) REFERENCES discovered_tests(`name`, `channel`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            database.execSQL("CREATE INDEX `index_discovered_variations_test_name` ON `discovered_variations` (`test_name`)");
            database.execSQL("CREATE INDEX `index_discovered_variations_test_channel` ON `discovered_variations` (`test_channel`)");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3){
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The rename, create, copy and drop sequence replaces the table's definition while
            // keeping its rows.
            database.execSQL("ALTER TABLE active_tests RENAME TO _active_tests_old");
            database.execSQL("CREATE TABLE IF NOT EXISTS `active_tests` (`name` TEXT NOT NULL, `variation` TEXT NOT NULL, `channel` TEXT NOT NULL, `executed` INTEGER NOT NULL, PRIMARY KEY(`name`, `variation`, `channel`))");
            // SELECT * copies by position, so the old table must already have four columns in this
            // same order, or the insert fails or puts values in the wrong columns.
            database.execSQL("INSERT INTO active_tests SELECT * FROM _active_tests_old");
            database.execSQL("DROP TABLE _active_tests_old");
            database.execSQL("ALTER TABLE discovered_variations RENAME TO _discovered_variations_old");
            // The recreated table has no foreign key and no indexes; the indexes from
            // MIGRATION_1_2 stay on the renamed table and are removed with it when it is dropped.
            database.execSQL("CREATE TABLE IF NOT EXISTS `discovered_variations` (`test_name` TEXT NOT NULL, `name` TEXT NOT NULL, `test_channel` TEXT NOT NULL, PRIMARY KEY(`name`, `test_name`, `test_channel`))");
            database.execSQL("INSERT INTO discovered_variations SELECT * FROM _discovered_variations_old");
            database.execSQL("DROP TABLE _discovered_variations_old");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `active_flags` (`name` TEXT NOT NULL, `channel` TEXT NOT NULL, PRIMARY KEY(`name`, `channel`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `banned_flags` (`name` TEXT NOT NULL, `channel` TEXT NOT NULL, `created_at` INTEGER, PRIMARY KEY(`name`, `channel`))");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Neither table is part of the version 7 schema; IF EXISTS keeps this step from
            // failing if a table is already gone.
            database.execSQL("DROP TABLE IF EXISTS `discovered_variations`");
            database.execSQL("DROP TABLE IF EXISTS `discovered_tests`");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // survey_ids starts without triggers; MIGRATION_6_7 adds it as a nullable column,
            // giving the same shape a fresh database gets.
            database.execSQL("CREATE TABLE IF NOT EXISTS `survey_ids` (`id` TEXT NOT NULL, `t` TEXT NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `survey_data` (`pages` TEXT, `id` TEXT NOT NULL, `triggers` TEXT, `nextSurveyAllowedInSec` INTEGER, `delayRenderInSec` INTEGER, PRIMARY KEY(`id`))");
        }
    };


    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new column is nullable, so existing rows simply get null and need no default.
            database.execSQL("ALTER TABLE `survey_ids` ADD COLUMN `triggers` TEXT");
        }
    };


}
