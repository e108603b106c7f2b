/*
 * Shows a FAQ-style section: a title, an optional link to more content, and a list of items whose
 * answers open under their headers. Each item becomes an entity whose position is its index. The
 * wrapper's ConcatAdapter holds one header adapter per entity, plus a child adapter for an entity
 * that is expanded. Header clicks come back through the wrapper listener. A click collapses the
 * expanded entity, expands the clicked one if it was closed, and then refreshes all adapters.
 * bindSection must run before any click, because the listener and expandableList are set only
 * there.
 */
package olx.com.pelronix.presentation.valuation.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter
import app.resources.R
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionEntity
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionItemEntity
import olx.com.pelronix.domain.data.valuation.entities.ValuationExpandableListEntity
import olx.com.pelronix.presentation.valuation.adapter.ExpandableListAdapterWrapper

class ValuationExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle),
      ExpandableListAdapterWrapper.ExpandableListAdapterWrapperListener {
    interface ValuationExpandableListListener {

        fun moreLinkClicked(deeplink: String, title: String)

        fun listItemExpanded()

        fun listItemCollapsed()
    }

    /**
     * Created once in init and reused across binds. Its adapters are cleared and rebuilt on each
     * bind.
     */
    private lateinit var adapterWrapper: ExpandableListAdapterWrapper
    private lateinit var expandableList: List<ValuationExpandableListEntity>
    private lateinit var listener: ValuationExpandableListListener
    private lateinit var inflater: LayoutInflater
    private lateinit var view: View
    /**
     * Held directly so that child adapters can be removed from the combined list without going
     * through the wrapper.
     */
    private lateinit var wrapperAdapter: ConcatAdapter

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.valuation_faq_expandable_recycler_view, this)
        // Passing this view as the listener routes header clicks to
        // expandableListHeaderItemClicked.
        adapterWrapper = ExpandableListAdapterWrapper(view.context, this)
        wrapperAdapter = adapterWrapper.getMainAdapter()
    }

    private fun setMoreFaqLinkData(section: SellInstantlyConfigSectionEntity) {
        // The link appears only when more exists and has a non-empty title. Otherwise it is
        // hidden, so a rebind without a link also hides a link shown earlier.
        if (section.more != null && !TextUtils.isEmpty(section.more.title)) {
            view.findViewById<TextView>(R.id.seeAllFaqs)!!.visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.seeAllFaqs)!!.text = section.more.title
            view.findViewById<TextView>(R.id.seeAllFaqs)!!.tag = section.more.deeplink
            view.findViewById<TextView>(R.id.seeAllFaqs)!!.setOnClickListener {
                // A click reports the link's deeplink together with the section title, not the
                // link title.
                listener.moreLinkClicked(section.more!!.deeplink, section.title)
            }
        } else {
            view.findViewById<TextView>(R.id.seeAllFaqs)!!.visibility = View.GONE
        }
    }

    fun bindSection(section: SellInstantlyConfigSectionEntity,
                    listener: ValuationExpandableListListener) {
        this.listener = listener
        view.findViewById<TextView>(R.id.viewTitle)!!.text = section.title
        setMoreFaqLinkData(section)

        // The entities are rebuilt on every bind, so expanded state from an earlier bind is not
        // carried over.
        expandableList = section.toEntities()
        view.findViewById<RecyclerView>(R.id.faqRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            adapter = wrapperAdapter
            // The previous bind's adapters are cleared before the new headers are added, so a
            // rebind does not duplicate rows.
            adapterWrapper.removeAllAdapters()
            addEntities(expandableList)
        }
    }

    /**
     * A child is added right after its header, so an expanded entity's answer appears directly
     * beneath it.
     */
    private fun addEntities(list: List<ValuationExpandableListEntity>) {
        list.forEach { entity ->
            adapterWrapper.addHeaderAdapter(entity)
            if (entity.isExpanded) {
                adapterWrapper.addChildAdapter(entity)
            }
        }
    }

    /**
     * Each item's index becomes its position, which later locates the item and its child slot. Any
     * item that is not a SellInstantlyConfigSectionItemEntity makes the cast throw
     * ClassCastException.
     */
    private fun SellInstantlyConfigSectionEntity.toEntities(): List<ValuationExpandableListEntity> {
        val list = mutableListOf<ValuationExpandableListEntity>()
        items.indices.forEach { index: Int ->
            list.add(ValuationExpandableListEntity(
                header = (items[index] as SellInstantlyConfigSectionItemEntity).title,
                description = (items[index] as SellInstantlyConfigSectionItemEntity).desc,
                position = index
            ))
        }
        return list
    }

    override fun expandableListHeaderItemClicked(selectedItem: ValuationExpandableListEntity) {
        // The flag is read first because, when the clicked entity is the expanded one, collapsing
        // clears its flag. Clicking an open item then only closes it.
        val wasExpanded = selectedItem.isExpanded
        // Collapse the currently expanded item.
        collapseExpandedItem()
        // Expand the selected item unless it was the one just collapsed.
        if (!wasExpanded) {
            toggleItem(selectedItem)
        }
        // A single notify after both changes refreshes the headers, which may show the expanded
        // state.
        adapterWrapper.notifyAllAdapters()
    }

    private fun collapseExpandedItem() {
        // Only the first expanded entity is cleared.
        expandableList.firstOrNull { it.isExpanded }?.apply {
            isExpanded = false
        }
        // Only the first child adapter is removed from the combined list.
        adapterWrapper.getFirstChildAdapter()?.let { expandedChildAdapterToBeCollapsed ->
            wrapperAdapter.removeAdapter(expandedChildAdapterToBeCollapsed)
            adapterWrapper.getHeaderAdapters().clear()
        }
    }

    private fun toggleItem(entity: ValuationExpandableListEntity) {
        // The list entry with the same position has its flag flipped. If that entry is the same
        // object as entity, the when below sees the new value.
        expandableList.firstOrNull { it.position == entity.position }?.apply {
            isExpanded = entity.isExpanded.not()
        }
        when (entity.isExpanded) {
            // The slot is position + 1. For the item at index 1 that is slot 2, right after its
            // header when no earlier child adapter is present.
            true -> adapterWrapper.insertChildAdapter(pos = entity.position + 1, entity)
            else -> {
                adapterWrapper.findChildAdapter(entity)?.let { childAdapter ->
                    wrapperAdapter.removeAdapter(childAdapter)
                }
            }
        }
    }
}
