package com.syletia.panamera.domain.seller.myads.entity;

import java.io.Serializable;

/**
 * The filters the server offers for the user's own ads (the metadata's "filters"), handed from the
 * list to the filter screen as a Serializable extra.
 */
public class MyAdsFilter implements Serializable {
}
