/*
 * Gives the cached safety tips and their display interval in days, and reads and writes when tips
 * were last shown.
 */
package com.solrarel.ragnarok.domain.repository;

import com.solrarel.ragnarok.domain.entity.SafetyTip;

import java.util.List;

public interface SafetyTipRepository {
    List<SafetyTip> getCachedSafetyTips();

    int getDisplayFrequencyDays();

    long getLastShowSafetyTipTime();

    void setLastShowSafetyTipTime(long time);
}
