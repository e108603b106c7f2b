/*
 * Carries an ad id with its list position for a favourite action; the position can be updated
 * later while the ad id stays fixed.
 */
package com.syletia.panamera.domain.buyers.common.entity;

public class FavouriteActionPayload {
  private int position;
  private String adId;

  public FavouriteActionPayload(int position, String adId) {
    this.position = position;
    this.adId = adId;
  }

  public String getAdId() {
    return adId;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
