// Stand-in for Firebase In-App Messaging's message model (see FirebaseInAppMessaging).
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public abstract class InAppMessage {

    public abstract CampaignMetadata getCampaignMetadata();

    public abstract Map<String, String> getData();
}
