package com.solrarel.ragnarok.adapter

import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatDefaultDataProvider
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds

class DefaultChatDataProvider : ChatDefaultDataProvider {
  /**
   * Returns a String representing the title for a dummy ad.
   *
   * @return title as string.
   */
  private val adTitle: String
    get() {
      val title = ChatSdk.INSTANCE.context.getString(R.string.ragnarok_default_chat_ad_title)
      // The resource string is a format template, and the branding display name fills its
      // placeholder.
      return String.format(title, ChatSdk.INSTANCE.brandInfoProvider.brandName)
    }

  private val profileTitle: String
    get() {
      val title = ChatSdk.INSTANCE.context.getString(R.string.ragnarok_default_chat_profile_title)
      return String.format(title, ChatSdk.INSTANCE.brandInfoProvider.brandName)
    }

  /**
   * Returns a String representing the price for a dummy ad.
   *
   * @return price as string.
   */
  private val defaultPrice: String
    get() = "..."

  /**
   * Returns a ChatAd representing a dummy ad.
   *
   * @return dummy chat ad.
   */
  override fun getDummyChatAd(adId: String): ChatAd {
    // The dummy ad is marked invalid with ERROR status so callers can tell it apart from a fetched
    // ad. Its price is the "..." placeholder.
    return ChatAd.ChatAdBuilder()
      .setId(adId)
      .setTitle(adTitle)
      .setPrice(defaultPrice)
      .setValid(false)
      .setResponseStatus(Constants.ResponseStatus.Status.ERROR)
      .build()
  }

  /**
   * Returns a ChatProfile representing a dummy profile.
   *
   * @return dummy chat profile.
   */
  override fun getDummyChatProfile(
    profileId: String,
    responseStatus: Constants.ResponseStatus.Status,
    isValidProfile: Boolean,
    profileStatus: Constants.ProfileStatus
  ): ChatProfile {
    // The incoming id is normalized through ChatIds before it is used, so the dummy profile's id
    // may differ from profileId.
    val id = ChatIds.stripDomainSuffix(profileId)
    return ChatProfile.ChatProfileBuilder()
      .setId(id)
      .setName(profileTitle)
      .setImageUrl("")
      .setIsValid(isValidProfile)
      .setResponseStatus(responseStatus)
      .setProfileStatus(profileStatus)
      .build()
  }
}
