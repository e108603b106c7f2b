/*
 * A serializable category choice of id and name, where the id "-1" marks the placeholder built by
 * createDefault.
 */
package olx.com.delorean.view.filter.viewmodel

import java.io.Serializable

class CategoryOption(
    private val id: String,
    val name: String
) : Serializable {

    fun isDefault(): Boolean = id == "-1"

    /**
     * Two options are equal only when both id and name match. hashCode combines the same two
     * fields, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryOption) return false
        return id == other.id && name == other.name
    }

    override fun hashCode(): Int {
        return id.hashCode() * 31 + name.hashCode()
    }

    override fun toString(): String {
        return "CategoryViewRenderer(id=$id, name=$name)"
    }

    companion object {
        fun createDefault(): CategoryOption = CategoryOption("-1", "Select Category ")
    }
}
