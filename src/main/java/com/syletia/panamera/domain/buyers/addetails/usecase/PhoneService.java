/*
 * Abstracts placing a call or sending an SMS to a number, each finishing without a value.
 */
package com.syletia.panamera.domain.buyers.addetails.usecase;

import io.reactivex.Completable;

public interface PhoneService {
  Completable makeCall(String phoneNumber);

  Completable sendSMS(String phoneNumber);
}
