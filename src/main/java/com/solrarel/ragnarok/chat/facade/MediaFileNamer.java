/*
 * Holds a US-locale timestamp format running from year to milliseconds; the constructor takes a
 * connection service but stores nothing.
 */
package com.solrarel.ragnarok.chat.facade;

import com.solrarel.ragnarok.core.services.XmppConnectionService;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MediaFileNamer {

    private static final SimpleDateFormat IMG_DATEFORMAT =
            new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US);

    public MediaFileNamer(XmppConnectionService mXmppConnectionService) {
    }



}
