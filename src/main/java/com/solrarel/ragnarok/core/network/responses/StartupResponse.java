/*
 * Gson builds this tree from the startup answer: one StartUpData under startUpData, holding nested
 * settings types, category lists and limits. No field carries @SerializedName, so each key follows
 * its field name, and renaming a field changes the key it reads. Missing numbers read as 0 and
 * missing objects or lists as null, except the two lists of MeetingC2B, which start empty. There
 * are no setters, and the getters return the stored objects themselves.
 */
package com.solrarel.ragnarok.core.network.responses;

import com.solrarel.ragnarok.core.data.entities.InterventionMetadata;
import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;
import com.solrarel.ragnarok.core.entities.ConversationTagPriority;
import com.solrarel.ragnarok.core.entities.Features;
import com.solrarel.ragnarok.core.entities.SafetyTips;
import com.solrarel.ragnarok.core.network.responses.meeting.MeetingCity;
import java.util.ArrayList;
import java.util.List;

/** The answer of the chat startup call (/service/startup). */
public class StartupResponse {
    /**
     * Null when the answer has no startUpData, so getStartUpData can return null.
     */
    private StartUpData startUpData;

    public StartUpData getStartUpData() {
        return startUpData;
    }

    /** The reply limits before KYC: a soft one that warns, a hard one that stops. */
    public static class KYCConfig {
        private int soft;
        private int hard;

        public int getSoft() {
            return soft;
        }

        public int getHard() {
            return hard;
        }
    }

    /** The dealer meetings' categories and dealer types. */
    public static class MeetingC2B {
        /**
         * These start empty, so an absent key leaves an empty list; an explicit JSON null still
         * replaces the list with null.
         */
        private List<String> categories = new ArrayList<>();
        private List<String> dealerTypes = new ArrayList<>();

        public List<String> getCategories() {
            return categories;
        }

        public List<String> getDealerTypes() {
            return dealerTypes;
        }
    }

    /** What the startup call gives the chat. */
    public static class StartUpData {
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList and the getters
         * return that type.
         */
        private ArrayList<InterventionMetadata> data;
        private ArrayList<SystemMessageMetadata> systemMessages;
        private Features features;
        private MeetingDocuments meetingDocuments;
        private ConversationTagPriority conversationTagPriority;
        /**
         * Category lists hold integer ids and are null when absent, so a contains check needs a
         * null check first.
         */
        private List<Integer> questionCloudCategories;
        private List<Integer> autoReplyCategories;
        private SellToCmcNudge sellToCmcNudge;
        private List<Integer> pricingEngineCategories;
        /**
         * Longs and ints here read 0 when the key is absent.
         */
        private long messageTtlInDays;
        private int suggestionsVisibleLimit;
        private int makeOfferNudgeThreshold;
        private List<Integer> negotiationCategories;
        private List<Integer> meetingCategories;
        private List<MeetingCity> meetingCities;
        private long nudgesTimePeriodTimestamp;
        private MeetingC2B meetingC2B;
        /**
         * Null when absent, so callers can reach getSoft and getHard only after a null check.
         */
        private KYCConfig kycReplyRestrictionLimits;
        private long kycApiCallDelay;
        /**
         * SafetyTips starts its own list empty, but this field is still null when the key is
         * absent.
         */
        private SafetyTips safetyTips;
        /**
         * Two separate texts, both null when absent.
         */
        private String replyRestrictionErrorText;
        private String replyRestrictionUserErrorText;

        /**
         * Returns the stored list itself, so a caller's changes show in this response.
         */
        public ArrayList<InterventionMetadata> getData() {
            return data;
        }

        public ArrayList<SystemMessageMetadata> getSystemMessages() {
            return systemMessages;
        }

        public Features getFeatures() {
            return features;
        }

        public MeetingDocuments getMeetingDocuments() {
            return meetingDocuments;
        }

        public ConversationTagPriority getConversationTagPriority() {
            return conversationTagPriority;
        }

        public List<Integer> getQuestionCloudCategories() {
            return questionCloudCategories;
        }

        public List<Integer> getAutoReplyCategories() {
            return autoReplyCategories;
        }

        public SellToCmcNudge getSellToCmcNudge() {
            return sellToCmcNudge;
        }

        public List<Integer> getPricingEngineCategories() {
            return pricingEngineCategories;
        }

        public long getMessageTtlInDays() {
            return messageTtlInDays;
        }

        public int getSuggestionsVisibleLimit() {
            return suggestionsVisibleLimit;
        }

        public int getMakeOfferNudgeThreshold() {
            return makeOfferNudgeThreshold;
        }

        public List<Integer> getNegotiationCategories() {
            return negotiationCategories;
        }

        public List<Integer> getMeetingCategories() {
            return meetingCategories;
        }

        public List<MeetingCity> getMeetingCities() {
            return meetingCities;
        }

        public long getNudgesTimePeriodTimestamp() {
            return nudgesTimePeriodTimestamp;
        }

        public MeetingC2B getMeetingC2B() {
            return meetingC2B;
        }

        public KYCConfig getKycReplyRestrictionLimits() {
            return kycReplyRestrictionLimits;
        }

        public long getKycApiCallDelay() {
            return kycApiCallDelay;
        }

        public SafetyTips getSafetyTips() {
            return safetyTips;
        }

        public String getReplyRestrictionErrorText() {
            return replyRestrictionErrorText;
        }

        public String getReplyRestrictionUserErrorText() {
            return replyRestrictionUserErrorText;
        }
    }
}
