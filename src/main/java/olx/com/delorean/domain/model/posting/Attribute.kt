/*
 * Holds an attribute identified solely by its string id.
 */
package olx.com.delorean.domain.model.posting

data class Attribute(val id: String)
