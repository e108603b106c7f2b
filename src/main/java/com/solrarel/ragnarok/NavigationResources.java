/*
 * One navigation identifier, assigned once in the static initializer.
 */
package com.solrarel.ragnarok;

public final class NavigationResources {

    public static final int meeting_navigation;

    static {
        meeting_navigation = 2131755010;
    }
}
