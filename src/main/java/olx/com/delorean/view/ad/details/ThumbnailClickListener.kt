/*
 * Callback for a thumbnail tap, given the tapped thumbnail's id.
 */
package olx.com.delorean.view.ad.details

interface ThumbnailClickListener {
    fun onThumbnailClicked(id: String)
}
