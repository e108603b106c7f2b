package com.syletia.panamera.domain.buyers.common.entity.ad;

import java.io.Serializable;

/**
 * The ranking rule ("spell") that placed the ad in a listing: its id, key and version.
 */
public class Spell implements Serializable {

    private long id;
    private String key;
    private String version;

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return key + " " + version;
    }
}
