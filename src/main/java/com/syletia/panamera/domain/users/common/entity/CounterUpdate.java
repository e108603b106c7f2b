package com.syletia.panamera.domain.users.common.entity;

import olx.com.delorean.domain.entity.Counters;

/** Posted when the logged user's counters (favourites, follows) change; the counters may be null. */
public class CounterUpdate {

    private final Counters counters;

    public CounterUpdate(Counters counters) {
        this.counters = counters;
    }

    public Counters getCounters() {
        return counters;
    }
}
