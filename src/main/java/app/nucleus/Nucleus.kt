/*
 * Builds one shared Nucleus: init creates the Dagger component around a ServiceModule, takes the
 * tracker, config holder and cleaner from it, stores the given config and has the cleaner schedule
 * its work. Other classes reach the component through INSTANCE, so initialize must run before
 * them.
 */
package app.nucleus

import android.content.Context
import app.component.AppComponent
import app.component.DaggerAppComponent
import app.module.ServiceModule
import app.nucleus.cleaner.DataCleaner
import app.nucleus.config.NucleusConfig
import app.nucleus.config.error.ConfigException
import app.tracking.EventTracker
import model.store.ConfigHolder

class Nucleus private constructor(private val context: Context, private val config: NucleusConfig) {
    val weightRepository:EventTracker
    val component: AppComponent
    private val configRepository: ConfigHolder
    private val cleaner: DataCleaner

    init {
        component = DaggerAppComponent.builder().serviceModule(ServiceModule(context)).build()
        weightRepository = component.getEventTracker()
        configRepository = component.getConfigRepository()
        configRepository.config = config
        cleaner = component.getSettings()
        cleaner.ensureScheduled()
    }

    companion object {
        lateinit var INSTANCE: Nucleus

        fun initialize(context: Context, config: NucleusConfig): Nucleus {
            try {
                // Only the first call builds an instance; later calls return it and ignore their
                // config.
                if (!::INSTANCE.isInitialized) {
                    INSTANCE = Nucleus(context, config)
                }
            } catch (e: Exception) {
                // Any construction failure surfaces as ConfigException carrying only its message.
                throw ConfigException(e.message)
            }

            return INSTANCE
        }
    }
}
