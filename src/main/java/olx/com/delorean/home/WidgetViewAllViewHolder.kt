/*
 * Binds the view-all card. A tap on parentCardView sends a CATEGORY_SEARCH action tagged
 * "view_all" with position -1 to the widget action listener, and does nothing when that listener
 * is null. The !! throws if the card id is missing from the layout.
 */
package olx.com.delorean.home

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener

class WidgetViewAllViewHolder(
    view: View, widgetActionListener: WidgetActionListener?
) : RecyclerView.ViewHolder(view) {

    init {
        val button = view.findViewById<CardView>(ViewIds.parentCardView)!!
        button.setOnClickListener(ViewAllClickListener(widgetActionListener))
    }

    private class ViewAllClickListener(private val widgetActionListener: WidgetActionListener?) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            widgetActionListener?.onWidgetAction(WidgetActionListener.Type.CATEGORY_SEARCH, "view_all", -1)
        }
    }
}
