/*
 * Offer quality levels, each with its data string; parse and toString convert between string and
 * constant.
 */
package com.solrarel.ragnarok.chat.model;

import android.text.TextUtils;

public enum OfferLevel {

    NONE("empty"),
    LOW("low_offer"),
    GOOD("good_offer"),
    VERY_GOOD("very_good_offer"),
    HIGH_OFFER("high_offer"),
    REJECTED("rejected_offer");

    private String value;

    OfferLevel(String value) {
        this.value = value;
    }

    /**
     * Null, empty, "empty" and any unknown string all give NONE. The strings carry an "_offer"
     * suffix, so "low" gives NONE while "low_offer" gives LOW.
     */
    public static OfferLevel parse(String offerLevel) {
        if (TextUtils.isEmpty(offerLevel)) return NONE;
        switch (offerLevel) {
            case "empty":
                return NONE;
            case "low_offer":
                return LOW;
            case "good_offer":
                return GOOD;
            case "very_good_offer":
                return VERY_GOOD;
            case "high_offer":
                return HIGH_OFFER;
            case "rejected_offer":
                return REJECTED;
        }
        return NONE;
    }

    @Override
    public String toString() {
        return this.value;
    }

}
