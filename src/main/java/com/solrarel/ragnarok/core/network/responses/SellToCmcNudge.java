package com.solrarel.ragnarok.core.network.responses;

import java.util.List;

/** The categories where a buyer is nudged to sell to the dealer instead, and when. */
public class SellToCmcNudge {
    private int threshold;
    private long timePeriod;
    private List<Integer> categories;

    public SellToCmcNudge() {
    }

    public SellToCmcNudge(int threshold, long timePeriod, List<Integer> categories) {
        this.threshold = threshold;
        this.timePeriod = timePeriod;
        this.categories = categories;
    }

    public int getGoodOffersThreshold() {
        return threshold;
    }

    public long getNudgeAfterTime() {
        return timePeriod;
    }

    public List<Integer> getCategories() {
        return categories;
    }
}
