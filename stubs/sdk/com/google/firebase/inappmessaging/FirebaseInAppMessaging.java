// Stand-in for Firebase In-App Messaging (not served by any registry here). The campaign service
// can't be had, so no message is ever displayed: listeners are registered and never called.
package com.google.firebase.inappmessaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseInAppMessaging {

    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    /** Nothing to suppress: no message ever arrives. */
    public void setMessagesSuppressed(Boolean suppressed) {
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        listeners.add(listener);
    }

    public void addImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        listeners.add(listener);
    }

    public void addDisplayErrorListener(FirebaseInAppMessagingDisplayErrorListener listener) {
        listeners.add(listener);
    }

    public void removeClickListener(FirebaseInAppMessagingClickListener listener) {
        listeners.remove(listener);
    }

    public void removeImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        listeners.remove(listener);
    }

    public void removeDisplayErrorListener(FirebaseInAppMessagingDisplayErrorListener listener) {
        listeners.remove(listener);
    }
}
