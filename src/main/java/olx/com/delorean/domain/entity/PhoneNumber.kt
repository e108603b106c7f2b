/*
 * Wraps a nullable phone number string as a value type.
 */
package olx.com.delorean.domain.entity

data class PhoneNumber(val value: String?)
