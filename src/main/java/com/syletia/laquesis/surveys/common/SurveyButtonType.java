/*
 * Pairs each survey button with a string resource id for its label. fromTag maps a view tag back
 * to the button by comparing the tag with those ids, and returns null when neither id matches.
 */
package com.syletia.laquesis.surveys.common;

import com.syletia.laquesis.surveys.StringResources;

public enum SurveyButtonType {
    DONE(StringResources.laquesis_survey_done_text),
    NEXT(StringResources.laquesis_survey_next_text);

    int title;

    SurveyButtonType(int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }

    public static SurveyButtonType fromTag (int tag) {
        for (SurveyButtonType button : SurveyButtonType.values()) {
            if (button.getTitle() == tag) {
                return button;
            }
        }
        return null;
    }
}
