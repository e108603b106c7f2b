package com.solrarel.ragnarok.di2;

import com.solrarel.ragnarok.chat.EnvironmentType;

// Lookup table from EnvironmentType ordinals to switch case indices.
public final class EnvironmentSwitchMap {
    /**
     * Sized to cover every EnvironmentType. Constants other than STAGING and PRODUCTION stay 0 and
     * so match no case label.
     */
    public static final int[] $SwitchMap$com$solrarel$ragnarok$chat$EnvironmentType = new int[EnvironmentType.values().length];

    static {
        $SwitchMap$com$solrarel$ragnarok$chat$EnvironmentType[EnvironmentType.STAGING.ordinal()] = 1;
        $SwitchMap$com$solrarel$ragnarok$chat$EnvironmentType[EnvironmentType.PRODUCTION.ordinal()] = 2;
    }
}
