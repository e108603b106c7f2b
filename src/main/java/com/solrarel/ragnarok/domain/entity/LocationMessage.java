package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;

/** A shared location. */
public class LocationMessage extends Message {
    private final double lat;
    private final double lon;

    public LocationMessage(MessageBuilder builder, double lat, double lon) {
        super(builder);
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
