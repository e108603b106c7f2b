package com.syletia.panamera.domain.buyers.addetails.usecase;

import j.d.b;

/**
 * Phone actions on a number. ContactUser picks one of them for each Method.
 */
public interface PhoneService {
  b makeCall(String phoneNumber);

  b sendSMS(String phoneNumber);
}
