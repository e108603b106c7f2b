/*
 * Holds an ordered list of valuation attribute fields and answers lookups on it: a field by id,
 * the field named by another field's children value, and the field that comes next. Instances made
 * through the Builder also map each Select-component field's id to its child field.
 */
package olx.com.pelronix.domain.data.booking.entities

import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField

class ValuationAttributesData(val listOfAttributes: List<ValuationAttributeField>?) {

    /**
     * Delegating to the primary constructor first runs the attributesMapping initializer, so the
     * map exists before createRelationMap fills it.
     */
    private constructor(builder: Builder) : this(builder.listOfFields) {
        createRelationMap(listOfFields = builder.listOfFields)
    }

    private var attributesMapping = IndexedAttributesMap<String, ValuationAttributeField>()

    private fun createRelationMap(listOfFields: List<ValuationAttributeField>?) {
        listOfFields?.forEach { it ->
            if ("Select".equals(it.component, true)) {
                attributesMapping.add(key = it.id, value = getChildren(list = listOfFields, currentField = it))
            }
        }
    }

    // Returns null when no field or more than one field matches the key
    fun getAttributeFieldWithId(attributeKey: String): ValuationAttributeField? {
        return listOfAttributes!!.singleOrNull { it.id.equals(attributeKey, true) }
    }

    fun getChildren(
        list: List<ValuationAttributeField>,
        currentField: ValuationAttributeField
    ): ValuationAttributeField? {
        list.forEach {
            val child = it.id
            val parentId = currentField.children
            // An empty children value never matches, so a field without children gets null.
            if (parentId.isNotEmpty() && child.equals(parentId, true)) {
                return it
            }
        }
        return null
    }

    fun getNextAttributeField(attributeKey: String): ValuationAttributeField? {
        val currentAttributeField = getAttributeFieldWithId(attributeKey)
        currentAttributeField?.let {
            val index: Int = listOfAttributes!!.indexOf(it)
            // Example: for fields A, B (children "D"), C, D, the next of A is B, the next of B is
            // D, and the next of D is null because D is last.
            return if (it.children.isEmpty()) (if (index != listOfAttributes!!.size - 1)
                listOfAttributes!![index + 1]
            else
                null)
            else
                getAttributeFieldWithId(it.children)
        } ?: run {
            return null
        }
    }


    class Builder {
        fun build() = ValuationAttributesData(this)
        var listOfFields: List<ValuationAttributeField>? = null
    }

    companion object {
        /**
         * Usage: build { listOfFields = fields }; leaving listOfFields unset gives a null list,
         * and then every lookup throws at its !!.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }


}
