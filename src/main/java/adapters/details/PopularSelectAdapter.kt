/*
 * Extends CategorizationAdapter with a popular section ahead of the full list, adding two title
 * rows. For P popular items the rows are: position 0 is the "popular" title, positions 1 to P are
 * the popular items, position P+1 is the "all" title, and the base items follow. With P = 3,
 * positions 1 to 3 map to popular indices 0 to 2, position 4 is a title, and position 5 maps to
 * items[5 - 3 - 2] = items[0]. Title rows get their own view type and holder, and every other row
 * goes through the base holder. A click reports the chosen categorization with the source
 * "popular" or "all".
 */
package adapters.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norravia.pk.R
import olx.com.delorean.adapters.holder.PopularSelectViewTitleHolder
import olx.com.delorean.adapters.holder.SelectViewDialogHolder
import olx.com.delorean.domain.entity.category.ICategorization

class PopularSelectAdapter(private val dialogListener: CategorizationAdapter.OnCategorizationSelectedListener) :
    CategorizationAdapter(dialogListener) {

    /**
     * View type for both title rows.
     */
    private val popularViewType = 101
    private val popularItems: MutableList<ICategorization> = mutableListOf()

    /**
     * The full list goes to the base adapter's items; the popular list is copied, so later changes
     * to popularList do not show here.
     */
    fun setCategories(categories: List<ICategorization>?, popularList: List<ICategorization>) {
        super.setItems(categories)
        popularItems.clear()
        popularItems.addAll(popularList)
    }

    fun getPopularItems(): List<ICategorization> {
        return popularItems
    }

    override fun getItemCount(): Int {
        // With no popular items, both titles still appear, at positions 0 and 1.
        return items.size + popularItems.size + 2 // two title rows
    }

    /**
     * Title rows always get popularViewType; all other rows use the base class's type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isTitlePosition(position)) {
            popularViewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isTitlePosition(position)) {
            val popularHolder = holder as PopularSelectViewTitleHolder
            popularHolder.bindView(getTitle(popularHolder.itemView.context, position))
        } else {
            // isPopularPosition is also true at position 0, so the title check above must come
            // first; position - 1 turns position 1 into popular index 0.
            val categorization = if (isPopularPosition(position)) getPopularItems()[position - 1] else items[getDataSetIndex(position)]
            (holder as SelectViewDialogHolder).apply {
                this.bind(categorization, isMultiSelect())
                this.setOnItemClickListener(this@PopularSelectAdapter)
            }
        }
    }

    /**
     * Removes the P popular rows and the two title rows, so with P = 3, position 5 maps to 0.
     */
    private fun getDataSetIndex(position: Int) = position - getPopularItems().size - 2

    override fun onClickListener(view: View, position: Int) {
        if (isPopularPosition(position)) {
            // Same position-to-index rule as in binding; "popular" and "all" tell the listener
            // which section was clicked.
            val categorization = getPopularItems()[position - 1]
            dialogListener.onCategorySelected(categorization, "popular")
        } else {
            val categorization = items[getDataSetIndex(position)]
            dialogListener.onCategorySelected(categorization, "all")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            popularViewType -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_posting_dialog_popular_title_item,
                    parent, false
                )
                PopularSelectViewTitleHolder(view)
            }
            else -> {
                // Non-title rows use the base adapter's holder, which binding casts to
                // SelectViewDialogHolder.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * The second title comes right after the P popular rows, at P + 1.
     */
    private fun isTitlePosition(position: Int) = position == 0 || position == getPopularItems().size + 1
    /**
     * True for every position up to P, including 0.
     */
    private fun isPopularPosition(position: Int) = position - 1 < getPopularItems().size

    private fun getTitle(context: Context, position: Int): String {
        // For a title row, position 0 gets the popular heading and the other title gets the "all"
        // heading; other rows get an empty string.
        return when (getItemViewType(position)) {
            popularViewType -> {
                if (position == 0) context.getString(R.string.posting_drop_down_title_popular) else context.getString(
                    R.string.posting_drop_down_title_all)
            }
            else -> ""
        }
    }
}
