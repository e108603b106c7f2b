package olx.com.autosposting.presentation.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import olx.com.pelronix.domain.data.booking.entities.InspectionType

/**
 * An adapter of at most one row: nothing shows until setItem gives it an item, and a null item
 * removes the row again. ConcatAdapter wrappers put several of these one after another.
 */
abstract class BaseSingleListItemAdapter<T, VH : BaseRecyclerViewAdapter.BaseVH> :
    BaseRecyclerViewAdapter<VH>() {

    private var item: T? = null

    /** The booking's kind of inspection, for rows whose texts differ between home and store. */
    protected var inspectionType: InspectionType? = null

    abstract fun getItemLayout(): Int

    abstract fun createViewHolder(view: View): VH

    abstract fun bindItem(holder: VH, item: T)

    open fun onRecyclerItemClicked(position: Int, item: T) {}

    fun setItem(item: T?) {
        this.item = item
        notifyDataSetChanged()
    }

    fun setItem(item: T?, inspectionType: InspectionType) {
        this.inspectionType = inspectionType
        setItem(item)
    }

    override fun getItemCount(): Int = if (item == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createViewHolder(LayoutInflater.from(parent.context).inflate(getItemLayout(), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val current = item ?: return
        holder.itemView.setOnClickListener { onRecyclerItemClicked(position, current) }
        bindItem(holder, current)
    }
}
