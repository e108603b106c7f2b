/*
 * Turns a nested filter selection into a JSON string keyed by the field's id. Values selected at
 * the field's own level, plus the parents of values picked one level down, become the first-level
 * entries. Each entry maps its value key to the deepest level's id and to the keys of that level's
 * values whose parent is the entry. An empty selection yields an empty string.
 */
package com.syletia.panamera.data.buyers.filter.mapper

import com.google.gson.Gson
import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.NestedValueField
import olx.com.delorean.domain.entity.IValue

object NestedFilterQueryHelper {

    fun getNestedFilterQueryMapperV1(values: NestedValueField): String {

        // For example, with id make, nestedIds ending in model and only corolla (parent toyota)
        // selected, the result is {"make":[{"toyota":{"model":["corolla"]}}]}.
        if (values.data.isNotEmpty()) {
            val filteredData = mutableListOf<IValue>()

            val data = values.data.filter { it.attributeKey == values.id }
            filteredData.addAll(data)

            // parents of the values nested directly under this field, one per parent value
            val secondLevelNested = values.data
                .filter { it.parentAttributeKey != null && it.parentAttributeKey == values.id }
                .distinctBy { it.parentAttributeValue }
                .map { it.parent }

            secondLevelNested.forEach {
                if (it != null)
                    filteredData.add(it)

            }
            val stringBuilder = HashMap<String, List<Any>>()

            //add parent keys
            val firstLevelKey = values.id

            //add level lowered keys
            val lastNestedId = values.nestedIds.last()
            // nestedIds must not be empty, because last() above throws on an empty list.
            val lastLevelData = values.data.filter { it.attributeKey == lastNestedId }

            val mutableList = mutableListOf<Map<String?, Map<String, List<String?>?>>>()
            filteredData.forEach { firstLevelData ->
                val firstLevelMap = hashMapOf<String?, Map<String, List<String?>?>>()

                val secondLevelMap = HashMap<String, List<String?>?>()
                val lastFilteredLevelData = lastLevelData.filter { it.parentAttributeValue != null && it.parentAttributeValue == firstLevelData.attributeValueKey }
                val thirdOrLastLevelQuery = lastFilteredLevelData.map { it.attributeValueKey }
                // An entry with no children keeps an empty inner map instead of an empty list.
                if (thirdOrLastLevelQuery.isNotEmpty())
                    secondLevelMap[lastNestedId] = thirdOrLastLevelQuery

                firstLevelMap[firstLevelData.attributeValueKey] = secondLevelMap
                mutableList.add(firstLevelMap)
            }

            stringBuilder[firstLevelKey] = mutableList

            return Gson().toJson(stringBuilder)

        }
        return ""
    }

}
