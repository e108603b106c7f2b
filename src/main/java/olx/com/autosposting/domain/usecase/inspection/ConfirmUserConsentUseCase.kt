/*
 * Submits the seller's answer on an inspection consent through the consent interactor and returns
 * the entity it sends back, with no checks or mapping in between.
 */
package olx.com.autosposting.domain.usecase.inspection

import olx.com.autosposting.domain.base.usecase.BaseUseCase
import olx.com.autosposting.domain.userconsent.interactor.UserConsentInteractor
import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity
import olx.com.pelronix.domain.data.inspection.entities.request.ConfirmUserConsentRequestDao

/**
 * Sends the seller's answer to the inspection consent.
 */
class ConfirmUserConsentUseCase(repository: UserConsentInteractor) :
    BaseUseCase<UserConsentInteractor>(repository) {

    /**
     * The request goes on exactly as given. Any exception from the interactor passes to the
     * caller, because nothing here catches it.
     */
    suspend fun execute(request: ConfirmUserConsentRequestDao): UserConsentEntity =
        repository.submitUserConsent(request)
}
