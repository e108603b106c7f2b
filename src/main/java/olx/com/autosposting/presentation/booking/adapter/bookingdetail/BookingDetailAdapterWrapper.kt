/*
 * Builds one RecyclerView adapter from the booking-detail sections. bindAppointment then removes
 * the sections that don't fit the booking, based on inspection type, action type, the booking-id
 * flag, the actions list and documents. The inspectionType and inspectionLocation fields are set
 * at the start of bindAppointment and read by every bind helper. Sections are only added in init
 * and never added again, so a later bindAppointment on the same instance cannot bring back a
 * section an earlier call removed. Clicks from the button, venue, address and bottom-button
 * adapters become ItemClickEvent values that callers observe through getItemClickEvents.
 */
package olx.com.autosposting.presentation.booking.adapter.bookingdetail

import olx.com.pelronix.presentation.booking.adapter.bookingdetail.BookingDetailButtonAdapter

import olx.com.pelronix.presentation.booking.adapter.bookingdetail.BookingDetailAddressAdapter
import olx.com.pelronix.presentation.booking.adapter.bookingdetail.BookingDetailBookingIdAdapter
import olx.com.pelronix.presentation.booking.adapter.bookingdetail.BookingDetailBottomButtonAdapter
import olx.com.pelronix.presentation.booking.adapter.bookingdetail.BookingDetailContactAdapter
import olx.com.pelronix.presentation.booking.adapter.bookingdetail.BookingDetailDocumentAdapter
import olx.com.pelronix.presentation.booking.adapter.bookingdetail.BookingDetailTopViewAdapter
import olx.com.pelronix.presentation.booking.adapter.bookingdetail.BookingDetailVenueAdapter
import olx.com.pelronix.presentation.booking.adapter.bookingdetail.HomeBookingDetailAddressAdapter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.domain.data.common.SellInstantlyBookingDocumentsRequired
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity
import olx.com.autosposting.presentation.booking.adapter.bookingdetail.BookingDetailAdapterWrapper.ItemClickEvent.OnButtonClickEvent
import olx.com.autosposting.presentation.booking.adapter.bookingdetail.BookingDetailAdapterWrapper.ItemClickEvent.OnCallClickEvent
import olx.com.autosposting.presentation.booking.adapter.bookingdetail.BookingDetailAdapterWrapper.ItemClickEvent.OnHomeClickEvent
import olx.com.autosposting.presentation.booking.adapter.bookingdetail.BookingDetailAdapterWrapper.ItemClickEvent.OnMapClickEvent
import olx.com.autosposting.presentation.booking.adapter.bookingdetail.BookingDetailAdapterWrapper.ItemClickEvent.OnVenueClickEvent
import olx.com.autosposting.presentation.booking.adapter.bookingdetail.BookingDetailAdapterWrapper.ItemClickEvent.OnViewBookingClickEvent
import olx.com.pelronix.presentation.booking.viewmodel.intents.BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType
import olx.com.autosposting.presentation.common.viewmodel.SingleLiveData

/**
 * Puts the booking-detail section adapters into one ConcatAdapter and reports clicks from all of them
 * through a single LiveData.
 */
class BookingDetailAdapterWrapper(private val context: Context) {

    /**
     * When this is null, the setItem calls guarded by let are skipped. Those sections then keep
     * whatever they held before, or stay empty.
     */
    private var inspectionType: InspectionType? = null
    /**
     * Read only by updateHomeAddress. When it is null, homeAddressAdapter is not given an item.
     */
    private var inspectionLocation: InspectionLocationEntity? = null

    /**
     * Every adapter listener below assigns its event here. getItemClickEvents exposes it only as
     * LiveData, so outside code can observe but not post events.
     */
    private val itemClickEvents = SingleLiveData<ItemClickEvent>()

    /**
     * Clicks with no payload are singletons. The map click carries the tapped coordinates and the
     * button click carries the ActionType of the button pressed.
     */
    sealed class ItemClickEvent {
        object OnHomeClickEvent : ItemClickEvent()
        object OnViewBookingClickEvent : ItemClickEvent()
        object OnCallClickEvent : ItemClickEvent()
        object OnVenueClickEvent : ItemClickEvent()
        class OnMapClickEvent(val lat: Double, val lng: Double) : ItemClickEvent()
        class OnButtonClickEvent(val type: ActionType) : ItemClickEvent()
    }

