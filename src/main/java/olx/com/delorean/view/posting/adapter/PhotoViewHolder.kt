/*
 * Holder for a photo cell in GalleryAdapter, with image, selection overlay, number badge and cover
 * label.
 */
package olx.com.delorean.view.posting.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto

class PhotoViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    lateinit var image: ImageView
    lateinit var whiteOverlay: View
    lateinit var txtImageNumber: TextView
    lateinit var txtCoverIndicator: TextView
    /**
     * GalleryAdapter assigns this on each bind, before the click listener can read it.
     */
    lateinit var photo: PostingDraftPhoto
    val rootView: View = root

    init {
        ButterKnife.bind(this, rootView)
    }
}
