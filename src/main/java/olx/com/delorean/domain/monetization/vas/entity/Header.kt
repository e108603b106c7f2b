/*
 * Mutable data holder pairing a header flag, false by default, with a HeaderType.
 */
package olx.com.delorean.domain.monetization.vas.entity

data class Header(var isHeader: Boolean = false, var type: HeaderType)
