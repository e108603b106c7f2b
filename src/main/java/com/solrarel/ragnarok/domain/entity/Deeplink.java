package com.solrarel.ragnarok.domain.entity;

/** A link a system message offers: its label and where it leads. */
public class Deeplink {
    private final String label;
    private final String link;

    public Deeplink(String label, String link) {
        this.label = label;
        this.link = link;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }
}
