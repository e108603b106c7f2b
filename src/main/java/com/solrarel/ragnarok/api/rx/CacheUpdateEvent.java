/*
 * A stateless signal object; the private constructor makes INSTANCE its only value.
 */
package com.solrarel.ragnarok.api.rx;

public final class CacheUpdateEvent {
    public static final CacheUpdateEvent INSTANCE = new CacheUpdateEvent();

    private CacheUpdateEvent() {
    }
}
