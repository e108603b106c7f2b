/*
 * Carries a vehicle's make, model, variant, year and mileage as Gson reads them, each in three
 * forms: the base name plus the Key and Id suffixed variants.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a nullable String, so an absent or null JSON key leaves that property null;
 * callers must check it before use, and year and mileage stay text, not numbers.
 */
data class Vehical(
    @SerializedName("make") val make: String?,
    @SerializedName("makeKey") val makeKey: String?,
    @SerializedName("makeId") val makeId: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("modelKey") val modelKey: String?,
    @SerializedName("modelId") val modelId: String?,
    @SerializedName("variant") val variant: String?,
    @SerializedName("variantKey") val variantKey: String?,
    @SerializedName("variantId") val variantId: String?,
    @SerializedName("year") val year: String?,
    @SerializedName("yearKey") val yearKey: String?,
    @SerializedName("yearId") val yearId: String?,
    @SerializedName("mileage") val mileage: String?,
    @SerializedName("mileageKey") val mileageKey: String?,
    @SerializedName("mileageId") val mileageId: String?
): Serializable