    /**
     * The ConcatAdapter shows its children in the order they were added. Removing one keeps the
     * others in their relative order.
     */
    private val adapters = ConcatAdapter()

    private val topViewAdapter = BookingDetailTopViewAdapter()
    private val bookingIdAdapter = BookingDetailBookingIdAdapter()
    private val documentAdapter = BookingDetailDocumentAdapter()
    private val buttonAdapter =
        BookingDetailButtonAdapter(object : BookingDetailButtonAdapter.OnButtonClickListener {
            override fun onButtonClick(type: ActionType) {
                itemClickEvents.value = OnButtonClickEvent(type)
            }
        })
    /**
     * venueAdapter is never passed to adapters.addAdapter in init; only bindCancelledAppointment passes it
     * to adapters.removeAdapter.
     */
    private val venueAdapter =
        BookingDetailVenueAdapter(object : BookingDetailVenueAdapter.OnButtonClickListener {
            override fun onButtonClick() {
                itemClickEvents.value = OnVenueClickEvent
            }
        })
    private val contactAdapter = BookingDetailContactAdapter()
    /**
     * Call and map taps both become events, and the map coordinates are passed through unchanged.
     */
    private val addressAdapter =
        BookingDetailAddressAdapter(context, object :
            BookingDetailAddressAdapter.OnAddressActionClickListener {
            override fun onCallButtomClick() {
                itemClickEvents.value = OnCallClickEvent
            }

            override fun onMapClick(lat: Double, lng: Double) {
                itemClickEvents.value = OnMapClickEvent(lat, lng)
            }
        })
    private val bottomButtonAdapter =
        BookingDetailBottomButtonAdapter(object :
            BookingDetailBottomButtonAdapter.OnBottomButtonClickListener {
            override fun onGoHomeButtonClick() {
                itemClickEvents.value = OnHomeClickEvent
            }

            override fun onViewBookingButtonClick() {
                itemClickEvents.value = OnViewBookingClickEvent
            }
        })

    /**
     * Shown instead of addressAdapter for HOME and HOME_WITH_STORE inspections, since
     * updateLocationAdapter keeps only one of the two.
     */
    private val homeAddressAdapter = HomeBookingDetailAddressAdapter()

    /**
     * Each section adapter is passed to adapters.addAdapter exactly once, in this order. The bind methods
     * later pass only some of them to adapters.removeAdapter.
     */
    init {
        // The resulting order is top view, booking id, contact, buttons, address, home address,
        // bottom button and documents, so documents come last, below the bottom button.
        adapters.addAdapter(topViewAdapter)
        adapters.addAdapter(bookingIdAdapter)
        adapters.addAdapter(contactAdapter)
        adapters.addAdapter(buttonAdapter)
        adapters.addAdapter(addressAdapter)
        adapters.addAdapter(homeAddressAdapter)
        adapters.addAdapter(bottomButtonAdapter)
        adapters.addAdapter(documentAdapter)
    }

    private fun setContactItem(contact: String) {
        contactAdapter.setItem(contact)
    }

    /**
     * With a null location, homeAddressAdapter keeps its previous item.
     */
    private fun updateHomeAddress() {
        inspectionLocation?.let {
            homeAddressAdapter.setItem(it)
        }
    }

    /**
     * The fields are stored first because every bind helper reads inspectionType. Example: type
     * Cancel, showBookingId false and inspectionType HOME removes addressAdapter, then
     * documentAdapter, venueAdapter and bookingIdAdapter, and binds the contact number.
     */
    fun bindAppointment(
        appointment: BookingAppointmentEntity,
        type: ActionType,
        documents: SellInstantlyBookingDocumentsRequired?,
        syiContactNumber: String,
        inspectionType: InspectionType?,
        inspectionLocation: InspectionLocationEntity?
    ) {
        this.inspectionType = inspectionType
        this.inspectionLocation = inspectionLocation
        updateLocationAdapter(inspectionType)
        // Book, FetchExisting and Reschedule all take the active path, and Cancel takes the
        // cancelled path. Any other ActionType only stores the fields and prunes the address
        // section.
        if(type == ActionType.FetchExisting || type == ActionType.Book) {
            bindActiveAppointment(appointment, documents, syiContactNumber)
        } else if(type == ActionType.Reschedule) {
            bindActiveAppointment(appointment, documents, syiContactNumber)
        } else if (type == ActionType.Cancel) {
            bindCancelledAppointment(appointment, syiContactNumber)
        }
    }

