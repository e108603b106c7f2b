/*
 * Each constant copies the matching R.id value under the same name, so survey code finds its views
 * through this class instead of the app's R class. The class keeps no state and has no methods,
 * and its only job is to carry these ids.
 */
package com.syletia.laquesis.surveys;

import com.norravia.pk.R;

/**
 * The survey screens' id resources, under the names the survey code reads.
 */
public final class ViewIds {
    /**
     * The fields follow the alphabetical order of the id names, and each one carries the resource
     * name exactly as it stands. Renaming a constant here does not rename the view id in the
     * layouts.
     */
    public static final int button_back = R.id.button_back;
    public static final int button_next = R.id.button_next;
    public static final int edit_text_single_line = R.id.edit_text_single_line;
    /**
     * horizontalPicker is camel case because its R.id name is, unlike the snake-case ids around
     * it.
     */
    public static final int horizontalPicker = R.id.horizontalPicker;
    public static final int image_view_left_icon = R.id.image_view_left_icon;
    public static final int image_view_right_icon = R.id.image_view_right_icon;
    public static final int linearlayout_checkbox = R.id.linearlayout_checkbox;
    public static final int linearlayout_content = R.id.linearlayout_content;
    public static final int linearlayout_options = R.id.linearlayout_options;
    public static final int linearlayout_progress_views = R.id.linearlayout_progress_views;
    public static final int linearlayout_radiogroup = R.id.linearlayout_radiogroup;
    public static final int not_likely_textview = R.id.not_likely_textview;
    public static final int radiogroup = R.id.radiogroup;
    public static final int recyclerview_surveys = R.id.recyclerview_surveys;
    public static final int survey_close_btn = R.id.survey_close_btn;
    public static final int survey_finish_btn = R.id.survey_finish_btn;
    public static final int textview_option_info = R.id.textview_option_info;
    public static final int textview_static_text_content = R.id.textview_static_text_content;
    public static final int textview_static_text_privacy = R.id.textview_static_text_privacy;
    public static final int textview_static_text_title = R.id.textview_static_text_title;
    public static final int textview_surveys_question = R.id.textview_surveys_question;
    public static final int very_likely_textview = R.id.very_likely_textview;
}
