/*
 * Wraps a response payload of any type T in one read-only data field; T is covariant (out).
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse.wrapper

data class ApiDataResponse<out T>(
    val data: T
)
