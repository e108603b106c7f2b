/*
 * Shows review cards from the shared section item entity, with desc as the review text, title as
 * the reviewer name and subtitle as the reviewer address. Each holder looks up its three text
 * views once, when it is created, so a bind only sets text. setData replaces the list and redraws
 * every card, and until it is called getItemCount reports zero cards.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionItemEntity

class ValuationReviewsAdapter :
    RecyclerView.Adapter<ValuationReviewsAdapter.ValuationReviewsViewHolder>() {

    /**
     * Null until setData is called; getItemCount treats that as zero cards.
     */
    private var items: List<SellInstantlyConfigSectionItemEntity>? = null

    override fun onBindViewHolder(
        holder: ValuationReviewsViewHolder,
        position: Int
    ) {
        // Guards the lookups, although with a null list getItemCount is 0 and no bind is
        // requested.
        if (items != null) {
            holder.tvReview.text = items!![position].desc
            holder.tvReviewerName.text = items!![position].title
            holder.tvReviewerAddress.text = items!![position].subtitle
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setData(itemList: List<SellInstantlyConfigSectionItemEntity>) {
        this.items = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ValuationReviewsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(Layout.layout_valuation_reviews_item, parent, false)
        return ValuationReviewsViewHolder(view)
    }

    inner class ValuationReviewsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvReview: AppCompatTextView
        var tvReviewerName: AppCompatTextView
        var tvReviewerAddress: AppCompatTextView

        /**
         * All three views are resolved once per holder, and a missing id makes creation fail here.
         */
        init {
            tvReview = itemView.findViewById<AppCompatTextView>(ViewIds.tv_review)!!
            tvReviewerName = itemView.findViewById<AppCompatTextView>(ViewIds.tv_reviewer_name)!!
            tvReviewerAddress = itemView.findViewById<AppCompatTextView>(ViewIds.tv_reviewer_address)!!
        }
    }

}
