/*
 * Walks each category's subcategory fields and records, for every attribute group id, the ids of
 * all groups nested under its values at any depth, then persists the non-empty entries through
 * AppPreferences. getRelatedAttribute reads that persisted map, so it throws until
 * identifyAttributeRelation has stored a non-empty one. The working map lives on this singleton
 * and is not cleared between runs.
 */
package olx.com.delorean.data.database

import olx.com.delorean.domain.entity.category.AttributesValueEntity
import olx.com.delorean.domain.entity.category.CategoryEntity
import olx.com.delorean.helpers.AppPreferences

object AttributeRelationMapper {

    private val mutableMapOfRelatedAttributes: MutableMap<String, Set<String>> = mutableMapOf()

    fun identifyAttributeRelation(categoryEntityMutableList: List<CategoryEntity>) {
        categoryEntityMutableList.forEach {
            it.subCategories.forEach { categoryEntity ->
                categoryEntity?.fields?.forEach { fields ->
                    val attributesValueEntityList = fields.values
                    attributesValueEntityList?.let {
                        val mutableSet = mutableSetOf<String>()
                        goDeep(attributesValueEntityList, mutableSet)
                        // Keep the larger set when the group was already recorded
                        if ((mutableMapOfRelatedAttributes.containsKey(fields.id) && mutableMapOfRelatedAttributes[fields.id]!!.size >= mutableSet.size).not()) {
                            mutableMapOfRelatedAttributes[fields.id] = mutableSet
                        }
                    }

                }
            }

        }

        // Fields whose values have no params yield empty sets, which are dropped before
        // persisting.
        val mapOfRelatedAttributes = mutableMapOfRelatedAttributes.filter { it.value.isNotEmpty() }
        AppPreferences.setAttributeRelationMap(mapOfRelatedAttributes)

    }

    /**
     * Depth-first walk that adds each param group id into the one set passed in and returns that
     * same set, so nested calls keep filling the caller's set. A nested group is recorded with
     * this shared set when it is new or when the set, at that moment, is larger than its stored
     * one.
     */
    private fun goDeep(
        attributesValueEntityList: List<AttributesValueEntity>,
        mutableSet: MutableSet<String>
    ): MutableSet<String> {
        attributesValueEntityList.forEach {
            it.params?.forEach { attributeGroupEntity ->
                mutableSet.add(attributeGroupEntity.id)
                attributeGroupEntity.values?.let { attributesValueEntityList ->
                    val depSet = goDeep(attributesValueEntityList, mutableSet)
                    if ((mutableMapOfRelatedAttributes.containsKey(attributeGroupEntity.id) && mutableMapOfRelatedAttributes[attributeGroupEntity.id]?.size!! >= depSet.size).not()) {
                        mutableMapOfRelatedAttributes[attributeGroupEntity.id] = depSet
                    }
                }
            }
        }
        return mutableSet
    }

    @Throws(RelationMapNotFoundException::class, DependentAttributeNotFoundException::class)
    fun getRelatedAttribute(groupKey: String): Set<String> {
        // A missing or empty stored map raises RelationMapNotFoundException; a stored map without
        // groupKey raises DependentAttributeNotFoundException.
        AppPreferences.getAttributeRelationMap().let {
            if (it.isNullOrEmpty()) {
                throw RelationMapNotFoundException()
            } else {
                return it[groupKey] ?: throw DependentAttributeNotFoundException()
            }
        }

    }
}
