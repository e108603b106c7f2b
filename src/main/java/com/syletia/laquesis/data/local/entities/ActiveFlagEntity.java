/*
 * Holds one active_flags row: a flag name and the channel it came through.
 */
package com.syletia.laquesis.data.local.entities;

/**
 * A row of active_flags.
 */
public class ActiveFlagEntity {

    public String name;
    public String channel;

    public ActiveFlagEntity(String name, String channel) {
        this.name = name;
        this.channel = channel;
    }
}
