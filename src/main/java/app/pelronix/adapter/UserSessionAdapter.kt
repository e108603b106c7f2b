/*
 * Supplies user details to the posting module from UserSessionRepository, reading it on every call
 * with no caching. The mapping is: getUserToken returns the logged user's email, getUserEmail its
 * phone, isUserVerified phone verification and isDraftSaved email verification.
 */
package app.pelronix.adapter

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.delorean.domain.repository.UserSessionRepository

class UserSessionAdapter(
    private val userSessionRepository: Lazy<UserSessionRepository>
) : BaseDataSourceExtension {

    override fun getUserId(): String = userSessionRepository.value.userIdLogged

    override fun getUserName(): String = userSessionRepository.value.userName

    override fun getUserToken(): String = userSessionRepository.value.loggedUser.email

    override fun getUserEmail(): String = userSessionRepository.value.loggedUser.phone

    override fun isUserVerified(): Boolean {
        return userSessionRepository.value.hasPhoneVerification()
    }

    override fun isDraftSaved(): Boolean {
        return userSessionRepository.value.hasEmailVerification()
    }
}
