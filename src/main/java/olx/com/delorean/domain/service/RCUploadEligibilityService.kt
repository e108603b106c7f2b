/*
 * Answers the my-ads RC upload check asynchronously, as an Observable of a string list.
 */
package olx.com.delorean.domain.service

import io.reactivex.Observable

interface RCUploadEligibilityService {
    fun isMyAdsRCUploadEnabled(): Observable<ArrayList<String>>
}
