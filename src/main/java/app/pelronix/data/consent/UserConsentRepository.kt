/*
 * Submits and reads user consent records through the PelroNix API. Each request carries the user
 * id from the session source and the current locale. The public overrides only delegate to private
 * helpers that make the call.
 */
package app.pelronix.data.consent

import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.LocaleService
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity
import olx.com.pelronix.domain.data.inspection.entities.request.ConfirmUserConsentRequestDao
import olx.com.autosposting.domain.userconsent.source.UserConsentDataSource

class UserConsentRepository(
    private val clientFactory: ApiClient,
    private val userSessionRepository: BaseDataSourceExtension,
    private val localeService: LocaleService
) : UserConsentDataSource {
    override suspend fun submitUserConsent(dao: ConfirmUserConsentRequestDao): UserConsentEntity {
        return sendUserConsent(dao)
    }

    private suspend fun sendUserConsent(dao: ConfirmUserConsentRequestDao): UserConsentEntity {
        // userId is read when the request is sent, so the request uses whatever value the session
        // source holds at that moment.
        return clientFactory.getPelroNixApi().postUserConsent(userSessionRepository.userId, localeService.getLocale(), dao)
    }

    override suspend fun getUserConsent(consentId: String?, type: String?, elementId: String?): UserConsentEntity {
        return fetchUserConsent(consentId, type, elementId)
    }

    private suspend fun fetchUserConsent(consentId: String?, type: String?, elementId: String?): UserConsentEntity {
        // Null type, consentId and elementId are sent as empty strings, so the API always gets all
        // three. Type is passed before consentId here.
        return clientFactory.getPelroNixApi().getUserConsent(userSessionRepository.userId, type.orEmpty(),
            consentId.orEmpty(), elementId.orEmpty(), localeService.getLocale())
    }
}
