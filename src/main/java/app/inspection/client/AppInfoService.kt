/*
 * Answers the inspection client's questions about the host app: site, version and base URL come
 * from global ServiceLocator values, user details from the session repository, and the calling
 * code from the selected market.
 */
package app.inspection.client

import app.services.ServiceLocator
import com.norravia.polaris.domain.inspectionsubmit.repository.SIClientAppInfoService
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket
import olx.com.delorean.domain.repository.UserSessionRepository

class AppInfoService(
    private val userSessionRepository: Lazy<UserSessionRepository>,
    private val selectedMarket: SelectedMarket
) : SIClientAppInfoService {

    override fun getSiteCode(): String = ServiceLocator.marketName.value

    override fun getAppVersion(): String = ServiceLocator.appVersion

    override fun getBaseUrl(): String = ServiceLocator.marketCode.value

    /**
     * The session repository is Lazy, so it is resolved only on the first user query.
     */
    override fun getLoggedInUserName(): String = userSessionRepository.value.loggedUser.name

    override fun getLoggedInUserPhone(): String = userSessionRepository.value.loggedUser.phone

    override fun isUserLoggedIn() = userSessionRepository.value.isUserLogged

    /**
     * Throws NullPointerException if the selected market has no calling code.
     */
    override fun getCountryCode(): String = selectedMarket.getMarket().callingCode!!
}
