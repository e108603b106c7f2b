/*
 * Named int constants for views inside the notification layouts, listed in name order; every field
 * is a compile-time constant and so can label a switch case.
 */
package app.plush.resource;

public final class ViewIds {

    /**
     * Because these are inlined into reading classes, changing any value here requires recompiling
     * every class that uses it.
     */
    public static final int action0 = 2131361855;
    public static final int action_container = 2131361893;
    public static final int action_divider = 2131361897;
    public static final int action_image = 2131361906;
    public static final int action_text = 2131361948;
    public static final int actions = 2131361960;
    public static final int async = 2131362042;
    public static final int basic_content_area = 2131362116;
    public static final int blocking = 2131362138;
    public static final int bottom = 2131362154;
    public static final int button_container = 2131362244;
    public static final int buttons = 2131362253;
    public static final int cancel_action = 2131362280;

    /**
     * The cell names run cell1, cell12, cell2, cell23, cell3, cell31, so each single index is
     * followed by the two-digit name that starts with it.
     */
    public static final int cell1 = 2131362345;
    public static final int cell12 = 2131362346;
    public static final int cell2 = 2131362347;
    public static final int cell23 = 2131362348;
    public static final int cell3 = 2131362349;
    public static final int cell31 = 2131362350;

    /**
     * Button, image, title and title background views each use indices 1 to 3, so the same index
     * picks matching views across the four groups.
     */
    public static final int cell_button1 = 2131362351;
    public static final int cell_button2 = 2131362352;
    public static final int cell_button3 = 2131362353;
    public static final int cell_buttons = 2131362354;

    /**
     * Besides the three indexed images there are two container names, cell_images and
     * cell_images_ll.
     */
    public static final int cell_image1 = 2131362355;
    public static final int cell_image2 = 2131362356;
    public static final int cell_image3 = 2131362357;
    public static final int cell_images = 2131362358;
    public static final int cell_images_ll = 2131362359;

    /**
     * Titles follow the same 1 to 3 indexing as buttons and images; cell_titles further down is
     * their shared container name.
     */
    public static final int cell_title1 = 2131362360;
    public static final int cell_title2 = 2131362361;
    public static final int cell_title3 = 2131362362;

    /**
     * Title backgrounds share the 1 to 3 indices with the titles above, one background per title.
     */
    public static final int cell_title_bg1 = 2131362363;
    public static final int cell_title_bg2 = 2131362364;
    public static final int cell_title_bg3 = 2131362365;

    /**
     * cell_titles and cells are the group names for the indexed cell views declared above.
     */
    public static final int cell_titles = 2131362366;
    public static final int cells = 2131362367;

    /**
     * The remaining views keep name order, so a new constant slots in by name without regrouping.
     */
    public static final int chronometer = 2131362405;
    public static final int context_icon = 2131362485;
    public static final int end = 2131362708;
    public static final int end_padder = 2131362709;
    public static final int expand_button = 2131362762;
    public static final int extended_content_area = 2131362765;
    public static final int forever = 2131362858;
    public static final int gradient_fg = 2131362899;
    public static final int icon = 2131362991;
    public static final int icon_group = 2131362993;
    public static final int images_layout = 2131363039;
    public static final int info = 2131363061;
    public static final int italic = 2131363104;
    public static final int left = 2131363356;
    public static final int line1 = 2131363359;
    public static final int line3 = 2131363360;
    public static final int media_actions = 2131363510;
    public static final int message = 2131363540;
    public static final int none = 2131363653;
    public static final int normal = 2131363654;
    public static final int notification_background = 2131363661;
    public static final int notification_main_column = 2131363669;
    public static final int notification_main_column_container = 2131363670;
    public static final int push_background = 2131363961;
    public static final int push_container = 2131363962;
    public static final int right = 2131364041;
    public static final int right_icon = 2131364043;
    public static final int right_side = 2131364044;
    public static final int small_icon_background = 2131364252;
    public static final int start = 2131364276;
    public static final int status_bar_latest_event_content = 2131364290;
    public static final int subject = 2131364326;
    /**
     * The three tag_ constants sit alphabetically among the view names, even though their names
     * mark them as tags, not views.
     */
    public static final int tag_transition_group = 2131364365;
    public static final int tag_unhandled_key_event_manager = 2131364367;
    public static final int tag_unhandled_key_listeners = 2131364368;
    public static final int text = 2131364382;
    public static final int text2 = 2131364383;
    public static final int time = 2131364420;
    public static final int timestamp = 2131364423;
    public static final int title = 2131364430;
    public static final int title_image_layout = 2131364439;
    public static final int titles_layout = 2131364445;
    public static final int top = 2131364477;

}
