/*
 * Builds the use-case layer on top of the interactors bound in RepositoryModule, with each
 * provider passing one interactor from the graph to a single use case constructor. Several use
 * cases share an interactor type. BookAppointmentInteractor feeds cancel, rebook, delete and book;
 * UserConsentInteractor feeds the inspection check and consent confirmation;
 * PricePredictionInteractor feeds both price predictions. Because no provider is scoped, every use
 * case receives its own interactor instance, so any state an interactor keeps is not seen by
 * another use case. Method names often differ from the type they return, and Dagger binds by
 * return type alone.
 */
package olx.com.autosposting.di.module

import dagger.Module
import dagger.Provides
import olx.com.autosposting.domain.feature.config.FetchConfigUseCase
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase
import olx.com.autosposting.domain.usecase.inspection.CheckInspectionUseCase
import olx.com.autosposting.domain.usecase.inspection.ConfirmUserConsentUseCase
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor
import olx.com.autosposting.domain.booking.interactor.DateTimeSlotListInteractor
import olx.com.autosposting.domain.booking.interactor.UserBookingDetailInteractor
import olx.com.autosposting.domain.booking.interactor.inspectioncenter.InspectionCenterInteractor
import olx.com.autosposting.domain.booking.interactor.location.CurrentLocationCityInteractor
import olx.com.autosposting.domain.booking.interactor.location.InspectionCitiesInteractor
import olx.com.autosposting.domain.booking.interactor.sellinstantly.SellInstantlyFeatureConfigInteractor
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor
import olx.com.autosposting.domain.common.interactor.SellInstantlyPersistenceInteractor
import olx.com.autosposting.domain.userconsent.interactor.UserConsentInteractor
import olx.com.autosposting.domain.slot.PricePredictionInteractor
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor
import olx.com.autosposting.domain.slot.ValuationAttributeValueInteractor
import olx.com.autosposting.domain.slot.ValuationConfigurationInteractor
import olx.com.autosposting.domain.usecase.booking.DateTimeSlotListUseCaseV2
import olx.com.autosposting.domain.usecase.booking.GetUserBookingDetailUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.BookAppointmentUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.CancelAppointmentUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.DeleteAppointmentUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.RebookAppointmentUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.SaveAppointmentUseCase
import olx.com.autosposting.domain.usecase.booking.inspectioncenter.InspectionCenterUseCase
import olx.com.autosposting.domain.usecase.booking.location.CityListUseCase
import olx.com.autosposting.domain.usecase.booking.location.CurrentLocationUseCase
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase
import olx.com.autosposting.domain.usecase.valuation.GetFieldAttributesUseCase
import olx.com.autosposting.domain.usecase.valuation.PricePredictionUseCase
import olx.com.autosposting.domain.usecase.valuation.PricePredictionWithAdIdUseCase
import olx.com.autosposting.domain.usecase.valuation.ValuationAttributeDataUseCase
import olx.com.autosposting.domain.usecase.valuation.VehicleValuationConfigUseCase

@Module
class UseCaseModule {
    /**
     * CheckInspectionUseCase and ConfirmUserConsentUseCase each receive a separate
     * UserConsentInteractor, so anything one records in its interactor is not visible through the
     * other's.
     */
    @Provides
    fun provideCheckInspectionUseCase(userConsentDataRepository: UserConsentInteractor)
            : CheckInspectionUseCase {
        return CheckInspectionUseCase(userConsentDataRepository)
    }

    @Provides
    fun provideConfirmUserConsentUseCase(userConsentDataRepository: UserConsentInteractor)
            : ConfirmUserConsentUseCase {
        return ConfirmUserConsentUseCase(userConsentDataRepository)
    }

    /**
     * Despite the method name, this binds CancelAppointmentUseCase. The BookAppointmentUseCase
     * binding comes from provideBookAppointmentUseCaseV2 further down.
     */
    @Provides
    fun provideBookAppointmentUseCase(bookAppointmentRepository: BookAppointmentInteractor)
            : CancelAppointmentUseCase {
        return CancelAppointmentUseCase(bookAppointmentRepository)
    }

    /**
     * This binds RebookAppointmentUseCase; the method name plays no part in how Dagger resolves
     * the binding.
     */
    @Provides
    fun provideBookingSlotsUseCase(bookAppointmentRepository: BookAppointmentInteractor)
            : RebookAppointmentUseCase {
        return RebookAppointmentUseCase(bookAppointmentRepository)
    }

    @Provides
    fun provideCityListUseCase(cityDataRepository: InspectionCitiesInteractor)
            : CityListUseCase {
        return CityListUseCase(cityDataRepository)
    }

    /**
     * This binds DeleteAppointmentUseCase, although the name suggests booking details.
     * GetUserBookingDetailUseCase is bound by provideUserBookingDetailUseCase.
     */
    @Provides
    fun provideBookingDetailUseCase(bookAppointmentRepository: BookAppointmentInteractor)
            : DeleteAppointmentUseCase {
        return DeleteAppointmentUseCase(bookAppointmentRepository)
    }

