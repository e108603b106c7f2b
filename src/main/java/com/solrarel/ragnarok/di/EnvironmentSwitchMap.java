/*
 * Holds a table, indexed by Environment ordinal, that turns a constant into a switch case number:
 * STAGING maps to 1 and PRODUCTION to 2, while any other constant keeps the default 0.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.Environment;

// Lookup table from EnvironmentType ordinals to switch case indices.
public final class EnvironmentSwitchMap {
    public static final int[] $SwitchMap$com$solrarel$ragnarok$chat$EnvironmentType = new int[Environment.values().length];

    static {
        $SwitchMap$com$solrarel$ragnarok$chat$EnvironmentType[Environment.STAGING.ordinal()] = 1;
        $SwitchMap$com$solrarel$ragnarok$chat$EnvironmentType[Environment.PRODUCTION.ordinal()] = 2;
    }
}
