package com.syletia.laquesis.domain.entities;

import java.io.Serializable;

/**
 * One answer a question offers. The "other" option carries a free text too; a carried-forward
 * option was copied in from the answers to an earlier question.
 */
public class Options implements Serializable {

    private String id;
    private String value;
    private boolean other;
    private boolean carriedForward;

    public Options(String id, String value, boolean other) {
        this.id = id;
        this.value = value;
        this.other = other;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isOther() {
        return other;
    }

    public boolean isCarriedForward() {
        return carriedForward;
    }

    /** A copy of this option marked as carried forward to a later question. */
    public Options carriedForward() {
        Options copy = new Options(id, value, false);
        copy.carriedForward = true;
        return copy;
    }
}
