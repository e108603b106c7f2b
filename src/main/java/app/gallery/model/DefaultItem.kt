/*
 * Placeholder Item whose key is fixed at "-1", so all instances are equal and share one hash; the
 * exact class check excludes subclasses.
 */
package app.gallery.model

import java.io.Serializable

class DefaultItem : Item, Serializable {
    private var key: String? = "-1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || DefaultItem::class.java != other.javaClass) return false
        val that = other as DefaultItem
        return if (key == null) {
            that.key == null
        } else key == that.key
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }
}
