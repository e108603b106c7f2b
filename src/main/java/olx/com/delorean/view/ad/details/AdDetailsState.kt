/*
 * Two singleton states that an ad-details screen can be put in.
 */
package olx.com.delorean.view.ad.details

sealed class AdDetailsState {
    object DefaultState : AdDetailsState()

    object AlternateState : AdDetailsState()
}
