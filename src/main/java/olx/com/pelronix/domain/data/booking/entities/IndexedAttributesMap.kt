package olx.com.pelronix.domain.data.booking.entities

/**
 * Keeps each valuation field's key with the field that depends on it, in the order they were
 * added.
 */
class IndexedAttributesMap<K, V> {
    private val entries = LinkedHashMap<K, V?>()

    fun add(key: K, value: V?) {
        entries[key] = value
    }
}
