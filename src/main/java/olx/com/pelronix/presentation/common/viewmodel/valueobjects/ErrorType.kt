/*
 * Separates network failures from server failures; FetchStatus.Error carries one of these.
 */
package olx.com.pelronix.presentation.common.viewmodel.valueobjects

sealed class ErrorType {
    object NetworkError : ErrorType()
    object ServerError : ErrorType()
}
