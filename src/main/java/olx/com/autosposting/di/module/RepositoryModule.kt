/*
 * Binds each domain data source to the interactor that the use-case layer asks for. Every provider
 * takes one data source from the Dagger graph and passes it straight to the constructor of one
 * interactor, with no other logic. No provider carries a scope annotation, so Dagger calls the
 * provider again for each injection point, and no interactor instance is shared between consumers.
 * UseCaseModule takes these interactors as its inputs, so a request flows from data source to
 * interactor to use case.
 */
package olx.com.autosposting.di.module

import dagger.Module
import dagger.Provides
import olx.com.autosposting.domain.data.common.PelroNixDraftDataSource
import olx.com.pelronix.domain.datasource.AppointmentDataSource
import olx.com.pelronix.domain.datasource.TimeSlotDataSource
import olx.com.pelronix.domain.datasource.center.InspectionCenterDataSource
import olx.com.pelronix.domain.datasource.city.CurrentLocationDataSource
import olx.com.pelronix.domain.datasource.city.InspectionCityDataSource
import olx.com.pelronix.domain.datasource.city.SellInstantlyConfigCacheDataSource
import olx.com.pelronix.domain.datasource.config.SellInstantlyConfigDataSource
import olx.com.pelronix.domain.datasource.valuation.PricePredictionDataSource
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeDataSource
import olx.com.pelronix.domain.datasource.valuation.ValuationConfigDataSource
import olx.com.autosposting.domain.bookingwidget.source.BookingWidgetDataSource
import olx.com.autosposting.domain.userconsent.source.UserConsentDataSource
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor
import olx.com.autosposting.domain.booking.interactor.DateTimeSlotListInteractor
import olx.com.autosposting.domain.booking.interactor.inspectioncenter.InspectionCenterInteractor
import olx.com.autosposting.domain.booking.interactor.location.CurrentLocationCityInteractor
import olx.com.autosposting.domain.booking.interactor.location.InspectionCitiesInteractor
import olx.com.autosposting.domain.booking.interactor.sellinstantly.SellInstantlyFeatureConfigInteractor
import olx.com.autosposting.domain.bookingwidget.interactor.BookingWidgetInteractor
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor
import olx.com.autosposting.domain.common.interactor.SellInstantlyPersistenceInteractor
import olx.com.autosposting.domain.userconsent.interactor.UserConsentInteractor
import olx.com.autosposting.domain.slot.PricePredictionInteractor
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor
import olx.com.autosposting.domain.slot.ValuationConfigurationInteractor

/**
 * Dagger keys each binding by its return type, so these methods bind Interactor types even though
 * their names say Repository. Renaming a method changes nothing, but a second provider with the
 * same return type in one component would be rejected as a duplicate binding.
 */
@Module
class RepositoryModule {
    @Provides
    fun provideInspectionCitiesRepository(cityDataSource: InspectionCityDataSource): InspectionCitiesInteractor {
        return InspectionCitiesInteractor(cityDataSource)
    }

    @Provides
    fun provideUserConsentRepository(userConsentDataSource: UserConsentDataSource): UserConsentInteractor {
        return UserConsentInteractor(userConsentDataSource)
    }

    @Provides
    fun provideInspectionCenterRepository(inspectionCenterDataSource: InspectionCenterDataSource): InspectionCenterInteractor {
        return InspectionCenterInteractor(inspectionCenterDataSource)
    }

    /**
     * The cache data source from the city package feeds SellInstantlyPersistenceInteractor, which
     * GetAutoBookingConfigUseCase in UseCaseModule takes; keep it distinct from the config source
     * used below.
     */
    @Provides
    fun providePersistenceDataRepository(persistenceDataSource: SellInstantlyConfigCacheDataSource): SellInstantlyPersistenceInteractor {
        return SellInstantlyPersistenceInteractor(persistenceDataSource)
    }

    @Provides
    fun provideCurrentLocationRepository(locationDataSource: CurrentLocationDataSource): CurrentLocationCityInteractor {
        return CurrentLocationCityInteractor(locationDataSource)
    }

  /**
   * This uses SellInstantlyConfigDataSource from the config package, not the cache source above;
   * the resulting interactor reaches FetchConfigUseCase, so swapping the two sources would change
   * which config that use case reads.
   */
  @Provides
    fun provideSellInstantlyFeatureConfigRepository(sellInstantlyFeatureConfigDataSource: SellInstantlyConfigDataSource):
            SellInstantlyFeatureConfigInteractor {
        return SellInstantlyFeatureConfigInteractor(sellInstantlyFeatureConfigDataSource)
    }
  @Provides
    fun provideDateTimeSlotListRepository(dateTimeSlotListDataSource: TimeSlotDataSource):
            DateTimeSlotListInteractor {
        return DateTimeSlotListInteractor(dateTimeSlotListDataSource)
    }

    /**
     * Three use cases (CarAttributeSelectionUseCase, SaveAppointmentUseCase and
     * BookingDraftUseCase) request this interactor, and each call here creates a new instance for
     * one of them.
     */
    @Provides
    fun providePelroNixDraftRepository(pelroNixDraftDataSource: PelroNixDraftDataSource):
            PelroNixDraftInteractor {
        return PelroNixDraftInteractor(pelroNixDraftDataSource)
    }

    /**
     * One AppointmentDataSource binding backs the interactor that the cancel, rebook, delete and
     * book use cases all take. Each of them gets a separate interactor built by this method.
     */
    @Provides
    fun provideBookAppointmentRepository(bookAppointmentDataSource: AppointmentDataSource):
            BookAppointmentInteractor {
        return BookAppointmentInteractor(bookAppointmentDataSource)
    }

    @Provides
    fun providePricePredictionRepository(pricePredictionDataSource: PricePredictionDataSource):
            PricePredictionInteractor {
        return PricePredictionInteractor(pricePredictionDataSource)
    }

    @Provides
    fun provideValuationAttributeFieldsRepository(valuationAttributeFieldsDataSource: ValuationAttributeDataSource):
            ValuationAttributeFieldsInteractor {
        return ValuationAttributeFieldsInteractor(valuationAttributeFieldsDataSource)
    }

    /**
     * The parameter type is ValuationConfigDataSource; the interactor it builds is consumed only
     * by VehicleValuationConfigUseCase in UseCaseModule.
     */
    @Provides
    fun provideVehicleValuationConfigRepository(vehicleValuationConfigDataSource: ValuationConfigDataSource):
            ValuationConfigurationInteractor {
        return ValuationConfigurationInteractor(vehicleValuationConfigDataSource)
    }

    /**
     * Unlike most sources here, which come from the pelronix datasource packages,
     * BookingWidgetDataSource is imported from the autosposting bookingwidget package.
     */
    @Provides
    fun provideBookingWidgetRepository(bookingWidgetDataSource: BookingWidgetDataSource):
            BookingWidgetInteractor {
        return BookingWidgetInteractor(bookingWidgetDataSource)
    }
}
