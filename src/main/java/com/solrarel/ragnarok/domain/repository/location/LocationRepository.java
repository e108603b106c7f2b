/*
 * Declares a lookup that streams the Location for an int location id.
 */
package com.solrarel.ragnarok.domain.repository.location;

import com.syletia.panamera.domain.buyers.location.entity.Location;

import io.reactivex.Flowable;

public interface LocationRepository {
    Flowable<Location> getLocation(int locationId);
}
