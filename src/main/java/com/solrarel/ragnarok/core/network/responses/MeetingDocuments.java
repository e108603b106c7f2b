package com.solrarel.ragnarok.core.network.responses;

import java.util.List;

/** The documents each side brings to a meeting. */
public class MeetingDocuments {
    private List<String> buyer;
    private List<String> seller;

    public List<String> getBuyer() {
        return buyer;
    }

    public List<String> getSeller() {
        return seller;
    }
}
