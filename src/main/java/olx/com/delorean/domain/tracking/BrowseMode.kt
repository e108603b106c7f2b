/*
 * Closed, Serializable set of four singleton modes: Direct, Browse, Home and Search.
 */
package olx.com.delorean.domain.tracking

import java.io.Serializable

sealed class BrowseMode : Serializable {
    object Direct : BrowseMode()

    object Browse : BrowseMode()

    object Home : BrowseMode()

    object Search : BrowseMode()
}
