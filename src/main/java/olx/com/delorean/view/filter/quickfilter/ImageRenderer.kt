/*
 * Icon sources for an option's checked and unchecked states, each Int or String.
 */
package olx.com.delorean.view.filter.quickfilter

data class ImageRenderer<T>(var selectedUri: T? = null, var unselectedUri: T? = null)
