/*
 * Serves the chat library's ChatDetailsRepository by fetching ads, profiles, phones and price
 * predictions from the app's ads, profile and price prediction repositories, then converting each
 * result with Rx mapping functions built on ChatEntityMapper. Each method returns an Observable
 * that the caller subscribes to, and every mapping runs on the emitted repository value. Phone
 * lookups pick their source from boolean flags in the ad and profile extras maps: the ads
 * repository when the ad carries has_phone_param set to true, otherwise a user profile.
 */
package olx.com.delorean.chat_v2

import android.content.Context
import com.solrarel.ragnarok.chat.ChatDetailsRepository
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.users.common.entity.User
import io.reactivex.Observable
import io.reactivex.functions.Function
import olx.com.delorean.domain.entity.priceprediction.PricePredictionResponse
import olx.com.delorean.domain.repository.PricePredictionRepository
import olx.com.delorean.domain.repository.ProfileRepository

class DeloreanChatRepository(
    context: Context,
    logService: LogService,
    private val adsRepository: AdsRepository,
    private val profileRepository: ProfileRepository,
    private val pricePredictionRepository: PricePredictionRepository
) : ChatDetailsRepository {

    override fun getPhone(adId: String, adExtras: HashMap<String, Any>): Observable<String> {
        // When the ad extras hold has_phone_param as true, the phone comes from the ad; otherwise
        // it is the current user's own profile phone. A missing key short-circuits to the profile
        // branch before the cast, but a present non-Boolean value makes the cast throw.
        return if (adExtras.containsKey("has_phone_param") && (adExtras.get("has_phone_param") as Boolean)) {
            adsRepository.getPhone(adId)
        } else {
            profileRepository.getMyProfile()
                .map(UserPhoneMapper)
        }
    }

    override fun getAd(adID: String): Observable<ChatAd> {
        return adsRepository.getAd(adID).map(AdItemToChatAdMapper)
    }

    override fun getMyAds(profileID: String, categoryList: MutableSet<Int>): Observable<List<ChatAd>> {
        // Requests the profile's published ads with the fixed arguments 1000, "0" and "ACTIVE",
        // then keeps only the ads that pass ActiveCategoryAdsFilter for the given categories.
        return adsRepository.getPublishedAds(profileID, 1000, "0", "ACTIVE")
            .map(ActiveCategoryAdsFilter(categoryList))
    }

    override fun getProfile(profileID: String): Observable<ChatProfile> {
        return profileRepository.getProfile(profileID)
            .map(UserToChatProfileMapper)
    }

    override fun getProfiles(profileIds: MutableList<String>): Observable<List<ChatProfile>> {
        return profileRepository.getProfiles(profileIds)
            .map(UserListToChatProfilesMapper)
    }

    /**
     * True if either map, when non-null, holds true under its own key: has_phone for the profile
     * and has_phone_param for the ad. For example, profile {has_phone=false} with ad
     * {has_phone_param=true} gives true.
     */
    override fun hasPhone(chatProfileExtras: HashMap<String, Any>?, chatAdExtras: HashMap<String, Any>?): Boolean {
        return (chatProfileExtras != null && chatProfileExtras.containsKey("has_phone") && (chatProfileExtras.get("has_phone") as Boolean))
                || (chatAdExtras != null && chatAdExtras.containsKey("has_phone_param") && (chatAdExtras.get("has_phone_param") as Boolean))
    }

    override fun shouldShowPhone(chatProfileExtras: HashMap<String, Any>, chatAdExtras: HashMap<String, Any>): Observable<Boolean> {
        // Emits exactly one value. It is true only when the profile has is_phone_visible set to
        // true and hasPhone also passes; a missing is_phone_visible key gives false without
        // reaching the cast.
        return Observable.just(
            chatProfileExtras.containsKey("is_phone_visible") && (chatProfileExtras.get("is_phone_visible") as Boolean) &&
                    hasPhone(chatProfileExtras, chatAdExtras))
    }

    override fun getProfilePhone(adID: String, profileID: String, profileExtras: HashMap<String, Any>, adExtras: HashMap<String, Any>)
            : Observable<String> {
        // Uses the same flag check as getPhone, but the fallback reads the phone of the given
        // profileID instead of the current user's profile.
        return if (adExtras.containsKey("has_phone_param") && (adExtras.get("has_phone_param") as Boolean)) {
            adsRepository.getPhone(adID)
        } else {
            profileRepository.getProfile(profileID)
                .map(ProfilePhoneMapper)
        }
    }

    override fun getPricePrediction(adId: String): Observable<Price> {
        // flatMap turns a null mapping result into an empty Observable. When no "good" condition
        // range exists, the stream therefore emits no Price rather than passing a null through.
        return pricePredictionRepository.getPredictPriceForAd(adId)
            .flatMap { response ->
                PredictionToPriceMapper.apply(response)?.let { Observable.just(it) } ?: Observable.empty<Price>()
            }
    }

    private object AdItemToChatAdMapper : Function<AdItem, ChatAd> {
        override fun apply(adItem: AdItem): ChatAd {
            return ChatEntityMapper.toChatAd(adItem)
        }
    }

    /**
     * Keeps the ads whose category id, read as an Int, is in categories and whose status equals
     * "active", converting each match to ChatAd in listing order.
     */
    private class ActiveCategoryAdsFilter(private val categories: Set<Int>): Function<AdItemListing, List<ChatAd>> {
        override fun apply(adItemListing: AdItemListing): List<ChatAd> {
            val activeAds = arrayListOf<ChatAd>()
            adItemListing.ads.forEach { ad ->
                val categoryId = ad.categoryId.toInt()
                // For example, with categories {84}, an active ad in category 84 is kept, while
                // the same ad in category 85 is dropped.
                if (categories.contains(categoryId) && ad.status.isEqualTo("active")) {
                    activeAds.add(ChatEntityMapper.toChatAd(ad))
                }
            }
            return activeAds
        }
    }

    /**
     * This mapper and ProfilePhoneMapper both return user.phone as is; this one serves the
     * current-user fallback and ProfilePhoneMapper serves the other-profile fallback.
     */
    private object UserPhoneMapper : Function<User, String> {
        override fun apply(user: User): String {
            return user.phone
        }
    }

    private object ProfilePhoneMapper : Function<User, String> {
        override fun apply(user: User): String {
            return user.phone
        }
    }

    private object UserToChatProfileMapper : Function<User, ChatProfile> {
        override fun apply(user: User): ChatProfile {
            return ChatEntityMapper.toChatProfile(user)
        }
    }

    private object UserListToChatProfilesMapper : Function<List<User>, List<ChatProfile>> {
        override fun apply(user: List<User>): List<ChatProfile> {
            return ChatEntityMapper.toChatProfiles(user)
        }
    }

    private object PredictionToPriceMapper : Function<PricePredictionResponse, Price?> {
        override fun apply(response: PricePredictionResponse): Price? {
            // Returns the price of the first range whose conditionCode is "good". It returns null
            // when the predictions, their range list or a "good" entry are missing, and
            // getPricePrediction then emits nothing.
            return if (response.predictions?.conditionBasedPriceRangeEntity != null) {
                val recommendedPrice = response.predictions?.conditionBasedPriceRangeEntity?.
                    firstOrNull { it.conditionCode == "good" }
                if (recommendedPrice != null) {
                        return ChatEntityMapper.toRecommendedPrice(recommendedPrice.price)
                    } else {
                        return null
                    }
            } else {
                return null
            }
        }

    }
}
