package olx.com.delorean.fragments.gallery

/**
 * Taps in the intermediary gallery's image list. A row's tap gives its position; the tab fragment
 * adds the index of the tag its chips have selected.
 */
interface GalleryIntermediaryItemListener {
    fun onImageClick(position: Int, chipPosition: Int = 0)

    fun onViewTechnicalReportClick()
}
