package com.syletia.panamera.domain.seller.posting.entity;

/** A title the server suggests for the ad being posted. */
public class Suggestion {

    public String id;
    public String title;
}
