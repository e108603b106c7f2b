/*
 * Supplies a RecyclerView list of FilterSection rows through BaseListAdapter, and binds each row
 * to a FilterNameBinding layout. A click on a row's name view is passed to the FilterNameListener
 * given at construction, as that row's adapter position.
 */
package olx.com.delorean.view.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FilterNameBinding as ItemFilterNameBinding
import olx.com.delorean.view.filter.viewmodel.FilterSection
import olx.com.delorean.view.posting.adapter.BaseListAdapter

class FilterNameAdapter(list : MutableList<FilterSection> = ArrayList(),val listener:FilterNameListener) : BaseListAdapter<FilterSection>(list){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<FilterSection> {
        // Reassigned from the parent's context each time a holder is created.
        layouInflater = LayoutInflater.from(parent.context)
        return  FilterNameViewHolder(
            ItemFilterNameBinding.inflate(layouInflater,parent,false)
        )
    }

    inner class FilterNameViewHolder(private val view : ItemFilterNameBinding):DataBindingViewHolder<FilterSection>(view){
        init {
            view.nameView.setOnClickListener{
                // The position is read at click time, so it follows any moves made since binding.
                // It is RecyclerView.NO_POSITION once the holder is detached from the adapter.
                listener.onFilterNameClicked(adapterPosition)
            }
        }

        override fun bind(t: FilterSection) {
            view.setFilterItem(t)
        }
    }

    interface FilterNameListener{

        fun onFilterNameClicked(position : Int)
    }
}
