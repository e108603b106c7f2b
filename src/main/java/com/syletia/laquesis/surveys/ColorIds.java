package com.syletia.laquesis.surveys;

import com.norravia.pk.R;

/**
 * The survey screens' color resources, under the names the survey code reads.
 */
public final class ColorIds {
    public static final int laquesis_colorEditTextHint = R.color.laquesis_colorEditTextHint;
    public static final int laquesis_colorSurveyText = R.color.laquesis_colorSurveyText;
    public static final int transparent = R.color.transparent;
}
