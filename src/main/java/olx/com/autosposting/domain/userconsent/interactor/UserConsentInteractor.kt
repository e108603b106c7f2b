/*
 * Reads and submits a buyer's consent through the UserConsentDataSource interface defined
 * alongside; both calls return a UserConsentEntity.
 */
package olx.com.autosposting.domain.userconsent.interactor

import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity
import olx.com.pelronix.domain.data.inspection.entities.request.ConfirmUserConsentRequestDao
import olx.com.autosposting.domain.userconsent.source.UserConsentDataSource
import olx.com.autosposting.domain.common.interactor.BaseInteractor

class UserConsentInteractor(userConsentDataSource: UserConsentDataSource) :
    BaseInteractor<UserConsentDataSource>(
        userConsentDataSource
    ) {
    /**
     * Buyer id, email and token are all nullable and are forwarded in the same order; because all
     * three are String?, swapping them still compiles.
     */
    suspend fun getUserConsent(
        buyerId: String?,
        buyerEmail: String?,
        buyerToken: String?
    ): UserConsentEntity = dataSource.getUserConsent(buyerId, buyerEmail, buyerToken)

    suspend fun submitUserConsent(dao: ConfirmUserConsentRequestDao): UserConsentEntity =
        dataSource.submitUserConsent(dao)
}
