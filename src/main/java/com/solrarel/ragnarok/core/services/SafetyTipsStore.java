/*
 * Contract for persisting safety tips, their sync and display times and the reply-restriction
 * settings, and for deciding whether replying is restricted in a conversation given by counterpart
 * and ad.
 */
package com.solrarel.ragnarok.core.services;

import com.solrarel.ragnarok.core.entities.SafetyTips;

public interface SafetyTipsStore {

    long getLastSyncTime();

    void setLastSyncTime(long timeInMillis);

    void saveSafetyTips(SafetyTips safetyTips);

    void saveSettings(String replyRestrictionThresholdError, String replyRestrictionUserThresholdError);

    boolean isReplyRestricted(String counterpartId, long adId);

    SafetyTips getSafetyTips();

    int getDisplayFrequencyDays();

    String getReplyRestrictionErrorText();

    long getLastShowSafetyTipTime();

    void setLastShowSafetyTipTime(long time);

}
