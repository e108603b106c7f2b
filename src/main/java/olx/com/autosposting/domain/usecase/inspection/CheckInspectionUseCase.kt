/*
 * Fetches the seller's consent record for an inspection. It hands the three ids straight to the
 * consent interactor and returns the entity it gives back, unchanged.
 */
package olx.com.autosposting.domain.usecase.inspection

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.userconsent.interactor.UserConsentInteractor
import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity

/**
 * Reads the seller's consent to an inspection of the given ad.
 */
class CheckInspectionUseCase(repository: UserConsentInteractor) :
    BaseUseCase<UserConsentInteractor>(repository) {

    /**
     * Any of the ids may be null, and nothing here checks or defaults them. Whatever the
     * interactor throws reaches the caller, since nothing catches it.
     */
    suspend fun execute(inspectionId: String?, adId: String?, bookingIndexId: String?): UserConsentEntity =
        repository.getUserConsent(inspectionId, adId, bookingIndexId)
}
