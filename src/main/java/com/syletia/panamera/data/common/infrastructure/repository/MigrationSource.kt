package com.syletia.panamera.data.common.infrastructure.repository

/**
 * Where a value was kept before its current store; LocalClientWithMigration copies it over once.
 */
interface MigrationSource<T> {

    fun hasLegacyValue(): Boolean

    fun getLegacyValue(): T
}
