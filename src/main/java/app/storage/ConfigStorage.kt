/*
 * Adapts ConfigStore to ConfigHolder: every read of config loads from the store, and every
 * assignment saves at once.
 */
package app.storage

import app.nucleus.config.NucleusConfig
import app.nucleus.storage.ConfigStore
import model.store.ConfigHolder

class ConfigStorage(private val configDao: ConfigStore) : ConfigHolder {

    override var config: NucleusConfig
        get() = configDao.getConfig()
        set(value) {
            configDao.saveConfig(value)
        }

}
