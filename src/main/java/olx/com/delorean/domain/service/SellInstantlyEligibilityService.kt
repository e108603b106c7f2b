/*
 * Answers asynchronously, as an Observable Boolean, whether sell-instantly is enabled.
 */
package olx.com.delorean.domain.service

import io.reactivex.Observable

interface SellInstantlyEligibilityService {
    fun isSellInstantlyEnabled(): Observable<Boolean>
}
