package com.solrarel.ragnarok.domain.entity;

import java.io.Serializable;

/** What kind of dealer a profile belongs to, as the meeting screens show it. */
public class Dealer implements Serializable {
    private final String dealerType;

    public Dealer(String dealerType) {
        this.dealerType = dealerType;
    }

    public String getDealerType() {
        return dealerType;
    }
}
