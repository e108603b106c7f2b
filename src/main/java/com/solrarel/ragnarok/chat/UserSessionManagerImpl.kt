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
     * getUserAccount.
     */
    private val userAccount: UserAccount

    init {
        userAccount = UserAccount()
    }

    override fun isUserLoggedIn(): Boolean {
        // Logged in only when neither the user id nor the token is empty.
        return !(StringUtils.isEmpty(userAccount.userId) || StringUtils.isEmpty(userAccount.token))

    }

    /**
     * The fields are reset before the SDK is reset, so the account is already empty then. The KYC restriction is left as it was.
     */
    override fun onUserLoggedOut() {
        userAccount.userId = ""
        userAccount.token = ""
        userAccount.userName = ""
        userAccount.profileImage = ""
        userAccount.isDealer = false
        ChatSdk.INSTANCE.reset()
    }

    override fun onUserLoggedIn(
            userId: String,
            userName: String?,
            token: String,
            userProfileImage: String,
            isChatEnabled: Boolean,
            isDealer: Boolean
    ) {

        // The fields are stored before the chat is enabled. isChatEnabled is not kept in the
        // account; it is only passed on.
        userAccount.userId = userId
        userAccount.token = token
        userAccount.userName = userName.orEmpty()
        userAccount.profileImage = userProfileImage
        userAccount.isDealer = isDealer
        ChatSdk.INSTANCE.setChatEnabled(isChatEnabled)
    }

    override fun setKycRestricted(isRestricted: Boolean) {
        kycReplyRestrictionManager.setKycReplyRestriction(isRestricted)
    }

    override fun getUserAccount(): UserAccount {
        // Returns the live instance, so later saves or clears show through any reference a caller
        // holds.
        return userAccount
    }
}
