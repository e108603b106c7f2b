/*
 * Extension helpers for filter screens. One inflates a layout into a ViewGroup, and the rest build
 * Range or Value objects from filter models, with range bounds turned into strings.
 */
package app.filter.mapper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syletia.panamera.domain.buyers.filter.entity.dto.RangeConfiguration
import olx.com.delorean.domain.entity.Range
import olx.com.delorean.domain.entity.category.Value
import olx.com.delorean.view.filter.base.SelectableEntity
import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute

fun ViewGroup.inflateView(layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)


/**
 * Keeps the lower bound and clears the upper one, while fieldId, displayName and the limits carry
 * over. For example, min 1000 and max 5000 give min "1000" and max null.
 */
fun Range.copyWithNoMaxValue() = Range(
    minValue?.toString(),
    null,
    fieldId,
    displayName,
    minLimit,
    maxLimit
)

fun Range.copyWithNoMinValue() = Range(
    null,
    maxValue?.toString(),
    fieldId,
    displayName,
    minLimit,
    maxLimit
)

fun SelectableEntity.toValueWithParent() =
    if (parent != null) {
        Value(attribute, id, itemName).also { value ->
            value.parentValue =
                Value(parent?.attribute, parent?.id)
        }
    } else {
        Value(attribute, id, itemName)
    }

/**
 * The Value's key is parentAttributeKey when it is not blank, otherwise this attribute's id. value
 * and name must be non-null, or the !! throws.
 */
fun SelectableFilterAttribute.toValue(parentAttributeKey: String = "") = if (parentAttributeKey.isNotBlank()) Value(
    parentAttributeKey,
    value!!,
    name!!
)
else
    Value(id, value!!, name!!)

fun Range.copy() = Range(
    minValue?.toString(),
    maxValue?.toString(),
    fieldId,
    displayName,
    minLimit,
    maxLimit
)

fun RangeConfiguration.toRange(id: String, displayName: String, min: Long, max: Long) = Range(
    minValue.toString(),
    maxValue.toString(),
    id,
    displayName,
    min,
    max
)
