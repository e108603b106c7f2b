/*
 * Stores a price as a long, with an optional Currency and a display string that falls back to the
 * raw number.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad;

import java.io.Serializable;

import olx.com.delorean.domain.entity.Currency;
import olx.com.delorean.domain.utils.TextUtils;

public class PriceValue implements Serializable {
    static final long serialVersionUID = PriceValue.class.getName().hashCode();
    protected String display;
    protected long raw;
    protected Currency currency;

    public PriceValue() {
    }

    /**
     * An empty raw, as judged by TextUtils.isEmpty, counts as 0. Anything else must parse as a
     * whole long, so "12.5" or "1,000" throws NumberFormatException.
     */
    PriceValue(String raw) {
        if (TextUtils.isEmpty(raw)) {
            raw = "0";
        }
        this.raw = Long.parseLong(raw);
    }

    PriceValue(String raw, String currency) {
        this(raw);
        this.currency = new Currency(currency);
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * No constructor here sets display, so raw 1500, for example, gives "1500".
     */
    public String getDisplay() {
        return display == null ? String.valueOf(raw) : display;
    }

    public long getRaw() {
        return raw;
    }
}
