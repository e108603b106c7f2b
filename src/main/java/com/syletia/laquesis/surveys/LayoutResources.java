package com.syletia.laquesis.surveys;

import com.norravia.pk.R;

/**
 * The survey screens' layout resources, under the names the survey code reads.
 */
public final class LayoutResources {
    public static final int activity_surveys = R.layout.activity_surveys;
    public static final int progress_view = R.layout.progress_view;
    public static final int recyclerview_horizontal_picker = R.layout.recyclerview_horizontal_picker;
    public static final int recyclerview_static_text_item = R.layout.recyclerview_static_text_item;
    public static final int recyclerview_surveys_item = R.layout.recyclerview_surveys_item;
}
