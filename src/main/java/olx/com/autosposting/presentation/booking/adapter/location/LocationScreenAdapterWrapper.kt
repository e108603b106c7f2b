/*
 * Stacks three adapters in one ConcatAdapter in a fixed order: the current-location row, then the
 * header, then the city list. Clicks from the current-location and city adapters become
 * ItemClickEvent values set on a SingleLiveData, which callers observe through getClickEvents.
 * selectCity and selectCurrentLocation keep at most one check mark on screen by clearing the other
 * adapter's selection.
 */
package olx.com.autosposting.presentation.booking.adapter.location

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.autosposting.presentation.common.viewmodel.SingleLiveData

class LocationScreenAdapterWrapper {

    private val currentLocationAdapter: CurrentLocationAdapter
    private val headerAdapter: LocationListHeaderAdapter
    private val locationListAdapter: LocationListItemAdapter

    /**
     * This listener reads clickEvents, which is declared further down. That works because the body
     * runs only on a click, after construction has finished.
     */
    private val currentLocationClickListener = object : CurrentLocationAdapter.OnCurrentLocationClickListener {
        override fun onCurrentLocationClicked() {
            clickEvents.value = ItemClickEvent.OnCurrentLocationClicked
        }
    }

    private val locationItemClickListener = object : LocationListItemAdapter.LocationListItemClickListener {
        override fun onListItemClicked(city: CMCCity) {
            clickEvents.value = ItemClickEvent.OnCityListItemClicked(city)
        }
    }

    /**
     * Both listeners assign to this object, so it carries both kinds of event.
     */
    private val clickEvents = SingleLiveData<ItemClickEvent>()
    private val concatAdapter = ConcatAdapter()

    /**
     * The order of addAdapter calls sets the order of rows on screen.
     */
    init {
        currentLocationAdapter = CurrentLocationAdapter(currentLocationClickListener)
        headerAdapter = LocationListHeaderAdapter()
        locationListAdapter = LocationListItemAdapter(locationItemClickListener)
        concatAdapter.addAdapter(currentLocationAdapter)
        concatAdapter.addAdapter(headerAdapter)
        concatAdapter.addAdapter(locationListAdapter)
    }

    fun getClickEvents() : LiveData<ItemClickEvent> {
        return clickEvents
    }

    fun getConcatAdapter() = concatAdapter

    /**
     * This sets only the data shown in the row; the check mark comes from selectCurrentLocation.
     */
    fun setCurrentLocation(currentLocation: CurrentLocationCity) {
        currentLocationAdapter.setItem(currentLocation)
    }

    fun setCityItems(list: List<CMCCity>?) {
        locationListAdapter.setItems(list)
    }

    fun setHeaderTitle(title: String) {
        headerAdapter.setItem(title)
    }

    /**
     * The current-location selection is cleared so that only the chosen city stays checked.
     */
    fun selectCity(city: CMCCity?) {
        locationListAdapter.setSelectedCity(city)
        currentLocationAdapter.setCurrentLocation(null)
    }

    /**
     * The reverse of selectCity: the city list is cleared, so only the current-location row can
     * show a check.
     */
    fun selectCurrentLocation(city: CurrentLocationCity?) {
        locationListAdapter.setSelectedCity(null)
        currentLocationAdapter.setCurrentLocation(city)
    }

    /**
     * Because the class is sealed, a when over these two events can be exhaustive.
     */
    sealed class ItemClickEvent {
        object OnCurrentLocationClicked : ItemClickEvent()
        class OnCityListItemClicked(val selectedItem: CMCCity) : ItemClickEvent()
    }
}
