/*
 * Provides one shared Room database per process, built on the first call according to the
 * configured environment. TEST gets an in-memory database with no migrations, while every other
 * environment opens the "Laquesis.db" file with the full migration chain from version 1 to 7. The
 * DAO accessors are abstract and are supplied by the concrete subclass.
 */
package com.syletia.laquesis.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syletia.laquesis.data.local.dao.ActiveFlagsDao;
import com.syletia.laquesis.data.local.dao.ActiveTestsDao;
import com.syletia.laquesis.data.local.dao.BannedFlagsDao;
import com.syletia.laquesis.data.local.dao.SurveyDataDao;
import com.syletia.laquesis.data.local.dao.SurveyIdDao;
import com.syletia.laquesis.domain.entities.Environment;
import com.syletia.laquesis.domain.entities.LaquesisConfig;

public abstract class LaquesisDatabase extends RoomDatabase {

    /**
     * volatile so a thread that reads a non-null instance also sees it fully built.
     */
    private static volatile LaquesisDatabase instance = null;

    public static LaquesisDatabase getInstance(Context context, LaquesisConfig config) {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the locked
        // recheck stops two threads from each building a database.
        if (instance == null) {
            synchronized (LaquesisDatabase.class) {
                if (instance == null) {
                    // Only the first call's config and context count; later calls return the
                    // existing instance whatever they pass in.
                    if (config.getEnvironment() == Environment.TEST) {
                        instance = Room.inMemoryDatabaseBuilder(context, LaquesisDatabase.class)
                                .build();
                    } else {
                        // The application context keeps the long-lived database from holding on to
                        // the caller's Activity or other short-lived context.
                        RoomDatabase.Builder<LaquesisDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), LaquesisDatabase.class, "Laquesis.db");
                        builder.addMigrations(
                                DatabaseMigration.MIGRATION_1_2,
                                DatabaseMigration.MIGRATION_2_3,
                                DatabaseMigration.MIGRATION_3_4,
                                DatabaseMigration.MIGRATION_4_5,
                                DatabaseMigration.MIGRATION_5_6,
                                DatabaseMigration.MIGRATION_6_7
                        );
                        instance = builder.build();
                    }

                }
            }
        }
        return instance;
    }

    public abstract ActiveTestsDao activeTestsDao();

    public abstract ActiveFlagsDao activeFlagsDao();

    public abstract BannedFlagsDao bannedFlagsDao();

    public abstract SurveyDataDao surveyDataDao();

    public abstract SurveyIdDao surveyIdDao();

}
