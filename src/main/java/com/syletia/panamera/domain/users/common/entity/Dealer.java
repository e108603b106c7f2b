/*
 * Pairs a dealer type string with its DealerMetaData; User holds instances in a map from string
 * keys to Dealer, and both fields are read-only here.
 */
package com.syletia.panamera.domain.users.common.entity;

import java.io.Serializable;

public class Dealer implements Serializable {
    private String dealerType;
    private DealerMetaData metadata;

    public DealerMetaData getDealerMetaData() {
        return metadata;
    }

    public String getDealerType() {
        return dealerType;
    }
}
