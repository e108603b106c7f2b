/*
 * Wires the business banner button once, at construction, to ask the listener to show business
 * packages. With a null listener the tap has no effect.
 */
package olx.com.delorean.adapters.monetization.holder

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.monetization.adapter.PackagePropositionAdapter
import app.ui.ids.ViewIds
import olx.com.delorean.adapters.holder.ClickableViewHolder

class BusinessBannerHolder(view: View, listener: PackagePropositionAdapter.MonetizationListener?) : ClickableViewHolder(view) {

    init {
        itemView.findViewById<AppCompatButton>(ViewIds.businessBannerButton)!!.setOnClickListener(BusinessBannerClickListener(listener))
    }

    /**
     * Holds only the listener, so every tap maps to the same showBusinessPackages call.
     */
    private class BusinessBannerClickListener(private val listener: PackagePropositionAdapter.MonetizationListener?) : View.OnClickListener {

        override fun onClick(view: View?) {
            listener?.showBusinessPackages()
        }
    }
}
