/*
 * Reads the isFifthExperimentEnabled toggle from the ChatSdk singleton's feature toggle service on
 * every call, without caching.
 */
package com.solrarel.ragnarok.ui.dialogs;

import com.solrarel.ragnarok.ChatSdk;

public class FeatureCheck {
    public static boolean isFeatureEnabled() {
        return ChatSdk.getINSTANCE().getFeatureToggleService().isFifthExperimentEnabled();
    }
}
