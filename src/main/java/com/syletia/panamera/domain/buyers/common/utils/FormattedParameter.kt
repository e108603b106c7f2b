/*
 * Typed wrappers that pair an attribute key with its resolved AttributeValue, so callers can pick
 * parameters by subclass instead of by key string. Every subclass except MileageParam uses the
 * default label, which is the name followed by a space and postFixText.
 */
package com.syletia.panamera.domain.buyers.common.utils

import olx.com.delorean.domain.entity.category.AttributeValue

sealed class FormattedParameter(
    open val key: String,
    open val parameter: AttributeValue
) {
    class YearTypeParam(override val key: String, override val parameter: AttributeValue) :
        FormattedParameter(key, parameter)

    class FuelTypeParam(override val key: String, override val parameter: AttributeValue) :
        FormattedParameter(key, parameter)

    class ModelTypeParam(override val key: String, override val parameter: AttributeValue) :
        FormattedParameter(key, parameter)

    class MakeTypeParam(override val key: String, override val parameter: AttributeValue) :
        FormattedParameter(key, parameter)

    class OwnerTypeParam(override val key: String, override val parameter: AttributeValue) :
        FormattedParameter(key, parameter)

    class MileageParam(override val key: String, override val parameter: AttributeValue) :
        FormattedParameter(key, parameter) {
        /**
         * The name goes through String.toFormattedValue, so a value CurrencyUtils cannot format is
         * kept as it is.
         */
        override fun getFormattedLabel(postFixText: String) =
            "${parameter.name.orEmpty().toFormattedValue()} $postFixText"
    }

    /**
     * A null name gives an empty label, so the result is just a space followed by postFixText.
     */
    open fun getFormattedLabel(postFixText: String = ""): String {
        val label = parameter.name.orEmpty()
        return "$label $postFixText"
    }
}
