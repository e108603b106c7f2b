/*
 * Tracks a fetch's progress; only Error carries data, its ErrorType, while the other cases are
 * singletons.
 */
package olx.com.pelronix.presentation.common.viewmodel.valueobjects

sealed class FetchStatus {
    object Idle : FetchStatus()
    object InFlight : FetchStatus()
    object Fetched : FetchStatus()
    class Error(val errorType: ErrorType) : FetchStatus()
}
