package com.solrarel.ragnarok.domain.utils

import java.io.Serializable

/**
 * Key-value pairs that travel with a chat action (intent extras, message extras, cache updates).
 */
class Extras private constructor(val extras: HashMap<String, String?>) : Serializable {

    fun getExtra(key: String): String? = extras[key]

    /** Adds every pair of [other]; its values win on equal keys. */
    fun appendExtras(other: Extras) {
        extras.putAll(other.extras)
    }

    class Builder {
        private val extras = HashMap<String, String?>()

        fun addExtra(key: String, value: String?): Builder {
            extras[key] = value
            return this
        }

        fun appendExtra(values: Map<String, String?>?): Builder {
            values?.let { extras.putAll(it) }
            return this
        }

        fun build() = Extras(extras)
    }
}
