/*
 * Turns the PhoneNumber that GetPhoneNumber resolves for an ad into its plain string value,
 * keeping the Single's one emission and passing any lookup error through.
 */
package com.syletia.panamera.domain.buyers.addetails.usecase;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import io.reactivex.Single;

import olx.com.delorean.domain.entity.PhoneNumber;

public class GetSellerPhoneNumber {

  private final GetPhoneNumber getPhoneNumber;

  public GetSellerPhoneNumber(GetPhoneNumber getPhoneNumber) {
    this.getPhoneNumber = getPhoneNumber;
  }

  public Single<String> retrievePhoneNumber(AdItem ad) {
    return getPhoneNumber.invoke(ad)
        .map(PhoneNumber::getValue);
  }

}
