/*
 * Persists a NucleusConfig and reads it back.
 */
package app.nucleus.storage

import app.nucleus.config.NucleusConfig

interface ConfigStore {
    fun getConfig(): NucleusConfig

    fun saveConfig(config: NucleusConfig)
}
