package com.syletia.panamera.domain.buyers.addetails.usecase;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import j.d.a0;

import olx.com.delorean.domain.entity.PhoneNumber;

/**
 * Uses the lookup that takes no conversation id and yields only the number's string value.
 */
public class GetSellerPhoneNumber {

  private final GetPhoneNumber getPhoneNumber;

  public GetSellerPhoneNumber(GetPhoneNumber getPhoneNumber) {
    this.getPhoneNumber = getPhoneNumber;
  }

  public a0<String> retrievePhoneNumber(AdItem ad) {
    return getPhoneNumber.invoke(ad)
        .d(PhoneNumber::getValue);
  }

}
