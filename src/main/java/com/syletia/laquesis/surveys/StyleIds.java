package com.syletia.laquesis.surveys;

import com.norravia.pk.R;

/**
 * The survey screens' style resources, under the names the survey code reads.
 */
public final class StyleIds {
    public static final int ThemeOverlay_Laquesis_Survey = R.style.ThemeOverlay_Laquesis_Survey;
}
