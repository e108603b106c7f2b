/*
 * Names the pages of the limits flow: proposition, consumption, cart and success.
 */
package olx.com.delorean.domain.monetization.listings.entity

enum class LimitsFlow {
    PROPOSITION_PAGE, CONSUMPTION_PAGE, CART, SUCCESS
}
