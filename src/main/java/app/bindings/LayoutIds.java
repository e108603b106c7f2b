/*
 * Each constant repeats the generated R.layout id under the same name, so binding classes and
 * dialogs refer to their layouts through this one class.
 */
package app.bindings;

import com.norravia.pk.R;

/**
 * The layouts the binding classes and dialogs inflate.
 */
public final class LayoutIds {
    public static final int autos_posting_custom_dialog = R.layout.autos_posting_custom_dialog;
    public static final int calendar_day_date_view = R.layout.calendar_day_date_view;
    public static final int calender_item_v2 = R.layout.calender_item_v2;
    public static final int view_calendar = R.layout.view_calendar;
}
