/*
 * Resolves a phone number for an ad as an RxJava Single, choosing the source on subscription: the
 * ad's own phone lookup when the ad has a phone param, otherwise the profile of the ad's user. The
 * Single's emitter is kept in a shared field so the private fetch methods can complete it, and
 * each method first copies it into a local. Every upstream failure, a missing user and an empty ad
 * phone all surface as CantFetchPhoneException.
 */
package com.syletia.panamera.domain.buyers.addetails.usecase

import com.syletia.panamera.domain.buyers.addetails.repository.AdItemParamsRepository
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.users.common.entity.User
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import olx.com.delorean.domain.entity.PhoneNumber
import olx.com.delorean.domain.entity.exception.CantFetchPhoneException
import olx.com.delorean.domain.repository.ProfileRepository

class GetPhoneNumber(
        private val profileRepository: ProfileRepository,
        private val adItemParamsRepository: AdItemParamsRepository) {

    /**
     * Reassigned on every subscription; the fetch methods capture it locally so a later
     * subscription does not redirect an earlier one's results.
     */
    lateinit var emitter: SingleEmitter<PhoneNumber>

    @JvmOverloads
    operator fun invoke(adItem: AdItem, action: String? = null): Single<PhoneNumber> {
        return Single.create {
            emitter = it
            if (adItem.hasPhoneParam()) {
                fetchPhoneUsingAdItemEntity(adItem)
            } else {
                fetchPhoneUsingUserEntity(adItem.user, action)
            }
        }
    }

    private fun fetchPhoneUsingUserEntity(user: User?, action: String?) {
        val emitter = this.emitter
        if (user == null) {
            emitter.onError(CantFetchPhoneException())
            return
        }
        // singleOrError turns an upstream that completes empty or emits more than one profile into
        // an error, reported here as CantFetchPhoneException.
        profileRepository.getProfile(user.id, action).singleOrError().subscribe(object : SingleObserver<User> {
            override fun onSuccess(userResult: User) {
                if (!emitter.isDisposed) emitter.onSuccess(PhoneNumber(userResult.phone))
            }

            override fun onSubscribe(d: Disposable) {
                // Linking the subscription lets disposing the returned Single dispose the profile
                // request too.
                if (!emitter.isDisposed) emitter.setDisposable(d)
            }

            override fun onError(e: Throwable) {
                if (!emitter.isDisposed) emitter.onError(CantFetchPhoneException())
            }
        })
    }

    private fun fetchPhoneUsingAdItemEntity(item: AdItem) {
        val emitter = this.emitter
        adItemParamsRepository.getPhoneNumber(item.id).singleOrError().subscribe(object : SingleObserver<PhoneNumber> {
            override fun onSuccess(phoneNumber: PhoneNumber) {
                val phoneNumberStr = phoneNumber.value
                // A null or empty value counts as a failed fetch, so a value of "" yields
                // CantFetchPhoneException.
                if (phoneNumberStr == null || phoneNumberStr.isEmpty()) {
                    if (!emitter.isDisposed) emitter.onError(CantFetchPhoneException())
                } else {
                    if (!emitter.isDisposed) emitter.onSuccess(phoneNumber)
                }
            }

            override fun onSubscribe(d: Disposable) {
                emitter.setDisposable(d)
            }

            override fun onError(e: Throwable) {
                if (!emitter.isDisposed) emitter.onError(CantFetchPhoneException())
            }
        })
    }

    private fun sendEmmit(number: PhoneNumber) {
        if (emitter.isDisposed) {
            return
        }
        emitter.onSuccess(number)
    }
}
