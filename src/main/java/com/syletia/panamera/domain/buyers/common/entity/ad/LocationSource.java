package com.syletia.panamera.domain.buyers.common.entity.ad;

import java.io.Serializable;

/**
 * Where a place came from: its label and the kind of source ("sphere" for a place chosen from the
 * location tree).
 */
public class LocationSource implements Serializable {

    private final String name;
    private final String type;

    public LocationSource(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
