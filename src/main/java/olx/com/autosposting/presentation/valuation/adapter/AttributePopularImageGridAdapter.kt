/*
 * Shows the popular attribute icons as one row that holds a nested three-column grid. The outer
 * adapter stores the list, and its single holder builds the inner
 * AttributePopularImageListAdapter. When the row is bound, the holder pushes the stored list into
 * the inner adapter. Clicks never pass through this class: the inner adapter reports them straight
 * to the shared listener, tagged with the type string given here.
 */
package olx.com.autosposting.presentation.valuation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import olx.com.autosposting.R

import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeData

class AttributePopularImageGridAdapter(
    private val context: Context,
    private val clickListener: AttributePopularImageListAdapter.AttributePopularItemClickListener,
    private val type: String
) :
    RecyclerView.Adapter<AttributePopularImageGridAdapter.PopularGridViewHolder>() {
    /**
     * Assigned by each holder's init, so it points at the inner adapter of the most recently
     * created holder and must not be read before one exists.
     */
    lateinit var attributePopularImageListAdapter: AttributePopularImageListAdapter
    /**
     * Null until setItems is first called, and passed on as null if the row binds before then.
     */
    private var items: List<ValuationAttributeData>? = null

    /**
     * The list can arrive before or after the row exists: notifyDataSetChanged rebinds the one
     * row, and bind forwards whatever items holds at that moment.
     */
    fun setItems(popularList: List<ValuationAttributeData>) {
        items = popularList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularGridViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_popular_image_grid,
            parent,
            false
        )
        return PopularGridViewHolder(view)
    }

    override fun onBindViewHolder(holder: PopularGridViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Always exactly one row, whatever the list size; the items live in the nested grid instead.
     */
    override fun getItemCount(): Int {
        return 1
    }

    inner class PopularGridViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView: RecyclerView = view.findViewById(R.id.rv_popular_list)!!

        init {
            initRecyclerAdapter()
        }

        private fun initRecyclerAdapter() {
            // Three columns, so six icons fill two grid rows and seven start a third.
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            // This runs in init, before any bind, so the lateinit field is set by the time bind
            // reads it.
            attributePopularImageListAdapter =
                AttributePopularImageListAdapter(context, clickListener, type)
            recyclerView.adapter = attributePopularImageListAdapter
        }

        fun bind() {
            attributePopularImageListAdapter.setItems(items)
        }
    }
}
