package app.navigation.intents;

import android.content.Intent;

import app.services.ServiceLocator;

/**
 * The intents the chat library asks the app for: an ad's page and the help centre.
 */
public class PanameraIntentFactory {

    /**
     * The ad's page, loaded by its id; "select_from" tells where it was chosen.
     */
    public static Intent getAdIntent(String adId, String selectedFrom) {
        Intent intent = NavigationIntents.loadAdIntent(adId);
        intent.putExtra("select_from", selectedFrom);
        return intent;
    }

    /**
     * The selected market's help centre in the web view.
     */
    public static Intent getHelpActivityIntent() {
        return NavigationIntents.zendeskWebViewIntent(ServiceLocator.getZendeskUrlProvider().getUrl());
    }
}
