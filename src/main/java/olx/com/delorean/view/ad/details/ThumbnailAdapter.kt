/*
 * Feeds gallery thumbnails to a RecyclerView, creating a ThumbnailViewHolder for each row that
 * shares one click listener, and binding the thumbnail at each position.
 */
package olx.com.delorean.view.ad.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.GalleryThumbnail

class ThumbnailAdapter(private val thumbnailClickListener: ThumbnailClickListener) :
    RecyclerView.Adapter<ThumbnailViewHolder>() {

    private val thumbnails: MutableList<GalleryThumbnail> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder =
        ThumbnailViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_gallery_thumbnail_child,
                parent,
                false
            ), thumbnailClickListener
        )

    override fun getItemCount(): Int = thumbnails.size

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        holder.bind(thumbnails[position])
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen, then redraws every row.
     */
    fun setData(list: List<GalleryThumbnail>) {
        thumbnails.clear()
        thumbnails.addAll(list)
        notifyDataSetChanged()
    }

}
