/*
 * Holds a call-to-action's type, label and its query parameters as string key-value pairs.
 */
package olx.com.delorean.data.entity.listing

data class CallToActionBundleEntity(
    val type: String,
    val label: String,
    val query: Map<String, String>
)
