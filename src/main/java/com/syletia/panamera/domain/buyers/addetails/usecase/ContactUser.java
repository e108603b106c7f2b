/*
 * Reaches an ad's contact by phone: makeContact first asks GetPhoneNumber for the number tied to
 * the ad and conversation, then hands its value to PhoneService as a call or an SMS. Only errors
 * from the phone service step become CantMakeContactException; errors from the number lookup reach
 * the subscriber unchanged.
 */
package com.syletia.panamera.domain.buyers.addetails.usecase;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import olx.com.delorean.domain.entity.exception.CantMakeContactException;

public class ContactUser {

  private final PhoneService phoneService;
  private final GetPhoneNumber getPhoneNumber;

  public ContactUser(PhoneService phoneService, GetPhoneNumber getPhoneNumber) {
    this.phoneService = phoneService;
    this.getPhoneNumber = getPhoneNumber;
  }

  private Completable doContact(Method method, String phoneNumber) {
    // The error mapping sits here, after the lookup, so it replaces any call or SMS failure with
    // one exception type.
    return resolveMethod(method, phoneNumber)
        .onErrorResumeNext((Function<Throwable, CompletableSource>) e -> Completable.error(new CantMakeContactException()));
  }

  private Completable resolveMethod(Method method, String phoneNumber) {
    // Only SMS sends a text; CALL and any other case fall through to makeCall.
    switch (method) {
      case SMS:
        return phoneService.sendSMS(phoneNumber);
      case CALL:
      default:
        return phoneService.makeCall(phoneNumber);
    }
  }

  public Completable makeContact(Method method, AdItem ad, String conversationId) {
    return getPhoneNumber.invoke(ad, conversationId)
        .flatMapCompletable(phoneNumber -> doContact(method, phoneNumber.getValue()));
  }

  public enum Method {
    SMS,
    CALL
  }

}
