// Stand-in for Firebase In-App Messaging's campaign metadata (see FirebaseInAppMessaging).
package com.google.firebase.inappmessaging.model;

/**
 * Has no test-message flag, unlike the Firebase class's getIsTestMessage.
 */
public class CampaignMetadata {

    private final String campaignId;
    private final String campaignName;

    public CampaignMetadata(String campaignId, String campaignName) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }
}
