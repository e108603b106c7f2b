/*
 * Loads ads, profiles, a price prediction and phone numbers for chat details, each as an RxJava
 * Observable except hasPhone. The phone methods take the contact and ad status as HashMaps, which
 * only hasPhone accepts as null.
 */
package com.solrarel.ragnarok.chat

import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price
import io.reactivex.Observable

interface ChatDetailsRepository {

    fun getAd(adId:String) : Observable<ChatAd>
    /**
     * adIds is a MutableSet<Int>, while getAd takes a single String id.
     */
    fun getMyAds(userId:String, adIds:MutableSet<Int>): Observable<List<ChatAd>>

    // Profile
    fun getProfile(adId: String): Observable<ChatProfile>
    fun getProfiles(adIds: MutableList<String>): Observable<List<ChatProfile>>

    // Recommended price
    fun getPricePrediction(categoryId:String) : Observable<Price>

    // Phone
    fun hasPhone(contactNumberDao: HashMap<String, Any>?,
                 adStatus:HashMap<String, Any>?): Boolean
    fun shouldShowPhone(contactNumberDao: HashMap<String, Any>,
                        adStatus:HashMap<String, Any>): Observable<Boolean>
    fun getProfilePhone(countryCode : String,phoneNumber : String,
                       contactNumberDao: HashMap<String, Any>,
                      adStatus:HashMap<String, Any>): Observable<String>

    fun getPhone(adId: String, adStatus:HashMap<String, Any>) : Observable<String>
}
