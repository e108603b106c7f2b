/*
 * Holds three heart characters as Unicode escapes in a public, modifiable list shared by every
 * user of the class.
 */
package com.solrarel.ragnarok.chatprogress.helpers;

import java.util.ArrayList;
import java.util.Arrays;

public class HeartSymbols {

    private static String blackHeart = "\u2665";
    private static String heavyBlackHeart = "\u2764";
    private static String whiteHeart = "\u2661";
    public static final ArrayList<String> hearts = new ArrayList<String>(Arrays.asList(blackHeart, heavyBlackHeart, whiteHeart));
}
