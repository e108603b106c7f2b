/*
 * Lays out proposition rows for one feature code and tracks which package row is chosen. A radio
 * click reaches onPackageClick through the PackageListener this adapter passes to each radio
 * holder. onPackageSelected stores the row's adapter position, and the listener hears the package
 * index. notifyDataSetChanged then rebinds every row, and every radio row receives the same stored
 * position. selectedPackagePosition is the only mutable state.
 */
package app.monetization.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.mapper.inflateView
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.adapters.monetization.holder.AutoBoostHolder
import olx.com.delorean.adapters.monetization.holder.BoostToTopHolder
import olx.com.delorean.adapters.monetization.holder.BusinessBannerHolder
import olx.com.delorean.adapters.monetization.holder.FeaturedAdHolder
import olx.com.delorean.adapters.monetization.holder.PackageRadioHolder
import olx.com.delorean.adapters.monetization.holder.PropositionViewHolder
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes

/**
 * The single-package proposition list: a header for the feature code, one radio row per package
 * (row i + 1 holds package i) and the business banner. Positions reported to the listener are
 * package indexes.
 */
class PackagePropositionAdapter(
        private val packages: List<Package>,
        private val featureCode: MonetizationFeatureCodes,
        private val adItem: AdItem?,
        private val listener: MonetizationListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PackageRadioHolder.PackageListener {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on.
     */
    companion object {
        const val ITEM_HEADER = 0
        const val ITEM_PACKAGE = 1
        const val ITEM_BUSINESS_BANNER = 2
    }

    /**
     * An adapter position, not a package index; -1 means nothing chosen, and getSelectedPackage
     * then returns -2.
     */
    private var selectedPackagePosition = -1

    /**
     * With 3 packages the count is 5: header at 0, packages at rows 1 to 3, banner at 4. With no
     * packages it is 2, only header and banner.
     */
    override fun getItemCount(): Int = packages.size + 2

    /**
     * Position 0 is tested first; since the count is at least 2, the last row is never also row 0.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> ITEM_HEADER
        itemCount - 1 -> ITEM_BUSINESS_BANNER
        else -> ITEM_PACKAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> {
                val view = parent.inflateView(R.layout.item_package_header)
                // The header holder depends on the feature code; any other code gets a
                // PropositionViewHolder, which is given no listener.
                when (featureCode) {
                    MonetizationFeatureCodes.FEATURED -> FeaturedAdHolder(view, listener)
                    MonetizationFeatureCodes.AUTO_BOOST -> AutoBoostHolder(view, listener)
                    MonetizationFeatureCodes.BTT -> BoostToTopHolder(view, listener)
                    else -> PropositionViewHolder(view)
                }
            }
            // The adapter passes itself as the PackageListener, so radio clicks come back to
            // onPackageClick.
            ITEM_PACKAGE -> PackageRadioHolder(parent.inflateView(R.layout.item_package_radio), this)
            else -> BusinessBannerHolder(parent.inflateView(R.layout.item_business_banner), listener)
        }
    }

    /**
     * Only radio holders are bound; header and banner rows get nothing here. position - 1 maps row
     * 1 to package 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PackageRadioHolder)?.bind(packages[position - 1], featureCode, adItem, selectedPackagePosition)
    }

    /**
     * The full refresh rebinds rows still showing the old selection with the new one.
     */
    override fun onPackageClick(layoutPosition: Int, view: View?) {
        onPackageSelected(layoutPosition)
        notifyDataSetChanged()
    }

    /**
     * Clicking row 2 stores 2 and reports 1 to the listener. No refresh happens here, so a direct
     * call rebinds no rows.
     */
    override fun onPackageSelected(position: Int) {
        selectedPackagePosition = position
        listener?.onPositionSelected(position - 1)
    }

    /**
     * The index of the chosen package, or a negative number when none is chosen.
     */
    fun getSelectedPackage(): Int = selectedPackagePosition - 1

    /**
     * The adapter itself calls only onPositionSelected; the header and banner holders it builds
     * also receive this listener.
     */
    interface MonetizationListener {
        fun onPositionSelected(position: Int)
        fun showAnimation(featureCode: MonetizationFeatureCodes)
        fun showBusinessPackages()
    }
}
