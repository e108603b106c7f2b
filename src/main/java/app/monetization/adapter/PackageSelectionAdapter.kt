/*
 * Lists package variants as checkable rows. Each holder reports selection by position; the adapter
 * tells the listener to add or remove that package, then stores the new state in the package's own
 * isChecked flag.
 */
package app.monetization.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.mapper.inflateView
import com.norravia.pk.R
import olx.com.delorean.adapters.monetization.holder.PackageCheckHolder
import olx.com.delorean.domain.monetization.listings.entity.Package

class PackageSelectionAdapter(
        private val variantList: List<Package>,
        private val listener: VasPackAdapter.VasPackListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PackageCheckHolder.SelectionListener {
    /**
     * A position of -1 or past the end is ignored, so a tap on a row that is no longer in the list
     * changes nothing. The listener is called before isChecked is updated, so it sees the old
     * flag.
     */
    override fun onItemDeselected(position: Int) {
        if (position != -1 && position < itemCount) {
            listener?.removePackage(variantList[position])
            variantList[position].isChecked = false
        }
    }

    override fun onItemSelected(position: Int) {
        if (position != -1 && position < itemCount) {
            listener?.addPackage(variantList[position])
            variantList[position].isChecked = true
        }
    }

    override fun getItemCount() = variantList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PackageCheckHolder)?.bind(variantList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PackageCheckHolder(parent.inflateView(R.layout.item_monet_multi_select), this)
    }
}
