/*
 * Looks up a phone number by ad id as an RxJava Observable.
 */
package com.syletia.panamera.domain.buyers.addetails.repository

import io.reactivex.Observable
import olx.com.delorean.domain.entity.PhoneNumber

interface AdItemParamsRepository {
    fun getPhoneNumber(id: String): Observable<PhoneNumber>
}
