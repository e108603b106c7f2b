/*
 * Named int constants for layouts, grouped by the notification style their names share; every
 * field is a compile-time constant.
 */
package app.plush.resource;

public final class LayoutIds {

    /**
     * Each value here is inlined into the classes that read it, so editing one requires
     * recompiling those classes, and any of them can be used as a switch case label.
     */
    public static final int notification_action = 2131558973;
    public static final int notification_action_tombstone = 2131558974;
    public static final int notification_media_action = 2131558977;
    public static final int notification_media_cancel_action = 2131558978;
    public static final int notification_template_big_media = 2131558979;
    public static final int notification_template_big_media_custom = 2131558980;
    public static final int notification_template_big_media_narrow = 2131558981;
    public static final int notification_template_big_media_narrow_custom = 2131558982;
    public static final int notification_template_custom_big = 2131558983;
    public static final int notification_template_icon_group = 2131558984;
    public static final int notification_template_lines_media = 2131558985;
    public static final int notification_template_media = 2131558986;
    public static final int notification_template_media_custom = 2131558987;
    public static final int notification_template_part_chronometer = 2131558988;
    public static final int notification_template_part_time = 2131558989;

    /**
     * Basic push layouts come in three variants, big, compact and headsup, and each variant has a
     * twin with the _rtl suffix, giving six constants.
     */
    public static final int plush_basic_push_layout_big = 2131559020;
    public static final int plush_basic_push_layout_big_rtl = 2131559021;
    public static final int plush_basic_push_layout_compact = 2131559022;
    public static final int plush_basic_push_layout_compact_rtl = 2131559023;
    public static final int plush_basic_push_layout_headsup = 2131559024;
    public static final int plush_basic_push_layout_headsup_rtl = 2131559025;

    /**
     * Grid layouts repeat the same pattern as the basic ones: big, compact and headsup, each
     * paired with an _rtl twin.
     */
    public static final int plush_grid_layout_big = 2131559026;
    public static final int plush_grid_layout_big_rtl = 2131559027;
    public static final int plush_grid_layout_compact = 2131559028;
    public static final int plush_grid_layout_compact_rtl = 2131559029;
    public static final int plush_grid_layout_headsup = 2131559030;
    public static final int plush_grid_layout_headsup_rtl = 2131559031;

    /**
     * plush_grid_title_gradient stands alone with no _rtl twin, unlike the image layouts that
     * follow, which each come in a plain and an _rtl form.
     */
    public static final int plush_grid_title_gradient = 2131559032;
    public static final int plush_image_overlay_push_layout = 2131559033;
    public static final int plush_image_overlay_push_layout_rtl = 2131559034;
    public static final int plush_image_push_layout = 2131559035;
    public static final int plush_image_push_layout_rtl = 2131559036;
    public static final int plush_multiple_image_push_layout = 2131559037;
    public static final int plush_multiple_image_push_layout_rtl = 2131559038;
}
