package com.syletia.panamera.domain.buyers.location.entity;

/** Receives a location's name once it has been looked up. */
public interface OnLocationNameFound {
    void onLocationNameFound(String locationName);
}
