/*
 * Renders header, divider and pack rows from one list of VasPack entries. getItemViewType picks
 * the row kind from each entry's header and divider flags, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder then fills header and pack rows from the entry at
 * that position, and the listener goes to pack and header holders so their taps reach the
 * adapter's owner.
 */
package app.monetization.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.mapper.inflateView
import com.norravia.pk.R
import olx.com.delorean.adapters.monetization.holder.BasePackageHolder
import olx.com.delorean.adapters.monetization.holder.VasPackHolder
import olx.com.delorean.adapters.monetization.holder.VasPackViewHolder
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.entity.VasPack
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes

class VasPackAdapter(
        private val vasPacks: List<VasPack>,
        private val listener: VasPackListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and switched on when holders are created and
     * bound.
     */
    companion object {
        const val ITEM_DIVIDER = 1
        const val ITEM_PACK = 2
        const val ITEM_HEADER = 0
    }

    override fun getItemCount(): Int = vasPacks.size

    /**
     * Header wins over divider, so an entry with both flags true becomes a header. An entry with
     * neither flag set, or with a null header and divider, becomes a pack row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            vasPacks[position].header?.isHeader == true -> ITEM_HEADER

            vasPacks[position].divider?.isDivider == true -> ITEM_DIVIDER

            else -> ITEM_PACK
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider rows have no branch here, so their separator layout shows as inflated.
        when (holder.itemViewType) {

            ITEM_PACK -> {
                (holder as? VasPackHolder)?.bindPack(vasPacks[position])
            }

            ITEM_HEADER -> {
                (holder as? VasPackViewHolder)?.bind(vasPacks[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            ITEM_DIVIDER -> {
                BasePackageHolder(parent.inflateView(R.layout.view_monet_item_separator))
            }

            // A pack holder needs a non-null listener, so creating one when the adapter got null
            // throws.
            ITEM_PACK -> {
                VasPackHolder(parent.inflateView(R.layout.item_monet_multi), listener!!)
            }

            ITEM_HEADER -> {
                VasPackViewHolder(parent.inflateView(R.layout.item_package_header), listener)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    interface VasPackListener {
        fun addPackage(pack: Package)
        fun removePackage(pack: Package)
        fun showAnimation(featureCode: MonetizationFeatureCodes)
    }
}
