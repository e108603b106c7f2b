/*
 * Holds the feature switches as private booleans with getters only. With no constructor arguments
 * and no setters, values can only arrive through something that writes the fields directly, such
 * as a JSON reader. Any switch left unset reads as false, Java's default for boolean fields.
 */
package com.solrarel.ragnarok.core.entities;

/**
 * The chat features the startup API switches on for this user (kept as JSON in the chat
 * preferences). Absent keys read as off.
 */
public class Features {
    private boolean interventionsActive;
    private boolean hydraActive;
    private boolean hermesActive;
    private boolean notificationActive;
    private boolean hintsActive;
    private boolean fraud;
    private boolean unreadMessageCountActive;
    private boolean voice;
    private boolean threadBasedLoading;
    private boolean quickFilterActive;
    private boolean phoneRequest;
    private boolean questionCloud;
    private boolean autoReply;
    private boolean pricingEngine;
    private boolean meetings;
    private boolean sellToCmcNudge;
    private boolean meetingsC2B;
    private boolean logEnabled;
    private boolean replyRestriction;

    /**
     * Each getter returns its own field directly. Nothing here ties one switch to another, so, for
     * example, isMeetingsC2B can be true while isMeetings is false.
     */
    public boolean isInterventionsActive() { return interventionsActive; }
    public boolean isHydraActive() { return hydraActive; }
    public boolean isHermesActive() { return hermesActive; }
    public boolean isNotificationActive() { return notificationActive; }
    public boolean isHintsActive() { return hintsActive; }
    public boolean isFraud() { return fraud; }
    public boolean isUnreadMessageCountActive() { return unreadMessageCountActive; }
    public boolean isVoice() { return voice; }
    public boolean isThreadBasedLoading() { return threadBasedLoading; }
    public boolean isQuickFilterActive() { return quickFilterActive; }
    public boolean isPhoneRequest() { return phoneRequest; }
    public boolean isQuestionCloud() { return questionCloud; }
    public boolean isAutoReply() { return autoReply; }
    public boolean isPricingEngine() { return pricingEngine; }
    public boolean isMeetings() { return meetings; }
    public boolean isSellToCmcNudge() { return sellToCmcNudge; }
    public boolean isMeetingsC2B() { return meetingsC2B; }
    public boolean isLogEnabled() { return logEnabled; }
    public boolean isReplyRestriction() { return replyRestriction; }
}
