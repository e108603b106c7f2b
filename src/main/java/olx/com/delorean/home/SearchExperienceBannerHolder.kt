/*
 * Shows an animated branding banner with buy and sell buttons for a search experience widget. bind
 * picks one of two banner paths depending on whether the widget is an AutosHomeBrandingWidget with
 * isSellInstant set. It appends that path to the selected market's statics host, loads the result
 * as a GIF with Glide, and wires both buttons to the listener with the adapter position.
 */
package olx.com.delorean.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.services.ServiceLocator
import app.ui.ids.ViewIds
import com.bumptech.glide.Glide
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener
import com.syletia.panamera.domain.buyers.common.entity.ad.AutosHomeBrandingWidget
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import olx.com.delorean.utils.AutosBannerUrls

class SearchExperienceBannerHolder(itemView: View,
                                   listener: WidgetActionListener?)
    : BaseSearchExperienceViewHolder<SearchExperienceWidget?>(itemView, listener) {

    /**
     * The widget may be null; a null or non-branding widget takes the non-instant-sell banner
     * path.
     */
    override fun bind(searchExperienceWidget: SearchExperienceWidget?, position: Int) {
        val marketHost = ServiceLocator.selectedMarket.getMarket().configuration.staticsUrl
        val urlPath = if (searchExperienceWidget is AutosHomeBrandingWidget &&
                searchExperienceWidget.isSellInstant) {
            AutosBannerUrls.getCmcCityBannerUrl()
        } else {
            AutosBannerUrls.getNonCmcCityBannerUrl()
        }

        // Plain string concatenation, so any separator between host and path must already be part
        // of one of the two strings.
        val url = marketHost + urlPath

        val requestBuilder = Glide.with(itemView.context).asGif().load(url)
        // The banner view is required (!!), while the two buttons below are optional and are
        // simply left unwired when absent.
        requestBuilder.into(itemView.findViewById<AppCompatImageView>(ViewIds.autosBanner)!!)

        val buyButton = itemView.findViewById<TextView>(ViewIds.buyButton)
        buyButton?.setOnClickListener { actionListener.onWidgetAction(WidgetActionListener.Type.BRANDING_BUY_CAR, null, position) }

        val sellButton = itemView.findViewById<TextView>(ViewIds.sellButton)
        sellButton?.setOnClickListener { actionListener.onWidgetAction(WidgetActionListener.Type.BRANDING_SELL_CAR, null, position) }
    }

    companion object {
        @JvmStatic
        fun createView(parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.autos_home_branding_banner, parent, false)
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // Makes the banner span every column of the staggered grid.
            layoutParams.isFullSpan = true
            return view
        }
    }
}
