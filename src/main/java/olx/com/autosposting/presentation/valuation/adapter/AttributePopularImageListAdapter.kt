package olx.com.autosposting.presentation.valuation.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import olx.com.autosposting.R

import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeData
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseVerticalListItemAdapter

class AttributePopularImageListAdapter(
    private val context: Context,
    private val clickListener: AttributePopularItemClickListener,
    private val type: String
) :
    BaseVerticalListItemAdapter<ValuationAttributeData, AttributePopularImageListAdapter.ViewHolder>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.layout_popular_image_attribute_value
    }

    override fun createViewHolder(view: View, position: Int): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Loads each item's icon into its cell; clicks report the tapped item together with the fixed
     * type.
     */
    override fun bindItem(holder: ViewHolder, position: Int, item: ValuationAttributeData) {
        holder.bindView(item)
    }

    override fun onRecyclerItemClicked(position: Int, item: ValuationAttributeData) {
        clickListener.onPopularListItemClicked(item, type)
    }

    /**
     * Keeps its own Glide target so a recycled cell can cancel the previous load before starting a
     * new one.
     */
    inner class ViewHolder(val view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        val icon: AppCompatImageView = itemView.findViewById(R.id.iv_attribute_value)!!
        private var iconTarget: CustomTarget<Bitmap>? = null
        fun bindView(item: ValuationAttributeData) {
            // Cancels the earlier item's request so a bitmap that arrives late cannot overwrite
            // the icon of the item now bound.
            iconTarget?.let { Glide.with(context).clear(it) }
            // Blanks the view at once so the recycled cell does not show the old icon while the
            // new one loads.
            icon.setImageDrawable(null)
            iconTarget = Glide.with(context).asBitmap().load(item.icon)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        icon.setImageBitmap(resource)
                    }

                    // Runs when Glide clears the request, for example on the next bindView, and
                    // drops the bitmap reference.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        icon.setImageDrawable(placeholder)
                    }
                })
        }
    }

    interface AttributePopularItemClickListener {
        fun onPopularListItemClicked(item: ValuationAttributeData, type: String)
    }
}
