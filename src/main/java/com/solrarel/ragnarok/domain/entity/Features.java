/*
 * Holds seventeen feature switches, all false until set. The fields are private with getters only,
 * so values are written through the nested Builder. The Builder changes one Features instance in
 * place and returns it from build, and the screens then read the flags through the is-getters.
 */
package com.solrarel.ragnarok.domain.entity;

/**
 * The chat features on for this user, as the screens read them.
 */
public class Features {
    /**
     * Each flag keeps Java's default false unless its Builder setter is called, so a Builder with
     * no calls yields every feature off.
     */
    private boolean interventionEnabled;
    private boolean hydraEnabled;
    private boolean hermesEnabled;
    private boolean notificationEnabled;
    private boolean hintsEnabled;
    private boolean fraudEnabled;
    private boolean unreadMsgCountActive;
    private boolean voiceEnabled;
    private boolean threadBasedLoading;
    private boolean quickFilterEnabled;
    private boolean phoneRequestEnabled;
    private boolean questionCloudEnabled;
    private boolean autoReply;
    private boolean pricingEngine;
    private boolean meetingEnabled;
    private boolean sellToCMCNudgeEnabled;
    private boolean meetingC2BEnabled;

    public boolean isInterventionEnabled() {
        return interventionEnabled;
    }

    public boolean isHydraEnabled() {
        return hydraEnabled;
    }

    public boolean isHermesEnabled() {
        return hermesEnabled;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public boolean isHintsEnabled() {
        return hintsEnabled;
    }

    public boolean isFraudEnabled() {
        return fraudEnabled;
    }

    public boolean isUnreadMsgCountActive() {
        return unreadMsgCountActive;
    }

    public boolean isVoiceEnabled() {
        return voiceEnabled;
    }

    public boolean isThreadBasedLoading() {
        return threadBasedLoading;
    }

    public boolean isQuickFilterEnabled() {
        return quickFilterEnabled;
    }

    public boolean isPhoneRequestEnabled() {
        return phoneRequestEnabled;
    }

    public boolean isQuestionCloudEnabled() {
        return questionCloudEnabled;
    }

    /**
     * isAutoReply and isPricingEngine drop the Enabled suffix, but they read plain flags like the
     * rest.
     */
    public boolean isAutoReply() {
        return autoReply;
    }

    public boolean isPricingEngine() {
        return pricingEngine;
    }

    public boolean isMeetingEnabled() {
        return meetingEnabled;
    }

    public boolean isSellToCMCNudgeEnabled() {
        return sellToCMCNudgeEnabled;
    }

    public boolean isMeetingC2BEnabled() {
        return meetingC2BEnabled;
    }

    /**
     * Setters return the builder so calls chain, and they may come in any order; calling one
     * setter twice keeps the last value.
     */
    public static class Builder {
        /**
         * The single instance every setter writes to. Build does not copy it, so setter calls
         * after build change the Features already returned, and two build calls give the same
         * object.
         */
        private final Features features = new Features();

        public Builder setInterventionEnabled(boolean value) {
            features.interventionEnabled = value;
            return this;
        }

        public Builder setHydraEnabled(boolean value) {
            features.hydraEnabled = value;
            return this;
        }

        public Builder setHermesEnabled(boolean value) {
            features.hermesEnabled = value;
            return this;
        }

        public Builder setNotificationEnabled(boolean value) {
            features.notificationEnabled = value;
            return this;
        }

        public Builder setHintsEnabled(boolean value) {
            features.hintsEnabled = value;
            return this;
        }

        public Builder setFraudEnabled(boolean value) {
            features.fraudEnabled = value;
            return this;
        }

        /**
         * setUnreadMsgCountActive pairs with isUnreadMsgCountActive, the one flag named Active
         * rather than Enabled.
         */
        public Builder setUnreadMsgCountActive(boolean value) {
            features.unreadMsgCountActive = value;
            return this;
        }

        public Builder setVoiceEnabled(boolean value) {
            features.voiceEnabled = value;
            return this;
        }

        public Builder setThreadBasedLoading(boolean value) {
            features.threadBasedLoading = value;
            return this;
        }

        /**
         * Named setQuickFilterEnable; it sets the flag read by isQuickFilterEnabled.
         */
        public Builder setQuickFilterEnable(boolean value) {
            features.quickFilterEnabled = value;
            return this;
        }

        /**
         * Named setPhoneRequestEnable; it sets the flag read by isPhoneRequestEnabled.
         */
        public Builder setPhoneRequestEnable(boolean value) {
            features.phoneRequestEnabled = value;
            return this;
        }

        public Builder setQuestionCloudEnabled(boolean value) {
            features.questionCloudEnabled = value;
            return this;
        }

        public Builder setAutoReply(boolean value) {
            features.autoReply = value;
            return this;
        }

        public Builder setPricingEngine(boolean value) {
            features.pricingEngine = value;
            return this;
        }

        /**
         * setMeeting sets meetingEnabled, read by isMeetingEnabled; the separate C2B meeting flag
         * has its own setter below.
         */
        public Builder setMeeting(boolean value) {
            features.meetingEnabled = value;
            return this;
        }

        /**
         * setSellToCMCNudge sets the flag read by isSellToCMCNudgeEnabled.
         */
        public Builder setSellToCMCNudge(boolean value) {
            features.sellToCMCNudgeEnabled = value;
            return this;
        }

        public Builder setMeetingC2BEnabled(boolean value) {
            features.meetingC2BEnabled = value;
            return this;
        }

        /**
         * Nothing is checked here: any combination of flags, including all false, is returned as
         * set.
         */
        public Features build() {
            return features;
        }
    }
}
