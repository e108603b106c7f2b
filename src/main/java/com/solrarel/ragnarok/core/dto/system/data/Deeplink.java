package com.solrarel.ragnarok.core.dto.system.data;

/**
 * A link a system message offers: its label and where it leads.
 */
public class Deeplink {
    private String label;
    private String link;

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }
}
