/*
 * Maps true to 1 and false to 0, and reads any nonzero int as true.
 */
package com.solrarel.ragnarok.serialization;

public class BooleanIntConverter {

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    public static boolean toBoolean(int value) {
        return value != 0;
    }
}
