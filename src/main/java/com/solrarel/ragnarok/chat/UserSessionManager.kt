package com.solrarel.ragnarok.chat

import com.solrarel.ragnarok.session.UserAccount

/**
 * User session manager
 */
interface UserSessionManager {

    fun isUserLoggedIn(): Boolean
    /**
     * Clears the stored user credentials
     */
    fun onUserLoggedOut()

    /**
     * Stores the user's credentials
     * @param userId The user id
     * @param token The token
     * @param username The username
     */
    fun onUserLoggedIn(userId: String,
                        username: String?,
                        token: String,
                        profileImage: String,
                        isChatEnabled:Boolean,
                        isDealer:Boolean)

    /**
     * Stored through the KYC gateway, not in the user account.
     */
    fun setKycRestricted(isRestricted: Boolean)

    fun getUserAccount(): UserAccount
}
