/*
 * A mutable user record that defaults to empty strings and false, and can supply an avatar URL
 * even when no profile image is set.
 */
package com.solrarel.ragnarok.session

import android.text.TextUtils
import com.solrarel.ragnarok.ui.utils.AdImageLoader

data class UserAccount (
    var userId: String = "",
    var userName: String = "",
    var token: String = "",
    var profileImage: String = "",
    var isDealer: Boolean = false
) {
    /**
     * If profileImage is null or empty, AdImageLoader derives an avatar from userId and turns it
     * into a URL; otherwise profileImage is returned unchanged.
     */
    fun getAvatarUrl(): String {
        return if (TextUtils.isEmpty(profileImage)) {
            val avatar = AdImageLoader.getFromId(userId)
            AdImageLoader.getFromAvatar(avatar)
        } else {
            profileImage
        }
    }

    /**
     * Prints the token as *** so it never appears in logs.
     */
    override fun toString(): String {
        return "User(userId=$userId, userName=$userName, token=***, profileImage=$profileImage, isUserIsDealer=$isDealer)"
    }
}
