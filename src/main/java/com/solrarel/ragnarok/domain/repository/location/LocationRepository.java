package com.solrarel.ragnarok.domain.repository.location;

import com.solrarel.ragnarok.domain.location.Location;

import j.d.h_2;

public interface LocationRepository {
    /**
     * Location ids are int here, while other repositories use String or long ids.
     */
    h_2<Location> getLocation(int locationId);
}
