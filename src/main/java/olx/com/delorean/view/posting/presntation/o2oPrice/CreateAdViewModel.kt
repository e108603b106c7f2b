/*
 * Collects the price and location a seller enters during the inspection-to-ad flow, packs them
 * into an O2OBundle, and reports screen events to the tracking service. O2OFlowActivity fills the
 * public fields from its launch bundle and sets the companion's flowType and origin, which every
 * tracking method reads. Calling a tracking method before those setters run throws, because the
 * companion fields are lateinit. updatePrice and updateLocation record input, and toBundle gathers
 * the current state into one bundle.
 */
package olx.com.delorean.view.posting.presntation.o2oPrice

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.buyers.common.entity.ad.LocationSource
import com.syletia.panamera.domain.buyers.location.entity.Location
import com.syletia.panamera.domain.buyers.location.entity.UserLocation
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.seller.posting.entity.Currency
import com.syletia.panamera.domain.seller.posting.entity.O2OBundle
import com.syletia.panamera.domain.seller.posting.entity.Price
import com.syletia.panamera.domain.seller.posting.entity.price.PostingPriceCurrencyModel
import olx.com.delorean.view.base.BaseViewModel

class CreateAdViewModel(private val trackingService: TrackingService) : BaseViewModel() {

    var shouldCreateTempAd: Boolean = false
    var tempAdId: Long? = null
    var inspectionId: String = ""
    var existingAdId: String = ""
    var bookingId: String = ""
    var bookingStatus: String = ""
    var categoryId: String = ""
    private var price: Price? = null
    private var locationSource: LocationSource? = null
    private lateinit var bundle: O2OBundle
    /**
     * Grows by one entry per updateLocation call and is never cleared here, so repeated calls keep
     * every earlier point, duplicates included.
     */
    private val locations = mutableListOf<Location>()
    var fromMyAds: Boolean = false

    fun getPrice(): Price? {
        return this.price
    }

    /**
     * Blank text gives an amount of 0. Any other text must parse as an Int or toInt throws; for
     * example, "1500" gives 1500. A null model or isoCode still builds a Currency through
     * orEmpty().
     */
    fun updatePrice(value: String, model: PostingPriceCurrencyModel?) {
        price = Price(
                Currency(iso4217 = model?.isoCode.orEmpty()),
                if (value.isNotEmpty()) value.toInt() else 0
        )
    }

    fun updateLocation(userLocation: UserLocation) {
        // The source is overwritten while the coordinates are appended, so only the last call's
        // source is kept.
        locationSource = userLocation.placeDescription.locationSource
        val location = userLocation.location
        locations.add(
                Location(
                        location.latitude,
                        location.longitude
                )
        )
    }

    /**
     * Rebuilds the bundle from the current fields on every call, so it reflects only prices and
     * locations set before the call.
     */
    fun toBundle(): O2OBundle {
        bundle = O2OBundle(
                this.price,
                this.locationSource,
                this.locations,
                this.inspectionId,
                this.tempAdId
        )
        return bundle
    }

    fun trackBackTap(screenView: ScreenView) {
        trackingService.trackO2OScreenViewEvents(
                "inspection_details_to_ad_tap_back",
                screenView.name,
                flowType,
                origin,
                inspectionId,
                existingAdId,
                bookingId,
                bookingStatus
        )
    }

    fun trackAdPageOpen(screenView: ScreenView) {
        trackingService.trackO2OScreenViewEvents(
                "inspection_details_to_ad_page_open",
                screenView.name,
                flowType,
                origin,
                inspectionId,
                existingAdId,
                bookingId,
                bookingStatus
        )
    }

    /**
     * Sends the new ad's id in the slot the other events fill with existingAdId, then sends a
     * separate posting-success event that carries the whole ad.
     */
    fun trackNewAdSuccess(screenView: ScreenView, ad: AdItem) {
        trackingService.trackO2OScreenViewEvents(
                "inspection_details_to_new_ad_successful",
                screenView.name,
                flowType,
                origin,
                inspectionId,
                ad.id,
                bookingId,
                bookingStatus
        )
        trackingService.inspectionPostingFlowSuccess(
                ad,
                screenView.name,
                flowType,
                origin,
                inspectionId
        )
    }

    /**
     * Each subclass has a default name that becomes the screen name in tracking events.
     */
    sealed class ScreenView(open val name: String) {

    data class Price(override val name: String = "inspection_details_to_ad_price") : ScreenView(name)

    data class Location(override val name: String = "inspection_details_to_ad_location") : ScreenView(name)

    data class Transition(override val name: String = "inspection_details_to_ad_loader") : ScreenView(name)
    }

    companion object {
        lateinit var flowType: String
        lateinit var origin: String
        lateinit var inspectionID: String

        /**
         * An empty id selects the new-ad flow; any other id, such as "123", selects the
         * existing-ad flow.
         */
        fun setFlowTypeForAd(existingAdId: String) {
            flowType = if (existingAdId.isEmpty()) {
                "inspection_details_to_new_ad"
            } else {
                "inspection_details_to_existing_ad"
            }
        }

        /**
         * true gives "my_ads" and false gives "deeplink".
         */
        fun setOriginByMyAdsFlag(fromMyAds: Boolean) {
            origin = if (fromMyAds) {
                "my_ads"
            } else {
                "deeplink"
            }
        }

        /**
         * Stores the id in the companion, while the tracking methods read the instance field
         * inspectionId.
         */
        fun setInspectionId(inspectionID: String) {
            this.inspectionID = inspectionID
        }
    }
}
