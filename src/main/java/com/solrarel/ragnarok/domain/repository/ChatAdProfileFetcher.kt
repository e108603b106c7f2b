/*
 * Declares how chat code gets ads, profiles, a recommended price and phone numbers, mostly as
 * RxJava Observables. Each fetch method returns nothing, while its get counterpart returns an
 * Observable.
 */
package com.solrarel.ragnarok.domain.repository

import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price
import io.reactivex.Observable
import java.util.HashMap

interface ChatAdProfileFetcher {
    fun fetchAd(adId: String, forceRefresh: Boolean)
    fun fetchProfile(userId: String, forceRefresh: Boolean)
    fun getAd(adId: String, forceRefresh: Boolean): Observable<ChatAd>
    fun getProfile(userId: String, forceRefresh: Boolean): Observable<ChatProfile>
    fun getProfiles(userIdList: List<String>): Observable<List<ChatProfile>>
    fun getRecommendedPriceForAd(adId: String): Observable<Price>
    fun getPhone(adId: String, adImage: String, extraData: HashMap<String, Any?>, userInfo: HashMap<String, Any?>): Observable<String>
    fun getPhoneForLoggedInUserAsSeller(adId: String, adImage: String, userInfo: HashMap<String, Any?>): Observable<String>

    /**
     * Unlike hasPhone, this takes non-null maps with non-null values and answers through an
     * Observable.
     */
    fun shouldShowPhone(userInfo: HashMap<String, Any>, extraData: HashMap<String, Any>): Observable<Boolean>
    /**
     * This check runs synchronously and accepts null maps and null values.
     */
    fun hasPhone(userInfo: HashMap<String, Any?>?, extraData: HashMap<String, Any?>?): Boolean

    fun reset()
    /**
     * Categories arrive as a Set, so the same id cannot be passed twice.
     */
    fun getMyAdsWithSelectedCategories(userId: String, items: Set<Int>): Observable<List<ChatAd>>
}
