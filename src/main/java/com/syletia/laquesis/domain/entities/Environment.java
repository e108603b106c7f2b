package com.syletia.laquesis.domain.entities;

/**
 * Where the library runs; TEST keeps its database in memory.
 */
public enum Environment {
    PRODUCTION,
    STAGING,
    TEST
}
