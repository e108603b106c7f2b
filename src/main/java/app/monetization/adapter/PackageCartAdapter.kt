/*
 * Shows packages, each paired with a count, as cart rows and passes add and subtract taps on as
 * package events. Each row's holder reports its position through onAdd or onSubtract, which look
 * up the package at that position in the current list and give it to the listener. updatePackages
 * replaces the whole list and redraws every row.
 */
package app.monetization.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.mapper.inflateView
import com.norravia.pk.R
import olx.com.delorean.adapters.monetization.holder.PackageViewHolder
import olx.com.delorean.domain.monetization.listings.entity.Package

class PackageCartAdapter(
        private var vasPackages:  List<Pair<Package, Int>>,
        private val listener: PackageCartListener,
        private val currency: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PackageViewHolder.PackageClickListener {
    override fun onSubtract(position: Int) {
        listener.onPackageRemoved(vasPackages[position].first)
    }

    override fun onAdd(position: Int) {
        listener.onPackageAdded(vasPackages[position].first)
    }

    override fun getItemCount(): Int = vasPackages.size

    /**
     * The holder gets the package, its paired count and the currency, which may be null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PackageViewHolder).bind(vasPackages[position].first, vasPackages[position].second, currency)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.package_cart_item)
        return PackageViewHolder(view, this)
    }

    fun updatePackages(vasPackages: List<Pair<Package, Int>>) {
        this.vasPackages = vasPackages
        notifyDataSetChanged()
    }

    interface PackageCartListener {
        fun onPackageAdded(pack: Package)
        fun onPackageRemoved(pack: Package)
    }
}
