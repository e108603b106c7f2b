/*
 * Shows value-proposition steps in a RecyclerView, in one of two item layouts chosen by the
 * constructor flag. setData replaces the whole list and rebinds every row. Each holder bolds the
 * first word of its title. With the v2 layout, a holder also shows either a Glide-loaded image or
 * a dot, depending on whether the item has an image URL. The same flag picks the inflated layout
 * and the views the holder looks up, so the two always match.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.Colors
import app.resources.R.layout as Layout
import app.resources.ViewIds
import com.bumptech.glide.Glide
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionItemEntity

class ValuePropositionBannerAdapter(private val useV2Layout: Boolean) : RecyclerView.Adapter<ValuePropositionBannerAdapter.ValuePropositionBannerViewHolder>() {

    /**
     * Stays null until setData is first called; getItemCount then reports zero, so no row is
     * bound.
     */
    private var items: List<SellInstantlyConfigSectionItemEntity>? = null

    /**
     * Uses the given list as the backing data and rebinds all rows; no per-item change events are
     * sent.
     */
    fun setData(itemList: List<SellInstantlyConfigSectionItemEntity>) {
        items = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ValuePropositionBannerViewHolder, position: Int) {
        // The !! relies on getItemCount being zero while items is null, so binding only happens
        // after setData.
        holder.bindView(items!![position])
    }

    /**
     * attachToRoot is false because the RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValuePropositionBannerViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(
                if (useV2Layout) Layout.value_proposition_banner_item_v2 else Layout.value_proposition_banner_item,
                parent,
                false,
            ).let {
                ValuePropositionBannerViewHolder(it)
            }
    }

    inner class ValuePropositionBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvStep = itemView.findViewById<AppCompatTextView>(ViewIds.tv_step)
        /**
         * These two views are looked up only for the v2 layout and stay null otherwise, which is
         * why every access uses ?.
         */
        private var ivStep: AppCompatImageView? = null
        private var ivStepDot: AppCompatImageView? = null

        init {
            if (useV2Layout) {
                ivStep = itemView.findViewById(ViewIds.iv_step)
                ivStepDot = itemView.findViewById(ViewIds.iv_step_dot)
            }
        }

        fun bindView(item: SellInstantlyConfigSectionItemEntity) {
            // For example, the title "Get paid today" gives the part "Get", so characters 0 to 3
            // are bolded. A title that starts with a space gives an empty first part, a
            // zero-length span and no bold text.
            val parts = item.title.split(" ")
            if (parts.isNotEmpty()) {
                // Bold the first word of the title
                val spannable = SpannableStringBuilder(item.title)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    parts[0].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                tvStep!!.text = spannable
            } else {
                tvStep!!.text = item.title
            }

            if (useV2Layout) {
                // An empty URL selects the dot instead of an image. While Glide loads, the
                // placeholder shows a plain color.
                if (item.imgUrl.isNotEmpty()) {
                    ivStepDot?.visibility = View.GONE
                    ivStep?.visibility = View.VISIBLE
                    ivStep?.run {
                        Glide.with(itemView.context)
                            .load(item.imgUrl)
                            .placeholder(ColorDrawable(ContextCompat.getColor(itemView.context, Colors.attribute_field_bg_default)))
                            .into(this)
                    }
                } else {
                    // Both branches set both visibilities, so a recycled holder does not keep the
                    // previous row's image or dot state.
                    ivStepDot?.visibility = View.VISIBLE
                    ivStep?.visibility = View.GONE
                }
            }
        }
    }
}