    /**
     * CarAttributeSelectionUseCase, SaveAppointmentUseCase and BookingDraftUseCase all take
     * PelroNixDraftInteractor. State held in that interactor is not shared between them while
     * its provider stays unscoped.
     */
    @Provides
    fun provideValuationDraftUseCase(pelroNixDraftRepository: PelroNixDraftInteractor)
            : CarAttributeSelectionUseCase {
        return CarAttributeSelectionUseCase(pelroNixDraftRepository)
    }

    @Provides
    fun provideCurrentLocationUseCase(locationDataRepository: CurrentLocationCityInteractor)
            : CurrentLocationUseCase {
        return CurrentLocationUseCase(locationDataRepository)
    }

    /**
     * PricePredictionWithAdIdUseCase and PricePredictionUseCase take the same interactor type, but
     * each gets its own instance, with no interactor state shared between them.
     */
    @Provides
    fun providePricePredictionWithAdIdUseCase(pricePredictionRepository: PricePredictionInteractor)
            : PricePredictionWithAdIdUseCase {
        return PricePredictionWithAdIdUseCase(pricePredictionRepository)
    }

    @Provides
    fun provideInspectionCenterUseCase(inspectionCenterRepository: InspectionCenterInteractor)
            : InspectionCenterUseCase {
        return InspectionCenterUseCase(inspectionCenterRepository)
    }

    /**
     * This binds SaveAppointmentUseCase, not BookingDraftUseCase, which comes from
     * provideDraftBookingUseCase. Both wrap PelroNixDraftInteractor, as the note above describes.
     */
    @Provides
    fun provideBookingDraftUseCase(pelroNixDraftRepository: PelroNixDraftInteractor)
            : SaveAppointmentUseCase {
        return SaveAppointmentUseCase(pelroNixDraftRepository)
    }

    /**
     * FetchConfigUseCase reads through the interactor built on SellInstantlyConfigDataSource.
     * GetAutoBookingConfigUseCase, by contrast, goes through the cache-backed persistence
     * interactor.
     */
    @Provides
    fun provideFetchConfigUseCase(sellInstantlyFeatureConfigRepository: SellInstantlyFeatureConfigInteractor)
            : FetchConfigUseCase {
        return FetchConfigUseCase(sellInstantlyFeatureConfigRepository)
    }

    @Provides
    fun provideDateTimeSlotListUseCase(dateTimeSlotListRepository: DateTimeSlotListInteractor)
            : DateTimeSlotListUseCaseV2 {
        return DateTimeSlotListUseCaseV2(dateTimeSlotListRepository)
    }

    @Provides
    fun provideDraftBookingUseCase(pelroNixDraftRepository: PelroNixDraftInteractor)
            : BookingDraftUseCase {
        return BookingDraftUseCase(pelroNixDraftRepository)
    }

    @Provides
    fun provideUserBookingDetailUseCase(userBookingDetailRepository: UserBookingDetailInteractor)
            : GetUserBookingDetailUseCase {
        return GetUserBookingDetailUseCase(userBookingDetailRepository)
    }

    @Provides
    fun provideBookAppointmentUseCaseV2(bookAppointmentRepository: BookAppointmentInteractor)
            : BookAppointmentUseCase {
        return BookAppointmentUseCase(bookAppointmentRepository)
    }

    @Provides
    fun providePricePredictionUseCase(pricePredictionRepository: PricePredictionInteractor)
            : PricePredictionUseCase {
        return PricePredictionUseCase(pricePredictionRepository)
    }

    @Provides
    fun provideGetFieldAttributesUseCase(valuationAttributeFieldsRepository: ValuationAttributeFieldsInteractor)
            : GetFieldAttributesUseCase {
        return GetFieldAttributesUseCase(valuationAttributeFieldsRepository)
    }

    @Provides
    fun provideVehicleValuationConfigUseCase(vehicleValuationConfigRepository: ValuationConfigurationInteractor)
            : VehicleValuationConfigUseCase {
        return VehicleValuationConfigUseCase(vehicleValuationConfigRepository)
    }

    /**
     * ValuationAttributeValueInteractor is also absent from RepositoryModule and must be bound
     * elsewhere in the component. It is a different type from the
     * ValuationAttributeFieldsInteractor that GetFieldAttributesUseCase takes.
     */
    @Provides
    fun provideValuationAttributeDataUseCase(valuationAttributeValueRepository: ValuationAttributeValueInteractor)
            : ValuationAttributeDataUseCase {
        return ValuationAttributeDataUseCase(valuationAttributeValueRepository)
    }

    /**
     * Despite its name, GetAutoBookingConfigUseCase is built from
     * SellInstantlyPersistenceInteractor, so it reaches SellInstantlyConfigCacheDataSource rather
     * than the remote config source.
     */
    @Provides
    fun providePersistenceDataUseCase(persistenceDataRepository: SellInstantlyPersistenceInteractor)
            : GetAutoBookingConfigUseCase {
        return GetAutoBookingConfigUseCase(persistenceDataRepository)
    }
}