    /**
     * Documents and venue go to adapters.removeAdapter unconditionally, and bindCentre(…, true) hides the call
     * action.
     */
    private fun bindCancelledAppointment(
        appointment: BookingAppointmentEntity,
        syiContactNumber: String
    ) {
        adapters.removeAdapter(documentAdapter)
        adapters.removeAdapter(venueAdapter)
        bindTopView(appointment)
        // showBookingId is compared with true, so both null and false take the contact branch. The
        // booking id and contact sections never stay together after a bind.
        if (appointment.showBookingId == true) {
            adapters.removeAdapter(contactAdapter)
            bindBookingId(appointment.bookingId)
        } else {
            adapters.removeAdapter(bookingIdAdapter)
            setContactItem(syiContactNumber)
        }
        // The centre is set on addressAdapter even when updateLocationAdapter has already removed
        // it for home inspections.
        bindCentre(appointment.center, true)
        bindActions(appointment.actions)
        bindBottomButton(true)
        updateHomeAddress()
    }

    /**
     * Unlike the cancelled path, documents are removed only when they are null, the call action
     * stays visible, and the bottom button is bound as not cancelled.
     */
    private fun bindActiveAppointment(
        appointment: BookingAppointmentEntity,
        documents: SellInstantlyBookingDocumentsRequired?,
        syiContactNumber: String
    ) {
        bindTopView(appointment)
        if (appointment.showBookingId == true) {
            adapters.removeAdapter(contactAdapter)
            bindBookingId(appointment.bookingId)
        } else {
            adapters.removeAdapter(bookingIdAdapter)
            setContactItem(syiContactNumber)
        }
        bindCentre(appointment.center, false)
        bindActions(appointment.actions)
        bindDocuments(documents)
        bindBottomButton(false)
        updateHomeAddress()
    }

    private fun bindTopView(appointment: BookingAppointmentEntity) {
        inspectionType?.let { topViewAdapter.setItem(appointment, it) }
    }

    private fun bindCentre(center: Centre, isCancelled: Boolean) {
        addressAdapter.setItem(center)
        addressAdapter.isCallHidden = isCancelled
    }

    private fun bindBookingId(bookingId: String) {
        inspectionType?.let { bookingIdAdapter.setItem(bookingId, it) }
    }

    private fun bindActions(actions: List<String>) {
        // An empty actions list sends buttonAdapter to adapters.removeAdapter instead of binding it.
        if (actions.size > 0) {
            inspectionType?.let { buttonAdapter.setItem(actions, it) }
        } else {
            adapters.removeAdapter(buttonAdapter)
        }
    }

    private fun bindBottomButton(isCancelled: Boolean) {
        inspectionType?.let { bottomButtonAdapter.setItem(isCancelled, it) }
    }

    private fun bindDocuments(documents: SellInstantlyBookingDocumentsRequired?) {
        // A null documents value sends documentAdapter to adapters.removeAdapter. Cancelled bookings always do
        // so without checking it.
        if (documents == null) {
            adapters.removeAdapter(documentAdapter)
        } else {
            inspectionType?.let { documentAdapter.setItem(documents, it) }
        }
    }

    fun getItemClickEvents(): LiveData<ItemClickEvent> {
        return itemClickEvents
    }

    /**
     * Returns the same instance every time, so removals from later binds apply to a RecyclerView
     * that already has it attached.
     */
    fun getAdapters(): ConcatAdapter = adapters

    // Keeps only the address adapter that matches the inspection type
    private fun updateLocationAdapter(inspectionType: InspectionType?) {
        // Any value other than the two home types, including null, removes homeAddressAdapter and
        // keeps addressAdapter.
        if (inspectionType == InspectionType.HOME || inspectionType == InspectionType.HOME_WITH_STORE) {
            adapters.removeAdapter(addressAdapter)
        } else {
            adapters.removeAdapter(homeAddressAdapter)
        }
    }
}
