/*
 * Implements AdItemParamsRepository over AdItemParamsClient. A phone request asks the client for
 * one named parameter of the item and wraps the returned ad phone in a PhoneNumber.
 */
package com.syletia.panamera.data.buyers.ad_detail.repository_impl;

import com.syletia.panamera.domain.buyers.addetails.repository.AdItemParamsRepository;

import io.reactivex.Observable;

import olx.com.delorean.data.net.AdItemParamsClient;
import olx.com.delorean.domain.entity.PhoneNumber;

/**
 * An ad's parameters from the items service; the phone to call is the ad's ad_phone parameter.
 */
public class AdItemParamsNetwork implements AdItemParamsRepository {

    private static final String AD_PHONE = "ad_phone";

    private final AdItemParamsClient adItemParamsClient;

    public AdItemParamsNetwork(AdItemParamsClient adItemParamsClient) {
        this.adItemParamsClient = adItemParamsClient;
    }

    @Override
    public Observable<PhoneNumber> getPhoneNumber(String id) {
        // map passes any client error on to the subscriber unchanged.
        return adItemParamsClient.getItemParam(id, AD_PHONE)
                .map(response -> new PhoneNumber(response.getData().getAdPhone()));
    }
}
