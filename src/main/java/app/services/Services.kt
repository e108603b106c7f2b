/*
 * Collects lazily created adapters that implement the auto-posting module's service interfaces,
 * each wired from dependencies held by ServiceLocator. Each property is a Lazy over a private
 * factory object. The adapter is built on the first read of value and then reused, under the
 * default synchronized lazy mode. The factory's return type tells what each property holds.
 */
package app.services

import app.pelronix.adapter.AbTestServiceAdapter
import app.pelronix.adapter.AutoPostingNavigator as AutoPostingNavigatorAdapter
import app.pelronix.adapter.AutoPostingTrackingAdapter
import app.pelronix.adapter.BookingStatusAdapter
import app.pelronix.adapter.CurrentLocationAdapter
import app.pelronix.adapter.LocaleProvider
import app.pelronix.adapter.PhoneNumberValidator
import app.pelronix.adapter.RemoteClientAdapter
import app.pelronix.adapter.UserSessionAdapter
import app.services.ServiceLocator.aBTestService
import app.services.ServiceLocator.androidLocationRepository
import app.services.ServiceLocator.bookingStatusRepository
import app.services.ServiceLocator.geocodeLocationRepository
import app.services.ServiceLocator.remoteClientFactory
import app.services.ServiceLocator.selectedMarket
import app.services.ServiceLocator.trackingService
import app.services.ServiceLocator.userSessionRepository
import app.services.ServiceLocator.utilsComponent
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.tracking.AutosPostingSettings
import olx.com.autosposting.domain.service.LocaleService
import olx.com.autosposting.domain.tracking.LocationApiClient
import olx.com.autosposting.domain.tracking.PhoneNumberService
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.pelronix.presentation.intent.AutoPostingNavigator

object Services {

    /**
     * Yields the LocaleService.
     */
    val placeStore = lazy(PlaceStoreFactory)
    private object PlaceStoreFactory: () -> LocaleService {
        override fun invoke() = LocaleProvider(utilsComponent)
    }

    /**
     * Holds a PhoneNumberService; the validator receives selectedMarket as it is at first access.
     */
    val headerStore = lazy(HeaderStoreFactory)
    private object HeaderStoreFactory: () -> PhoneNumberService {
        override fun invoke() = PhoneNumberValidator(selectedMarket)
    }

    /**
     * Holds AutosPostingSettings backed by the booking status repository.
     */
    val locationProvider = lazy(LocationProviderFactory)
    private object LocationProviderFactory: () -> AutosPostingSettings {
        override fun invoke() = BookingStatusAdapter(bookingStatusRepository)
    }

    /**
     * Holds a TrackingService combining the tracking and A/B test services from ServiceLocator.
     */
    val marketSettings = lazy(MarketSettingsFactory)
    private object MarketSettingsFactory: () -> TrackingService {
        override fun invoke() = AutoPostingTrackingAdapter(trackingService, aBTestService)
    }

    /**
     * Holds a LocationApiClient that receives both the device location repository and the geocode
     * repository.
     */
    val marketRegistry = lazy(MarketRegistryFactory)
    private object MarketRegistryFactory: () -> LocationApiClient {
        override fun invoke() = CurrentLocationAdapter(
                androidLocationRepository, geocodeLocationRepository
        )
    }

    /**
     * Holds an AbTestService wrapping the same aBTestService that marketSettings also receives.
     */
    val pageCache = lazy(PageCacheFactory)
    private object PageCacheFactory: () -> AbTestService {
        override fun invoke() = AbTestServiceAdapter(aBTestService)
    }

    /**
     * Holds an AutoPostingNavigator whose adapter takes no dependencies.
     */
    val presenterState = lazy(PresenterStateFactory)
    private object PresenterStateFactory: () -> AutoPostingNavigator {
        override fun invoke() = AutoPostingNavigatorAdapter()
    }

    /**
     * Holds an ApiClient built from the remote client factory.
     */
    val configStore = lazy(ConfigStoreFactory)
    private object ConfigStoreFactory: () -> ApiClient {
        override fun invoke() = RemoteClientAdapter(remoteClientFactory)
    }

    /**
     * Holds a BaseDataSourceExtension backed by the user session repository.
     */
    val entryStore = lazy(DataSourceExtensionFactory)
    private object DataSourceExtensionFactory: () -> BaseDataSourceExtension {
        override fun invoke() = UserSessionAdapter(userSessionRepository)
    }

}
