package com.solrarel.ragnarok.core.entities;

/** One safety tip as the startup call gives it. */
public class SafetyTipsItem {
    private String imageurl;
    private String title;

    public String getImageurl() {
        return imageurl;
    }

    public String getTitle() {
        return title;
    }
}
