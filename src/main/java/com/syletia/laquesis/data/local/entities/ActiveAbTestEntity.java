/*
 * Holds one active_tests row: a test name, the variation assigned, its channel and whether the app
 * already ran it.
 */
package com.syletia.laquesis.data.local.entities;

/**
 * A row of active_tests.
 */
public class ActiveAbTestEntity {

    public String name;
    public String variation;
    public String channel;
    public boolean executed;

    public ActiveAbTestEntity(String name, String variation, String channel, boolean executed) {
        this.name = name;
        this.variation = variation;
        this.channel = channel;
        this.executed = executed;
    }
}
