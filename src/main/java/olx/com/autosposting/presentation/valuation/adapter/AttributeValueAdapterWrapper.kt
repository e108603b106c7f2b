/*
 * Puts the attribute picker list together as one ConcatAdapter made of a location header, a title
 * header, an optional popular icon grid, an optional popular text list and the full attribute
 * list. Callers fill the sections through the setters. Headers are hidden by removing their
 * adapter, and popular sections are added only when they have items. Clicks from all three list
 * adapters become OnAttributeValueClicked events on a single LiveData. Each event carries POPULAR
 * or ALL, so the observer can tell which section was used. The order of the setter calls matters,
 * because the popular sections are inserted at a fixed index into whatever the adapter holds at
 * that moment.
 */
package olx.com.autosposting.presentation.valuation.adapter

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter

import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeData
import olx.com.autosposting.presentation.common.viewmodel.SingleLiveData

class AttributeValueAdapterWrapper(
    private val context: Context
) {
    /**
     * Type tags attached to every click event to name the section it came from.
     */
    companion object {
        const val POPULAR = "popular"
        const val ALL = "all"
    }

    private val itemClickEvents = SingleLiveData<ItemClickEvent>()
    private val concatAdapter = ConcatAdapter()

    /**
     * Both listeners build the same event type; only the type string, fixed per adapter at
     * construction, tells the sections apart.
     */
    private val attributeValueClickListener: AttributeValueListAdapter.AttributeListItemClickListener =
        object : AttributeValueListAdapter.AttributeListItemClickListener {
            override fun onListItemClicked(selectedItem: ValuationAttributeData, type: String) {
                itemClickEvents.setValue(
                    ItemClickEvent.OnAttributeValueClicked(
                        selectedItem,
                        type
                    )
                )
            }
        }

    private val popularIconClickListener: AttributePopularImageListAdapter.AttributePopularItemClickListener =
        object : AttributePopularImageListAdapter.AttributePopularItemClickListener {
            override fun onPopularListItemClicked(selectedItem: ValuationAttributeData, type: String) {
                itemClickEvents.setValue(
                    ItemClickEvent.OnAttributeValueClicked(
                        selectedItem,
                        type
                    )
                )
            }
        }

    //Headers
    private val locationHeader = AttributeValueListHeader()

    //Popular Image grid icon view
    private val popularGridAdapter = AttributePopularImageGridAdapter(context, popularIconClickListener, POPULAR)

    private val titleHeader = AttributeValueListHeader()

    /*Main Attribute list*/
    private val allAttributesAdapter = AttributeValueListAdapter(attributeValueClickListener, ALL)

    /*Popular Attribute list view*/
    private val popularListAdapter = AttributeValueListAdapter(attributeValueClickListener, POPULAR)

    /**
     * Starting order is location, title, all. The popular adapters are not added here; they join
     * later at index 1.
     */
    init {
        concatAdapter.addAdapter(locationHeader)
        concatAdapter.addAdapter(titleHeader)
        concatAdapter.addAdapter(allAttributesAdapter)
    }

    fun getItemClickEvents(): LiveData<ItemClickEvent> {
        return itemClickEvents
    }

    fun getConcatAdapter(): ConcatAdapter {
        return concatAdapter
    }

    /**
     * A visible header with a null name is left in the list unchanged. A hidden header is removed
     * and nothing shown here adds it back.
     */
    fun setLocationHeader(locationName: String?, isVisible: Boolean, inspectionType: InspectionType) {
        if (isVisible) {
            if (locationName != null) {
                locationHeader.setItem(locationName, inspectionType)
            }
        } else {
            concatAdapter.removeAdapter(locationHeader)
        }
    }

    fun setTitleHeader(title: String, isVisible: Boolean, inspectionType: InspectionType) {
        if (isVisible) {
            titleHeader.setItem(title, inspectionType)
        } else {
            concatAdapter.removeAdapter(titleHeader)
        }
    }

    /**
     * Index 1 sits right after the location header. Example: from [location, title, all] this
     * gives [location, grid, title, all], and a later setPopularListItems gives [location, list,
     * grid, title, all]. If the location header was already removed, index 1 falls after the title
     * instead. A null or empty list adds nothing.
     */
    fun setPopularGridItems(items: List<ValuationAttributeData>?) {
        if (!items.isNullOrEmpty()) {
            concatAdapter.addAdapter(1, popularGridAdapter)
            popularGridAdapter.setItems(items)
        }
    }

    fun setPopularListItems(items: List<ValuationAttributeData>?) {
        if (!items.isNullOrEmpty()) {
            concatAdapter.addAdapter(1, popularListAdapter)
            popularListAdapter.setItems(items)
        }
    }

    fun setAllAttributes(allAttributeList: List<ValuationAttributeData>) {
        allAttributesAdapter.setItems(allAttributeList)
    }

    /**
     * Only the full list's checkmark is moved; the popular text list keeps its own separate
     * selection.
     */
    fun selectAttribute(data: ValuationAttributeData?) {
        allAttributesAdapter.setSelectedItem(data)
    }

    sealed class ItemClickEvent {
        class OnAttributeValueClicked(val selectedItem: ValuationAttributeData, val type: String) :
            ItemClickEvent()
    }
}
