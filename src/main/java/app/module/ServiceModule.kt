/*
 * Dagger module that binds the logging, config and data storage interfaces to concrete classes and
 * supplies the executor and database. Two layers are wired: ConfigStore and DataStore map to their
 * SharedPreferences and SnappyDB classes, and ConfigHolder and WeightStore map to the
 * ConfigStorage and EventStorage wrappers.
 */
package app.module

import android.content.Context
import app.logging.AndroidLogger
import app.nucleus.log.LogService
import app.nucleus.storage.ConfigStore
import app.nucleus.storage.DataStore
import app.nucleus.storage.SharedPrefsConfigStore
import app.nucleus.storage.SnappyDataStore
import app.storage.ConfigStorage
import app.storage.EventStorage
import com.snappydb.DB
import com.snappydb.DBFactory
import dagger.Module
import dagger.Provides
import model.store.ConfigHolder
import model.store.WeightStore
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@Module
class ServiceModule(val context: Context) {

    @Provides
    fun provideExecutor(): Executor {
        // No scope annotation is shown, so Dagger calls this for each request and every consumer
        // gets its own five-thread pool.
        return Executors.newFixedThreadPool(5)
    }

    @Provides
    fun provideDatabase(context: Context): DB {
        // Opens the SnappyDB database named Nucleus; being unscoped, it is opened again each time
        // a DB is injected.
        return DBFactory.open(context, "Nucleus")
    }

    @Provides
    fun isConfigEnabled(configDao: ConfigStore): Boolean {
        // The flag is read from the stored config at injection time, so later config changes don't
        // update a Boolean already injected.
        return configDao.getConfig().isEnabled
    }

    @Provides
    fun provideLogService(logService: AndroidLogger): LogService {
        return logService
    }

    @Provides
    fun provideConfigDao(sharedPreferenceService: SharedPrefsConfigStore): ConfigStore {
        return sharedPreferenceService
    }

    @Provides
    fun provideEventDao(snappyDbEventDAO: SnappyDataStore): DataStore {
        return snappyDbEventDAO
    }

    @Provides
    fun provideConfigHolder(configStorage: ConfigStorage): ConfigHolder {
        return configStorage
    }

    @Provides
    fun provideWeightStore(trackingDataDbStorage: EventStorage): WeightStore {
        return trackingDataDbStorage
    }
}
