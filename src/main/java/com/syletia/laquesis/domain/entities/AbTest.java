package com.syletia.laquesis.domain.entities;

/**
 * A test the user takes part in, with the variation they were given. executed tells that the app
 * already ran it.
 */
public class AbTest {

    private final String name;
    private final String variation;
    private final String channel;
    private boolean executed;

    public AbTest(String name, String variation, String channel, boolean executed) {
        this.name = name;
        this.variation = variation;
        this.channel = channel;
        this.executed = executed;
    }

    public String getName() {
        return name;
    }

    public String getVariation() {
        return variation;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isExecuted() {
        return executed;
    }

    public void setExecuted(boolean executed) {
        this.executed = executed;
    }
}
