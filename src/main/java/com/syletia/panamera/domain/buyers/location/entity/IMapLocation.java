/*
 * Serializable map point with boxed coordinates and a name that is delivered through a callback
 * rather than returned.
 */
package com.syletia.panamera.domain.buyers.location.entity;

import java.io.Serializable;

public interface IMapLocation extends Serializable {
    public Double getLongitude();

    public Double getLatitude();

    public void getLocationName(OnLocationNameFound onLocationNameFound);
}
