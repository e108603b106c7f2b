package com.syletia.panamera.util.images

import androidx.collection.LruCache

/**
 * Cache palette generation result.
 * Its a mapping from image path to a color value. The limit is set to 20.
 */
object PaletteCache {

    private val cache: LruCache<String, Int>

    init {
        // At most 20 entries are kept; the least recently used is dropped first.
        cache = LruCache(20)
    }

    fun put(key: String, color: Int) {
        cache.put(key, color)
    }

    operator fun get(key: String): Int? {
        return cache.get(key)
    }
}
