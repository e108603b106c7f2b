package com.solrarel.ragnarok.core.entities;

/**
 * Something stored under a uuid.
 */
public interface Identifier {
    String getUuid();
}
