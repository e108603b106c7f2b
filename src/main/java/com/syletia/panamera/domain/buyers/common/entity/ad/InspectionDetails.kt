/*
 * Models one vehicle inspection result as Gson reads it, from identifying details through grouped
 * info, feature summary, images and the damage and technical reports. Every property is nullable,
 * so a payload may omit any of them. A companion object builds a fixed sample damage report from
 * embedded JSON, parsed once on first use and shared from then on.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A SerializedName with an alternate lets Gson read either the camelCase or the snake_case key;
 * when both appear in one object, the value processed last is kept, and when writing, Gson emits
 * only the camelCase name. Only damageReport is a var, so it can be replaced after parsing, for
 * example with mockDamageReport.
 */
data class InspectionDetails(
    val make: String?,
    val model: String?,
    val variant: String?,
    val year: Int?,
    @SerializedName(value = "basicInfo", alternate = ["basic_info"])
    val basicInfo: Info?,
    @SerializedName(value = "additionalInfo", alternate = ["additional_info"])
    val additionalInfo: Info?,
    @SerializedName(value = "specialFeaturesSummary", alternate = ["special_features_summary"])
    val features: List<Values>?,
    val images: List<InspectionImage>?,
    @SerializedName(value = "otherImages", alternate = ["other_images"])
    val otherImages: List<TaggedImages>?,
    @SerializedName(value = "damageReport", alternate = ["damage_report"])
    var damageReport: DamageReport?,
    @SerializedName(value = "technicalReport", alternate = ["technical_report"])
    val technicalReport: TechnicalReport?,
): Serializable {

    /**
     * Holds a sample report that belongs to the class rather than to any one InspectionDetails
     * instance.
     */
    companion object {
        /**
         * lazy parses the JSON only on first access and caches the result; its default mode
         * synchronizes, so concurrent first reads still parse once and share one instance.
         */
        val mockDamageReport: DamageReport by lazy {
            // The top-level key values fills reportsItems through its SerializedName; the sample
            // holds three sections with two, one and one tags, and each tag lists two images in
            // the JSON. Malformed text would make Gson throw on first access.
            Gson()
                .fromJson(
                    """{"name":"INSPECTION REPORT","values":[{"id":"exterior","name":"EXTERIOR","tags":[{"id":"doors","name":"Doors","images":[{"id":"leftDoorPhoto","name":"Left Door","url":"https://images.example/image/inspection-images-test/a742e767-1771-4a1a-b806-91d4cad5cd81/leftDoorsPhoto","description":"Hyundai getz GLS top end model"},{"id":"seat","name":"Seats","url":"https://images.example/image/inspection-images-test/a742e767-1771-4a1a-b806-91d4cad5cd81/seat","description":"Hyundai getz GLS top end model petrol car very will maintenance brand new tyres showroom maintenance very good mailage 18to20km all document service history all available plz interested buyers call me and come back \n\nADDITIONAL VEHICLE INFORMATION:\n\nColor: Grey\nType of Car: Hatchback\nRegistration Place: KA\nInsurance Type: Comprehensive\nCondition: New\nMake Month: August"}]},{"id":"bumpers","name":"Bumpers","images":[{"id":"frontBumperPhoto","name":"Front Bumper","url":"https://images.example/image/inspection-images-test/a742e767-1771-4a1a-b806-91d4cad5cd81/frontBumperPhoto","description":"Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."},{"id":"seat","name":"Seats","url":"https://images.example/image/inspection-images-test/a742e767-1771-4a1a-b806-91d4cad5cd81/seat","description":"Hyundai getz GLS top end model petrol car very will maintenance brand new tyres showroom maintenance very good mailage 18to20km all document service history all available plz interested buyers call me and come back \n\nADDITIONAL VEHICLE INFORMATION:\n\nColor: Grey\nType of Car: Hatchback\nRegistration Place: KA\nInsurance Type: Comprehensive\nCondition: New\nMake Month: August"}]}]},{"id":"interior","name":"INTERIOR","tags":[{"id":"seats","name":"Seats","images":[{"id":"seat","name":"Seats","url":"https://images.example/image/inspection-images-test/a742e767-1771-4a1a-b806-91d4cad5cd81/seat","description":"Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."},{"id":"seat","name":"Seats","url":"https://images.example/image/inspection-images-test/a742e767-1771-4a1a-b806-91d4cad5cd81/seat","description":"Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."}]}]},{"id":"tyres","name":"TYRES","tags":[{"id":"all","name":"ALL","images":[{"id":"tyres","name":"Front Left Tyre","url":"https://images.example/image/inspection-images-test/a742e767-1771-4a1a-b806-91d4cad5cd81/frontLeftTyre","description":"Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."},{"id":"seat","name":"Seats","url":"https://images.example/image/inspection-images-test/a742e767-1771-4a1a-b806-91d4cad5cd81/seat","description":"Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."}]}]}]}""",
                    DamageReport::class.java
                )
        }
    }
}
