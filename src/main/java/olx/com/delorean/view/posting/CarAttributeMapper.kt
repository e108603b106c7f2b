/*
 * Converts a CarAttributeValue into an AdAttribute by copying its fields one to one, with the
 * public entry point delegating to the private builder.
 */
package olx.com.delorean.view.posting

import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute

import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue

object CarAttributeMapper {

    fun toAdAttribute(carAttributeValue: CarAttributeValue): AdAttribute {
        return buildAdAttribute(carAttributeValue)
    }

    private fun buildAdAttribute(carAttributeValue: CarAttributeValue): AdAttribute {
        // Arguments are positional, so this order of valueName, keyName, key, value and true must
        // match AdAttribute's constructor.
        return AdAttribute(carAttributeValue.valueName, carAttributeValue.keyName, carAttributeValue.key, carAttributeValue.value, true)
    }
}
