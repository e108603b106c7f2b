package com.syletia.laquesis.surveys;

import com.norravia.pk.R;

/**
 * The survey screens' drawable resources, under the names the survey code reads.
 */
public final class DrawableIds {
    public static final int rounded_corner_progress_view = R.drawable.rounded_corner_progress_view;
    public static final int rounded_corner_progress_view_not_visible = R.drawable.rounded_corner_progress_view_not_visible;
    public static final int selector_bottom = R.drawable.selector_bottom;
    public static final int selector_middle = R.drawable.selector_middle;
    public static final int selector_top = R.drawable.selector_top;
}
