/*
 * Declares the HTTP endpoints for inspection consent, valuation configuration, price prediction,
 * valuation attribute lookups, inspection cities, centres and time slots, appointment booking, and
 * item fetching. Retrofit generates the implementation. Each suspend function performs one request
 * and returns the deserialized body, or throws when the call fails. Every call sends a lang query
 * parameter. Some responses come wrapped in ApiDataResponse, while others are read directly into
 * their entity. Paths that start with a slash resolve from the host root of the base URL, and
 * paths without one are appended to the base URL's path.
 */
package olx.com.pelronix.domain.api

import olx.com.pelronix.domain.data.booking.entities.BookAppointmentRequest
import olx.com.autosposting.domain.data.booking.entities.CancelAppointmentRequest
import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeDataResponse
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentResponse
import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotListEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.InspectionCenter
import olx.com.pelronix.domain.data.booking.entities.apiresponse.InspectionCitiesResponse
import olx.com.pelronix.domain.data.booking.entities.apiresponse.UserBookingDetailEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeFieldsResponse
import olx.com.pelronix.domain.data.booking.entities.apiresponse.wrapper.ApiDataResponse
import olx.com.pelronix.domain.data.common.SellInstantlyConfigResponse
import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity
import olx.com.pelronix.domain.data.inspection.entities.request.ConfirmUserConsentRequestDao
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.autosposting.domain.data.valuation.entities.apiresponse.ValuationConfigurationEntity
import olx.com.pelronix.domain.core.model.item.AdItem

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PelroNixApi {

    @POST("/api/v1/inspection/consent")
    suspend fun postUserConsent(
        @Header("X-USER-ID") userId: String,
        @Query("lang") language: String,
        @Body consentRequest: ConfirmUserConsentRequestDao
    ): UserConsentEntity

    @GET("/api/v1/rocket/configuration/")
    suspend fun getValuationConfiguration(
        @Query("id") id: String,
        @Query("version") version: String,
        @Query("platform") platform: String,
        @Query("experimentId") experimentId: String?,
        @Query("laquesisVariant") laquesisVariant: String?,
        @Query("lang") lang: String
    ): ValuationConfigurationEntity

    @GET("/api/v1/inspection/cities")
    suspend fun getInspectionCities(
        @Query("lang") lang: String
    ):InspectionCitiesResponse

    /**
     * The string map is serialized as the request body by the configured converter, and lang is
     * appended as a query parameter.
     */
    @POST("/api/v2/rocket/valuate/predict")
    suspend fun predictPrice(
        @Header("X-PANAMERA-CLIENT-ID") clientId: String,
        @Header("X-PANAMERA-SITECODE") siteCode: String,
        @Body payload: Map<String, String>,
        @Query("lang") lang: String
    ): ApiDataResponse<PricePredictionResponseEntity>

    /**
     * Reads consent for one ad, inspection and phone number. The user id travels in the X-USER-ID
     * header, as it does in postUserConsent.
     */
    @GET("/api/v1/inspection/consent")
    suspend fun getUserConsent(
        @Header("X-USER-ID") userId: String,
        @Query("adId") adId: String,
        @Query("inspectionId") inspectionId: String,
        @Query("phone") phoneNumber: String,
        @Query("lang") language: String
    ): UserConsentEntity

    /**
     * Targets the same configuration path without the trailing slash. Here experimentId is
     * non-null, so it is always sent.
     */
    @GET("/api/v1/rocket/configuration")
    suspend fun getSellInstantlyConfig(
        @Query("id") id: String,
        @Query("version") version: String,
        @Query("platform") platform: String,
        @Query("experimentId") experimentId: String,
        @Query("lang") lang: String
    ): SellInstantlyConfigResponse

    /**
     * The attribute is inserted as a URL-encoded path segment, so characters such as a slash
     * cannot add path levels.
     */
    @GET("/api/v1/rocket/valuate/{attribute}")
    suspend fun getValuationAttribute(
        @Header("X-PANAMERA-CLIENT-ID") clientId: String,
        @Header("X-PANAMERA-SITECODE") siteCode: String,
        @Path("attribute") attribute: String,
        @Query("lang") lang: String
    ): ApiDataResponse<ValuationAttributeDataResponse>

    /**
     * Each filter entry becomes a query parameter ahead of lang, following declaration order. For
     * example, attribute model with filters {make=x} produces
     * /api/v1/rocket/valuate/model?make=x&lang=<lang>.
     */
    @GET("/api/v1/rocket/valuate/{attribute}")
    suspend fun getValuationAttributeWithFilters(
        @Header("X-PANAMERA-CLIENT-ID") clientId: String,
        @Header("X-PANAMERA-SITECODE") siteCode: String,
        @Path("attribute") attribute: String,
        @QueryMap filters: Map<String, String>,
        @Query("lang") lang: String
    ): ApiDataResponse<ValuationAttributeDataResponse>

    /**
     * Any null argument among locationId, lat, lng and type is omitted from the query string.
     */
    @GET("api/v1/inspection/centres")
    suspend fun getInspectionCentres(
        @Query("locationId") locationId: String?,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?,
        @Query("lang") lang: String,
        @Query("type") type: String?
    ): ApiDataResponse<InspectionCenter>

    /**
     * Unlike the attribute lookups above, this response is not wrapped in ApiDataResponse.
     */
    @GET("/api/v1/rocket/valuate/form-fields")
    suspend fun getValuationAttributeFormFields(
        @Header("X-PANAMERA-CLIENT-ID") clientId: String,
        @Header("X-PANAMERA-SITECODE") siteCode: String,
        @Query("lang") lang: String
    ): ValuationAttributeFieldsResponse

    /**
     * Create and reschedule share the BookAppointmentRequest body and the
     * BookingAppointmentResponse result; only the path differs.
     */
    @POST("api/v1/inspection/appointment")
    suspend fun createAppointment(
        @Body body: BookAppointmentRequest,
        @Query("lang") lang: String
    ): BookingAppointmentResponse

    @POST("api/v1/inspection/appointment/reschedule")
    suspend fun rescheduleAppointment(
        @Body body: BookAppointmentRequest,
        @Query("lang") lang: String
    ): BookingAppointmentResponse
    
    /**
     * Status updates and cancellations both send a CancelAppointmentRequest body.
     */
    @POST("/api/v1/inspection/appointment/status")
    suspend fun updateAppointmentStatus(
        @Body body: CancelAppointmentRequest,
        @Query("lang") lang: String
    ): BookingAppointmentResponse

    @POST("api/v1/inspection/appointment/cancel")
    suspend fun cancelAppointment(
        @Body body: CancelAppointmentRequest,
        @Query("lang") lang: String
    ): BookingAppointmentResponse

    /**
     * The Boolean full is written into the query string as true or false.
     */
    @GET("api/v1/inspection/user/appointments")
    suspend fun getUserAppointments(
        @Query("full") full: Boolean,
        @Query("lang") lang: String
    ): UserBookingDetailEntity

    /**
     * A null centreId or type is dropped from the query string.
     */
    @GET("api/v1/inspection/centre/timeslots")
    suspend fun getCentreTimeSlots(
        @Query("centreId") centreId: String?,
        @Query("lang") lang: String,
        @Query("type") type: String?
    ): ApiDataResponse<DateTimeSlotListEntity>

    /**
     * HTTP treats header names case-insensitively, so X-Panamera-Client-Id here is the same header
     * as X-PANAMERA-CLIENT-ID in the other methods.
     */
    @GET("bxp/v2/items/{itemId}")
    suspend fun getItem(

        @Path("itemId") itemId: String,
        @Header("X-Panamera-Client-Id") clientId: String,
        @Query("lang") lang: String

    ): ApiDataResponse<AdItem>
}
