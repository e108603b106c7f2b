/*
 * Wraps a PriceValue parsed from a numeric string, with an optional currency code. Both getters
 * guard a null value and return an empty string or 0; a non-numeric string makes either
 * constructor throw NumberFormatException.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad;

import java.io.Serializable;

public class Price implements Serializable {
    static final long serialVersionUID = Price.class.getName().hashCode();
    protected String key = "price";
    protected PriceValue value;

    public Price(String price) {
        value = new PriceValue(price);
    }

    public Price(String price, String currency) {
        value = new PriceValue(price, currency);
    }

    public String getDisplayPrice() {
        return value == null ? "" : value.getDisplay();
    }

    public long getPrice() {
        return value == null ? 0 : value.getRaw();
    }

    public PriceValue getValue() {
        return value;
    }
}
