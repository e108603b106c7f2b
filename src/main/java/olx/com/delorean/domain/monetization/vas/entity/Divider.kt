/*
 * Mutable data holder pairing a divider flag, false by default, with a DividerType.
 */
package olx.com.delorean.domain.monetization.vas.entity

data class Divider(var isDivider: Boolean = false, var type: DividerType)
