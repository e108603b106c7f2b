/*
 * Dagger module that tells the graph which concrete class to hand out for each of fifteen
 * data-source interfaces. Fourteen of its providers simply return their injected argument typed as
 * the interface, so Dagger must be able to build each argument class itself, through an injectable
 * constructor or another module. The only provider that creates an object wraps a private
 * SharedPreferences file. No provider carries a scope annotation, so each request runs its method
 * again.
 */
package olx.com.pelronix.di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import olx.com.autosposting.domain.bookingwidget.source.BookingWidgetDataSource
import olx.com.autosposting.domain.data.common.PelroNixDraftDataSource
import olx.com.pelronix.domain.datasource.AppointmentDataSource
import olx.com.pelronix.domain.datasource.TimeSlotDataSource
import olx.com.pelronix.domain.datasource.UserBookingDataSource
import olx.com.pelronix.domain.datasource.center.InspectionCenterDataSource
import olx.com.pelronix.domain.datasource.city.CurrentLocationDataSource
import olx.com.pelronix.domain.datasource.city.InspectionCityDataSource
import olx.com.pelronix.domain.datasource.city.SellInstantlyConfigCacheDataSource
import olx.com.pelronix.domain.datasource.config.SellInstantlyConfigDataSource
import olx.com.pelronix.domain.datasource.valuation.PricePredictionDataSource
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeDataSource
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeQueryDataSource
import olx.com.pelronix.domain.datasource.valuation.ValuationConfigDataSource
import olx.com.autosposting.domain.userconsent.source.UserConsentDataSource
import olx.com.autosposting.framework.datasource.booking.BookingAppointmentNetworkSource
import olx.com.autosposting.framework.datasource.booking.CurrentLocationNetworkSource
import olx.com.autosposting.framework.datasource.booking.DateTimeSlotListNetworkSource
import olx.com.autosposting.framework.datasource.booking.InspectionCenterNetworkSource
import olx.com.autosposting.framework.datasource.booking.InspectionCitiesNetworkSource
import olx.com.autosposting.framework.datasource.booking.SharedPreferencesDraftDataSource
import olx.com.autosposting.framework.datasource.booking.UserBookingDetailNetworkSource
import olx.com.autosposting.framework.datasource.persistence.SharedPreferenceSource
import olx.com.autosposting.framework.datasource.valuation.PricePredictionNetworkSource
import olx.com.autosposting.framework.datasource.valuation.ValuationAttributeFieldsNetworkSource
import olx.com.autosposting.framework.datasource.valuation.ValuationAttributeValueNetworkSource
import olx.com.autosposting.framework.datasource.valuation.ValuationRemoteDataSource
import app.pelronix.data.api.ApiDataRepository
import app.pelronix.data.consent.UserConsentRepository
import app.pelronix.data.sellinstantly.SellInstantlyConfigRepository

@Module
class PelroNixDataSourceModule {

    /**
     * Each call wraps the SharedPreferences instance Android returns for this file name in a new
     * SharedPreferenceSource; it is bound as the sell-instantly config cache, separate from the
     * config source bound further down.
     */
    @Provides
    fun provideSharedPreferenceSource(context: Context): SellInstantlyConfigCacheDataSource {
        val prefs: SharedPreferences =
            context.getSharedPreferences("autos_posting_shared_pref", Context.MODE_PRIVATE)
        return SharedPreferenceSource(prefs)
    }

    /**
     * Changing the parameter type here changes which implementation every AppointmentDataSource
     * consumer in the component receives; the same holds for each pass-through provider below.
     */
    @Provides
    fun provideBookAppointmentSource(bookAppointmentNetworkSource: BookingAppointmentNetworkSource): AppointmentDataSource {
        return bookAppointmentNetworkSource
    }

    @Provides
    fun provideDateTimeSlotListSource(dateTimeSlotListNetworkSource: DateTimeSlotListNetworkSource): TimeSlotDataSource {
        return dateTimeSlotListNetworkSource
    }

    @Provides
    fun provideUserBookingDetailSource(userBookingDetailNetworkSource: UserBookingDetailNetworkSource): UserBookingDataSource {
        return userBookingDetailNetworkSource
    }

    /**
     * The bound class here is SellInstantlyConfigRepository from the app data layer, not one of
     * the framework datasource classes.
     */
    @Provides
    fun provideSellInstantlyConfigSource(sellInstantlyFeatureNetworkSource: SellInstantlyConfigRepository): SellInstantlyConfigDataSource {
        return sellInstantlyFeatureNetworkSource
    }

    @Provides
    fun provideInspectionCenterSource(inspectionCenterNetworkSource: InspectionCenterNetworkSource): InspectionCenterDataSource {
        return inspectionCenterNetworkSource
    }

    @Provides
    fun provideCityListSource(cityListNetworkSource: InspectionCitiesNetworkSource): InspectionCityDataSource {
        return cityListNetworkSource
    }

    @Provides
    fun provideCurrentLocationSource(currentLocationSourceImpl: CurrentLocationNetworkSource): CurrentLocationDataSource {
        return currentLocationSourceImpl
    }

    @Provides
    fun providePricePredictionSource(pricePredictionNetworkSource: PricePredictionNetworkSource): PricePredictionDataSource {
        return pricePredictionNetworkSource
    }

    @Provides
    fun provideValuationAttributeFieldsSource(valuationAttributeFieldsNetworkSource: ValuationAttributeFieldsNetworkSource): ValuationAttributeDataSource {
        return valuationAttributeFieldsNetworkSource
    }

    @Provides
    fun provideValuationAttributeValueSource(valuationAttributeValueNetworkSource: ValuationAttributeValueNetworkSource): ValuationAttributeQueryDataSource {
        return valuationAttributeValueNetworkSource
    }

    /**
     * The four valuation-related interfaces are bound to four distinct classes, so each can be
     * replaced on its own without affecting the others.
     */
    @Provides
    fun provideVehicleValuationConfigSource(
        vehicleValuationConfigNetworkSource: ValuationRemoteDataSource
    ): ValuationConfigDataSource {
        return vehicleValuationConfigNetworkSource
    }



    /**
     * Like the consent provider below, this binds a repository from app.pelronix.data rather than
     * a framework datasource class.
     */
    @Provides
    fun provideBookingWidgetDataSource(bookingWidgetDataSource: ApiDataRepository): BookingWidgetDataSource {
        return bookingWidgetDataSource
    }

    @Provides
    fun provideUserConsentDataSource(userConsentDataSource: UserConsentRepository): UserConsentDataSource {
        return userConsentDataSource
    }



    /**
     * Draft data is bound to SharedPreferencesDraftDataSource, which Dagger builds itself; this
     * module does not pass it the preferences opened in the cache provider above.
     */
    @Provides
    fun providePelroNixDraftDataSource(
        pelroNixDraftPreferenceSource: SharedPreferencesDraftDataSource
    ): PelroNixDraftDataSource {
        return pelroNixDraftPreferenceSource
    }

}
