package com.solrarel.ragnarok.chat

import com.solrarel.ragnarok.chat.model.KycRestrictionGateway
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.session.UserAccount
import org.apache.commons.lang3.StringUtils

/**
 * User session manager
 */
class UserSessionManagerImpl(private val kycReplyRestrictionManager: KycRestrictionGateway) :
    UserSessionManager {
    /**
     * One account per instance, held only in memory and shared by reference with callers of
     * getUserCredentials.
     */
    private val userAccount: UserAccount

    init {
        userAccount = UserAccount()
    }

    override fun isUserLoggedIn(): Boolean {
        // Logged in only when neither the user id nor the token satisfies StringUtils.c.
        return !(StringUtils.c(userAccount.getUserId()) || StringUtils.c(userAccount.getToken()))

    }

    /**
     * The fields are reset before onUserLoggedOut, so the account is already empty when the
     * factory is notified. The KYC restriction is left as it was.
     */
    override fun clearUserSession() {
        userAccount.setUserId("")
        userAccount.setToken("")
        userAccount.setUserName("")
        userAccount.setProfileImage("")
        userAccount.isDealer = false
        ChatSdk.getFactory().onUserLoggedOut()
    }

    override fun saveUserSession(
            userId: String,
            userName: String,
            token: String,
            userProfileImage: String,
            isChatEnabled: Boolean,
            isDealer: Boolean
    ) {

        // The fields are stored before onUserLoggedIn runs. isChatEnabled is not kept in the
        // account; it is only passed on.
        userAccount.setUserId(userId)
        userAccount.setToken(token)
        userAccount.setUserName(userName)
        userAccount.setProfileImage(userProfileImage)
        userAccount.isDealer = isDealer
        ChatSdk.getFactory().onUserLoggedIn(isChatEnabled)
    }

    override fun setKycRestricted(isRestricted: Boolean) {
        kycReplyRestrictionManager.setKycReplyRestriction(isRestricted)
    }

    override fun getUserCredentials(): UserAccount {
        // Returns the live instance, so later saves or clears show through any reference a caller
        // holds.
        return userAccount
    }
}
