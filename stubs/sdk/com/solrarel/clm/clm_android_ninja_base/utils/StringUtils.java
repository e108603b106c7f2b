// Stand-in for the in-house Ninja analytics SDK (not served by any registry): text helpers.
package com.solrarel.clm.clm_android_ninja_base.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StringUtils {

    private StringUtils() {
    }

    /** The throwable's stack trace as text. */
    public static String getErrorString(Throwable error) {
        StringWriter text = new StringWriter();
        error.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
