package com.solrarel.ragnarok.core.entities;

import java.util.List;

/** The safety tips and how many days apart they show. */
public class SafetyTips {
    private int displayFrequencyDays;
    private List<SafetyTipsItem> safetyTips = new java.util.ArrayList<>();

    public int getDisplayFrequencyDays() {
        return displayFrequencyDays;
    }

    public List<SafetyTipsItem> getSafetyTips() {
        return safetyTips;
    }
}
