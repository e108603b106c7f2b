/*
 * A category with field values keyed by attribute id; plus builds a new draft from a copied list,
 * leaving the receiver unchanged.
 */
package olx.com.delorean.domain.model.posting.draft

import olx.com.delorean.domain.entity.category.Category

data class Draft(val category: Category, val fields: List<Field>) {

    fun contains(attributeId: String) = fields.any { it.attributeId == attributeId }

    operator fun plus(field: Field): Draft {
        val fieldsCopy = fields.toMutableList()
        // A field with a matching id is replaced in place; otherwise the new field is appended.
        val index = fieldsCopy.indexOfFirst { it.attributeId == field.attributeId }
        if (index != -1) fieldsCopy[index] = field
        else fieldsCopy.add(field)
        return copy(fields = fieldsCopy)
    }
}
