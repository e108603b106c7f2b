package com.solrarel.ragnarok.chat.xmpp;

import java.util.Locale;

/**
 * What the chat reads from the device itself.
 */
public final class PlatformUtil {

    private PlatformUtil() {
    }

    /**
     * The device's locale in the form the host hands the client locale in (Locale.toString(),
     * such as "en_IN").
     */
    public static String getSystemLocale() {
        return Locale.getDefault().toString();
    }
}
