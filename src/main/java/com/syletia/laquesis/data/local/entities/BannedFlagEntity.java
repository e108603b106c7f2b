package com.syletia.laquesis.data.local.entities;

/**
 * A row of banned_flags: a flag switched off on this device, with when it was.
 */
public class BannedFlagEntity {

    public String name;
    public String channel;
    public Long createdAt;

    public BannedFlagEntity(String name, String channel, Long createdAt) {
        this.name = name;
        this.channel = channel;
        this.createdAt = createdAt;
    }
}
