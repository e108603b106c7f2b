/*
 * Declares the operations a social-account repository offers: Facebook logout, checking its email
 * permission and whether linking is needed, reading tokens and the social country, deriving
 * follower and following origins from a tracking URL, and storing counters.
 */
package com.syletia.panamera.domain.users.linkaccount.repository;

import olx.com.delorean.domain.entity.CountersResponse;

public interface SocialRepository {

    void logOutFacebook();

    boolean hasFacebookEmailPermission();

    boolean isMyUser(String userId);

    String getToken(String type);

    String getSocialCountry();

    String getSocialFollowingOrigin(String trackingUrl);

    boolean needLinkFacebook();

    void setCounters(CountersResponse response);

    String getSocialFollowersOrigin(String trackingUrl);
}
