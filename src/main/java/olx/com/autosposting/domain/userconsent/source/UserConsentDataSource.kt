/*
 * Contract for loading a buyer's consent from an id, email and token, and for submitting a
 * confirmation request. Both calls suspend and return a UserConsentEntity.
 */
package olx.com.autosposting.domain.userconsent.source

import olx.com.pelronix.domain.data.common.BaseDataSource
import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity
import olx.com.pelronix.domain.data.inspection.entities.request.ConfirmUserConsentRequestDao

interface UserConsentDataSource : BaseDataSource {
    suspend fun getUserConsent(
        buyerId: String?,
        buyerEmail: String?,
        buyerToken: String?
    ): UserConsentEntity

    suspend fun submitUserConsent(dao: ConfirmUserConsentRequestDao): UserConsentEntity
}
