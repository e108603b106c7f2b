/*
 * Puts a change-center row and a list of inspection centres into one ConcatAdapter and turns
 * clicks from both into a single stream of ItemClickEvent values. The host attaches getAdapter to
 * its RecyclerView, pushes data through setSelectedCity and setCenters, and observes
 * getClickEvents.
 */
package olx.com.pelronix.presentation.booking.adapter.inspectioncenter

import olx.com.autosposting.presentation.common.viewmodel.SingleLiveData

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre

class InspectionCenterAdapterWrapper {

    sealed class ItemClickEvent {
        class OnStoreItemClick(val position: Int, val selectedInspectionCenter: Centre) : ItemClickEvent()
        object OnChangeCenterClick : ItemClickEvent()
    }

    /**
     * Both click listeners write here through setValue, which LiveData allows only on the main
     * thread, where view clicks are delivered.
     */
    private val itemClickEvents = SingleLiveData<ItemClickEvent>()

    private val delegateAdapter = ConcatAdapter()

    private val changeCenterClickListener =
        object : InspectionChangeCenterAdapter.OnButtonClickListener {
            override fun onButtonClick() {
                itemClickEvents.value = ItemClickEvent.OnChangeCenterClick
            }
        }

    private val storeClickListener =
        object : InspectionStoreListAdapter.InspectionCenterListAdapterListener {
            override fun onInspectionCenterListItemClick(position: Int, selectedInspectionCenter: Centre) {
                itemClickEvents.value = ItemClickEvent.OnStoreItemClick(
                    position, selectedInspectionCenter
                )
            }
        }

    private var changeCenterAdapter: InspectionChangeCenterAdapter =
        InspectionChangeCenterAdapter(changeCenterClickListener)

    private var storeListAdapter: InspectionStoreListAdapter = InspectionStoreListAdapter(storeClickListener)

    /**
     * The order of adding sets the display order, so the change-center row comes before every
     * centre.
     */
    init {
        delegateAdapter.addAdapter(changeCenterAdapter)
        delegateAdapter.addAdapter(storeListAdapter)
    }

    fun getAdapter() = delegateAdapter

    fun setSelectedCity(id: String) {
        changeCenterAdapter.setItem(id)
    }

    fun setCenters(centers: List<Centre>) {
        storeListAdapter.setItems(centers)
    }

    /**
     * Exposed as read-only LiveData, so only the listeners above can post events.
     */
    fun getClickEvents(): LiveData<ItemClickEvent> = itemClickEvents
}
