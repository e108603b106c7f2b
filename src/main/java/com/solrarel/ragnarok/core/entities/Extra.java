package com.solrarel.ragnarok.core.entities;

/** One record sent along with a conversation's first message: an ad's or a profile's JSON, by id. */
public class Extra {
    private final String id;
    private final String value;

    public Extra(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
