/*
 * Binds tagged images to list items. Each item loads its image with Glide, shows an optional label
 * and a bulleted description, and shows a technical-report link only for the engine photo. setData
 * replaces the list and redraws all of it. A click on an item is forwarded to the listener with
 * the item's adapter position, and a click on the link is forwarded as a technical-report request.
 */
package olx.com.delorean.fragments.gallery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.filter.mapper.inflateView

import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.TaggedImages

import com.bumptech.glide.Glide

import olx.com.delorean.domain.Constants
import olx.com.delorean.utils.setVisible

class GalleryIntermediaryListAdapter(private val listener : GalleryIntermediaryItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is lateinit, so setData must run before the RecyclerView calls getItemCount, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var taggedImagesList: List<TaggedImages>
    override fun getItemCount(): Int {
        return taggedImagesList.size
    }
    /**
     * The cast holds because onCreateViewHolder only ever creates ImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GalleryIntermediaryListAdapter.ImageViewHolder).bind(taggedImagesList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
                parent.inflateView(R.layout.layout_image_item)
        )
    }

    fun setData(taggedImagesList: List<TaggedImages>) {
        this.taggedImagesList = taggedImagesList
        notifyDataSetChanged()
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Listeners are set once for each holder, so they read adapterPosition when the click
            // happens instead of capturing a position; the value can be RecyclerView.NO_POSITION
            // (-1) while the item is being removed.
            itemView.setOnClickListener { listener.onImageClick(adapterPosition) }
            itemView.findViewById<TextView>(R.id.ivViewTechnicalReport)!!
                    .setOnClickListener { listener.onViewTechnicalReportClick() }
        }

        fun bind(taggedImage: TaggedImages) {
            Glide.with(itemView.context).load(taggedImage.url)
                    .into(itemView.findViewById<ImageView>(R.id.ivImage)!!)

            // Holders are recycled, so both branches set visibility explicitly; without the else
            // branch, a label hidden for an earlier item would stay hidden.
            if (taggedImage.name.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvLabel)!!.visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvLabel)!!.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvLabel)!!.text = taggedImage.name
            }
            // This is set on every bind for the same recycling reason, so the link never carries
            // over from an engine photo.
            itemView.findViewById<TextView>(R.id.ivViewTechnicalReport)!!.setVisible(taggedImage.id == Constants.ENGINE_PHOTO)

            // A null description hides the view, but an empty one still shows a lone bullet; a
            // description of "Scratch on door" displays as "• Scratch on door".
            taggedImage.description?.let {
                itemView.findViewById<TextView>(R.id.tvImageDescription)!!.setVisible(true)
                itemView.findViewById<TextView>(R.id.tvImageDescription)!!.text = "• $it"
            } ?: let {
                itemView.findViewById<TextView>(R.id.tvImageDescription)!!.setVisible(false)
            }
        }
    }
}
