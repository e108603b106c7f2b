/*
 * Turns an ad's raw attribute key/value pairs into typed FormattedParameter entries.
 * getFormattedParameter walks adItem.attributes in order and picks a subclass by the exact
 * attribute key. It resolves the stored value to an AttributeValue through
 * CategorizationRepository.getAttributesValuesNameForPosting. Year values skip that lookup, and
 * mileage falls back to its raw value when the lookup finds nothing. The subclasses in the result
 * are what toAdTitle filters on.
 */
package com.syletia.panamera.domain.buyers.common.utils

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.domain.entity.category.AttributeValue
import olx.com.delorean.domain.repository.CategorizationRepository

object AdParameterHelper {

    /**
     * Returns an empty list when the ad has no attributes. Output order follows the ad's attribute
     * order, and a key that appears twice yields two entries.
     */
    fun getFormattedParameter(adItem: AdItem, categoryRepository: CategorizationRepository): List<FormattedParameter> {
        val list = mutableListOf<FormattedParameter>()

        adItem.attributes?.let { adAttributes ->
            for (attribute in adAttributes) {
                // Keys outside these six are ignored. For petrol, first_owner, make and model, a
                // null lookup result drops the attribute from the list entirely.
                when (attribute.key) {
                    "petrol" -> {
                        categoryRepository.getAttributesValuesNameForPosting(
                            attribute.key,
                            attribute.keyValue
                        )?.let {
                            list.add(FormattedParameter.FuelTypeParam(attribute.key, it))
                        }
                    }
                    "first_owner" -> {
                        categoryRepository.getAttributesValuesNameForPosting(
                            attribute.key,
                            attribute.keyValue
                        )?.let {
                            list.add(FormattedParameter.OwnerTypeParam(attribute.key, it))
                        }
                    }
                    "make" -> {
                        categoryRepository.getAttributesValuesNameForPosting(
                            attribute.key,
                            attribute.keyValue
                        )?.let {
                            list.add(FormattedParameter.MakeTypeParam(attribute.key, it))
                        }
                    }
                    "year" -> {
                        // Year is never looked up: the raw keyValue is turned into an
                        // AttributeValue directly, together with the key and an empty third
                        // argument.
                        list.add(
                            FormattedParameter.YearTypeParam(
                                attribute.key,
                                AttributeValue.createFakeAttribute(attribute.keyValue, attribute.key, "")
                            )
                        )
                    }
                    "model" -> {
                        categoryRepository.getAttributesValuesNameForPosting(
                            attribute.key,
                            attribute.keyValue
                        )?.let {
                            list.add(FormattedParameter.ModelTypeParam(attribute.key, it))
                        }
                    }
                    "mileage" -> {
                        categoryRepository.getAttributesValuesNameForPosting(
                            attribute.key,
                            attribute.keyValue
                        )?.let {
                            list.add(FormattedParameter.MileageParam(attribute.key, it))
                        } ?: run {
                            list.add(
                                FormattedParameter.MileageParam(
                                    attribute.key,
                                    AttributeValue.createFakeAttribute(attribute.keyValue, attribute.key, "")
                                )
                            )
                        }
                    }
                }
            }
        }
        return list
    }
}
