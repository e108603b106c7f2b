/*
 * Named int constants for drawables, so other code can refer to each by name instead of by number.
 */
package app.plush.resource;

public final class DrawableIds {
    /**
     * Fields with constant initializers are compile-time constants, copied into every class that
     * reads them; changing a value means recompiling those readers.
     */
    public static final int notification_action_background = 2131231991;
    public static final int notification_bg = 2131231992;
    public static final int notification_bg_low = 2131231993;
    public static final int notification_bg_low_normal = 2131231994;
    public static final int notification_bg_low_pressed = 2131231995;
    public static final int notification_bg_normal = 2131231996;
    public static final int notification_bg_normal_pressed = 2131231997;
    public static final int notification_icon_background = 2131231998;
    public static final int notification_template_icon_bg = 2131232001;
    public static final int notification_template_icon_low_bg = 2131232002;
    public static final int notification_tile_bg = 2131232003;
    public static final int notify_panel_notification_icon_bg = 2131232004;
    public static final int plush_grid_gradient_bottom = 2131232051;
    public static final int plush_grid_gradient_title = 2131232052;
    public static final int gradient = 2131231533;

    /**
     * Blank final, assigned once in the static block, so it is not a compile-time constant:
     * readers load it when DrawableIds is initialized, and it cannot serve as a switch case label.
     */
    public static final int no_image_transparent;

    static {
        no_image_transparent = 2131231988;
    }
}
