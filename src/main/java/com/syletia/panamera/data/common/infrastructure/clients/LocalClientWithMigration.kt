package com.syletia.panamera.data.common.infrastructure.clients

import com.syletia.panamera.data.common.infrastructure.repository.MigrationSource

import java.lang.reflect.Type

/**
 * Imports a legacy value from migrationSource once, recording completion in a "migrated" flag in
 * the same store.
 */
class LocalClientWithMigration<T>(keyValueClient: KeyValueClient,
                               dataType: Type,
                               private val migrationSource: MigrationSource<T>) : LocalClient<T>(keyValueClient, dataType) {

    private fun markAsMigrated() {
        keyValueClient.setBooleanPreference("migrated", true)
    }

    // A stored value counts as migrated when the flag has not been written yet
    private fun needsToMigrate() : Boolean {
        return !keyValueClient.getBooleanPreference("migrated", keyValueClient.contains(key))
    }

    override var value: T
        get() {
        if(needsToMigrate()) {
            // A failing migration is ignored; the flag is set anyway
            if (migrationSource.hasLegacyValue())
                runCatching { super.value = migrationSource.getLegacyValue() }
            markAsMigrated()
        }
        // Throws when neither a stored nor a legacy value exists.
        return super.value
    }
        set(value) {
        super.value = value
        // An explicit write marks the store migrated, so a later getValue never overwrites it with
        // the legacy value.
        markAsMigrated()
    }

    override fun hasValue(): Boolean {
        // True while a legacy value is still waiting, so a following getValue finds it after
        // migrating.
        return super.hasValue() || (needsToMigrate() && migrationSource.hasLegacyValue())
    }
}
