/*
 * Holds the user's chat preference flags and one reply count as a plain bean, read through is/get
 * accessors and written through setters. Every field starts false or zero until it is set. Not
 * every flag has both accessors: autoReplyExperiment can only be written here and replyRestriction
 * can only be read.
 */
package com.solrarel.ragnarok.core.network.responses;

/** The user's chat preferences as the preferences API stores them (see UserApi). */
public class UserPreferences {
    private boolean contextualTipsDisabled;
    private boolean inventoryViewOn;
    private boolean autoReply;
    private boolean autoReplyExperiment;
    private boolean replyRestriction;
    private boolean kycExperiment;
    /**
     * A plain int with no range check in its setter, so any value, negative included, is kept as
     * given.
     */
    private int kycReplyCount;

    public boolean isContextualTipsDisabled() {
        return contextualTipsDisabled;
    }

    public void setContextualTipsDisabled(boolean contextualTipsDisabled) {
        this.contextualTipsDisabled = contextualTipsDisabled;
    }

    public boolean isInventoryViewOn() {
        return inventoryViewOn;
    }

    public void setInventoryViewOn(boolean inventoryViewOn) {
        this.inventoryViewOn = inventoryViewOn;
    }

    public boolean isAutoReply() {
        return autoReply;
    }

    public void setAutoReply(boolean autoReply) {
        this.autoReply = autoReply;
    }

    public void setAutoReplyExperiment(boolean autoReplyExperiment) {
        this.autoReplyExperiment = autoReplyExperiment;
    }

    public boolean isReplyRestriction() {
        return replyRestriction;
    }

    public boolean isKycExperiment() {
        return kycExperiment;
    }

    public void setKycExperiment(boolean kycExperiment) {
        this.kycExperiment = kycExperiment;
    }

    public int getKycReplyCount() {
        return kycReplyCount;
    }

    public void setKycReplyCount(int kycReplyCount) {
        this.kycReplyCount = kycReplyCount;
    }
}
