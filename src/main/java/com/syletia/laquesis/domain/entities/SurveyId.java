package com.syletia.laquesis.domain.entities;

import java.util.List;

/**
 * A survey the user may be shown, and the tracking events that open it.
 */
public class SurveyId {

    private final String id;
    private final String t;
    private final List<String> triggers;

    public SurveyId(String id, String t, List<String> triggers) {
        this.id = id;
        this.t = t;
        this.triggers = triggers;
    }

    public String getId() {
        return id;
    }

    public String getT() {
        return t;
    }

    public List<String> getTriggers() {
        return triggers;
    }
}
