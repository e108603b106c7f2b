/*
 * Holds one header key/value pair with value equality: two instances are equal only when both
 * strings match.
 */
package app.market

class CustomHeader(val key: String, val value: String) {

    fun getHeaderKey() : String {
        return key
    }

    fun getHeaderValue() : String {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of a subclass never equals a plain
        // CustomHeader.
        if (javaClass != other?.javaClass) return false

        other as CustomHeader

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Computes 31*hash(key)+hash(value), so pairs that are equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomHeader(key=$key, value=$value)"
    }
}
