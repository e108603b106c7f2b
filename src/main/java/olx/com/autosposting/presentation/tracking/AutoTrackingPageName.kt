/*
 * Declares an empty class with a bare companion object and no members.
 */
package olx.com.autosposting.presentation.tracking

class AutoTrackingPageName {
    companion object
}
