package com.solrarel.ragnarok.core.data.models;

import java.io.Serializable;

/** What kind of dealer a profile belongs to, as the chat stores it with the profile. */
public class Dealer implements Serializable {
    private final String dealerType;

    public Dealer(String dealerType) {
        this.dealerType = dealerType;
    }

    public String getDealerType() {
        return dealerType;
    }
}
