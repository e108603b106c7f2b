package com.solrarel.ragnarok.chat.xmpp;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intent that asks a maps app for directions to a shared location.
 */
public final class DirectionsIntentFactory {

    private DirectionsIntentFactory() {
    }

    public static Intent getDirectionsIntent(double latitude, double longitude) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + latitude + "," + longitude));
    }
}
