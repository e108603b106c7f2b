/*
 * Base for converters: mapAll skips items rejected by accepts, which accepts everything by
 * default. It transforms the rest in order and returns an empty list for null input.
 */
package com.solrarel.notificationhub.mapper

abstract class Mapper<in A, out B> {
    abstract fun transform(data: A): B

    open fun accepts(data: A) = true

    fun mapAll(list: List<A>?): List<B> {
        if (list == null)
            return emptyList()

        val accepted = ArrayList<B>(list.size)
        for (t: A in list) {
            if (accepts(t)) {
                accepted.add(transform(t))
            }
        }

        return accepted
    }
}
