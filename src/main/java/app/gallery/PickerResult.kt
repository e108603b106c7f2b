/*
 * Sealed, Serializable picker outcome, with Empty as a stateless object case.
 */
package app.gallery

import java.io.Serializable

sealed class PickerResult : Serializable {
    object Empty : PickerResult()
}
