/*
 * Lists ad widgets between a fixed header row and a footer row in a RecyclerView. Adapter
 * positions are shifted by one: position 0 is the header, positions 1 to widgets.size map to
 * widgets[position - 1] through widgetAt, and widgets.size + 1 is the footer. setData replaces the
 * whole list and refreshes everything. Only ad rows are bound, while the header and footer views
 * are inflated and left as they are. Taps on an ad card send the widget as JSON to the listener.
 */
package olx.com.delorean.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.filter.mapper.inflateView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils
import com.syletia.panamera.domain.buyers.common.entity.AdWidget
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import olx.com.delorean.utils.AdItemViewHelper
import olx.com.delorean.utils.setVisible

class WidgetListAdapter(private val listener: WidgetActionListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list; setData clears and refills it rather than keeping the caller's list.
     */
    private val widgets: MutableList<SearchExperienceWidget> = ArrayList()
    /**
     * With three widgets, position 0 is HEADER, positions 1 to 3 are ITEM and position 4 is
     * FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ItemViewType.HEADER.ordinal
        } else if (position == widgets.size + 1) {
            ItemViewType.FOOTER.ordinal
        } else {
            ItemViewType.ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders take no data, so only ad rows need binding.
        if (holder is AdViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.HEADER.ordinal -> SimpleViewHolder(parent.inflateView(R.layout.item_inspection_widget_header, false))
            ItemViewType.ITEM.ordinal -> AdViewHolder(parent.inflateView(R.layout.item_inspection_widget, false), listener)
            ItemViewType.FOOTER.ordinal -> WidgetViewAllViewHolder(parent.inflateView(R.layout.item_inspection_widget_footer, false), listener)
            else -> throw IllegalArgumentException("viewType does not exists.")
        }
    }

    // position 0 is the header
    private fun widgetAt(position: Int): SearchExperienceWidget {
        return widgets[position - 1]
    }

    fun setData(inspectionWidgets: List<SearchExperienceWidget>) {
        widgets.clear()
        widgets.addAll(inspectionWidgets)
        // The whole data set is reported as changed, so every visible row rebinds.
        notifyDataSetChanged()
    }

    // widgets plus header and footer
    override fun getItemCount(): Int {
        return widgets.size + 2
    }

    inner class AdViewHolder(private val view: View, private val listener: WidgetActionListener?) : RecyclerView.ViewHolder(view) {
        fun bind() {
            // Looks up the widget for the holder's current position at bind time instead of
            // receiving it as an argument.
            val widget = widgetAt(absoluteAdapterPosition)
            // Widgets of other types leave the row's views showing whatever they were last bound
            // to.
            if (widget is AdWidget) {
                view.findViewById<TextView>(ViewIds.tvTitle)!!.text = widget.price
                view.findViewById<TextView>(ViewIds.tvSubTitle)!!.text = widget.title
                val verifiedInspectionIcon = view.findViewById<ImageView>(ViewIds.ivInspectedCarIcon)
                verifiedInspectionIcon!!.setVisible(widget.isInspectionInfoAvailable)
                val verifiedUserIcon = view.findViewById<ImageView>(ViewIds.ivVerifiedUserIcon)
                verifiedUserIcon!!.setVisible(widget.isUserVerified)
                // The view's context is cast to Activity, so the list must be inflated with an
                // Activity context.
                AdItemViewHelper.loadWidgetImage(
                        view.findViewById<ImageView>(ViewIds.ivAdThumb),
                        widget, VisualizationMode.CAROUSEL,
                        view.context as Activity)
            }
        }

        init {
            // The position is read when the tap happens, so the widget that is sent matches the
            // row's current place even if the list has since shifted.
            view.findViewById<CardView>(ViewIds.parentCardView)!!.setOnClickListener {
                listener?.onWidgetAction(
                        WidgetActionListener.Type.AD_DETAILS,
                        JsonUtils.getCustomGson().toJson(widgetAt(absoluteAdapterPosition)),
                        absoluteAdapterPosition
                )
            }
        }
    }
}
