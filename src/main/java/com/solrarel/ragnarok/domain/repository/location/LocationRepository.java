package com.solrarel.ragnarok.domain.repository.location;

import com.solrarel.ragnarok.domain.location.Location;

import io.reactivex.Flowable;

public interface LocationRepository {
    /**
     * Location ids are int here, while other repositories use String or long ids.
     */
    Flowable<Location> getLocation(int locationId);
}
