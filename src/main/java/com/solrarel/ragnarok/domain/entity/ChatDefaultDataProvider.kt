/*
 * Builds a ChatAd from an ad id alone, and a ChatProfile from a profile id together with the given
 * response status, validity flag and profile status.
 */
package com.solrarel.ragnarok.domain.entity

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile

interface ChatDefaultDataProvider {
    fun getDummyChatAd(adId: String): ChatAd

    fun getDummyChatProfile( profileId: String, responseStatus: Constants.ResponseStatus.Status, isValidProfile: Boolean, profileStatus: Constants.ProfileStatus ): ChatProfile
}
