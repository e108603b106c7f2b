/*
 * Two font identifiers, both blank finals assigned once in the static initializer.
 */
package com.solrarel.ragnarok;

public final class FontResources {

    public static final int font_bold;
    public static final int font_regular;

    static {
        font_bold = 2131296256;
        font_regular = 2131296257;
    }
}
