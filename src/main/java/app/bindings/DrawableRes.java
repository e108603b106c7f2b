/*
 * Declares named int constants for drawable-style names as a flat table with no logic, with the
 * same shape as ColorRes but a separate value range. Each field is a compile-time constant, so
 * classes reading it hold their own copy of the literal and see a changed value only after they
 * are recompiled. Values rise with the text order of the names, from 2131231155 to 2131232475, and
 * skip numbers in places.
 */
package app.bindings;

/**
 * Like ColorRes, this is a final class whose implicit public constructor makes stateless
 * instances, so access goes through the class name.
 */
public final class DrawableRes {
    /**
     * The smallest value here, 2131231155, is greater than the largest ColorRes value, 2131100662,
     * so no int appears in both tables. For the values shown, the range alone tells which table an
     * int came from.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231155;
    public static final int abc_action_bar_item_background_material = 2131231156;
    public static final int abc_btn_borderless_material = 2131231157;
    public static final int abc_btn_check_material = 2131231158;
    public static final int abc_btn_check_material_anim = 2131231159;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231160;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231161;
    public static final int abc_btn_colored_material = 2131231162;
    public static final int abc_btn_default_mtrl_shape = 2131231163;
    public static final int abc_btn_radio_material = 2131231164;
    public static final int abc_btn_radio_material_anim = 2131231165;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231166;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231167;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231168;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231169;
    public static final int abc_cab_background_internal_bg = 2131231170;
    public static final int abc_cab_background_top_material = 2131231171;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231172;
    public static final int abc_control_background_material = 2131231173;
    public static final int abc_dialog_material_background = 2131231174;
    public static final int abc_edit_text_material = 2131231175;
    public static final int abc_ic_ab_back_material = 2131231176;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231177;
    public static final int abc_ic_clear_material = 2131231178;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231179;
    public static final int abc_ic_go_search_api_material = 2131231180;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231181;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231182;
    public static final int abc_ic_menu_overflow_material = 2131231183;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231184;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231185;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231186;
    public static final int abc_ic_search_api_material = 2131231187;
    public static final int abc_ic_star_black_16dp = 2131231188;
    public static final int abc_ic_star_black_36dp = 2131231189;
    public static final int abc_ic_star_black_48dp = 2131231190;
    public static final int abc_ic_star_half_black_16dp = 2131231191;
    public static final int abc_ic_star_half_black_36dp = 2131231192;
    public static final int abc_ic_star_half_black_48dp = 2131231193;
    public static final int abc_ic_voice_search_api_material = 2131231194;
    public static final int abc_item_background_holo_dark = 2131231195;
    public static final int abc_item_background_holo_light = 2131231196;
    public static final int abc_list_divider_material = 2131231197;
    public static final int abc_list_divider_mtrl_alpha = 2131231198;
    public static final int abc_list_focused_holo = 2131231199;
    public static final int abc_list_longpressed_holo = 2131231200;
    public static final int abc_list_pressed_holo_dark = 2131231201;
    public static final int abc_list_pressed_holo_light = 2131231202;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231203;
    public static final int abc_list_selector_background_transition_holo_light = 2131231204;
    public static final int abc_list_selector_disabled_holo_dark = 2131231205;
    public static final int abc_list_selector_disabled_holo_light = 2131231206;
    public static final int abc_list_selector_holo_dark = 2131231207;
    public static final int abc_list_selector_holo_light = 2131231208;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231209;
    public static final int abc_popup_background_mtrl_mult = 2131231210;
    public static final int abc_ratingbar_indicator_material = 2131231211;
    public static final int abc_ratingbar_material = 2131231212;
    public static final int abc_ratingbar_small_material = 2131231213;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231214;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231215;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231216;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231217;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231218;
    public static final int abc_seekbar_thumb_material = 2131231219;
    public static final int abc_seekbar_tick_mark_material = 2131231220;
    public static final int abc_seekbar_track_material = 2131231221;
    public static final int abc_spinner_mtrl_am_alpha = 2131231222;
    public static final int abc_spinner_textfield_background_material = 2131231223;
    public static final int abc_switch_thumb_material = 2131231224;
    public static final int abc_switch_track_mtrl_alpha = 2131231225;
    public static final int abc_tab_indicator_material = 2131231226;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231227;
    public static final int abc_text_cursor_material = 2131231228;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131231229;
    public static final int abc_text_select_handle_left_mtrl_light = 2131231230;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231231;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131231232;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131231233;
    public static final int abc_text_select_handle_right_mtrl_light = 2131231234;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231235;
    public static final int abc_textfield_default_mtrl_alpha = 2131231236;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231237;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231238;
    public static final int abc_textfield_search_material = 2131231239;
    public static final int abc_vector_test = 2131231240;
    /**
     * active_button is 2131231242, skipping 2131231241 after abc_vector_test at 2131231240. Values
     * are not contiguous and cannot be reached by stepping from a neighbour.
     */
    public static final int active_button = 2131231242;
    /**
     * The value jumps by 125, from 2131231242 to 2131231367, between this field and the one above.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231367;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231368;
    public static final int btn_checkbox_unchecked_mtrl = 2131231369;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231370;
    public static final int btn_radio_off_mtrl = 2131231373;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231374;
    public static final int btn_radio_on_mtrl = 2131231375;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231376;
    public static final int calender_item_border = 2131231396;
    /**
     * This shares its name with ColorRes.calender_item_selected but holds 2131231397, not
     * 2131099748. If both classes are statically imported on demand, using the simple name is
     * ambiguous and does not compile.
     */
    public static final int calender_item_selected = 2131231397;
    public static final int dark_circle_drawable = 2131231482;
    public static final int ic_arrowleft = 2131231579;
    public static final int ic_arrowright = 2131231580;
    public static final int ic_clear_white = 2131231643;
    public static final int ic_server_error = 2131231876;
    public static final int ic_slot_error_view = 2131231881;
    /**
     * inactive_button (2131231921) and active_button (2131231242) are far apart because ordering
     * follows the name text, not any pairing between names.
     */
    public static final int inactive_button = 2131231921;
    public static final int media_gallery_action_bar_background_gradient = 2131231962;
    public static final int media_gallery_car_product = 2131231963;
    public static final int media_gallery_default_product = 2131231964;
    public static final int media_gallery_left_gradient = 2131231965;
    public static final int media_gallery_pager_gradient = 2131231966;
    public static final int media_gallery_right_gradient = 2131231967;
    public static final int no_store_available = 2131231989;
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
    public static final int pic_default_photo = 2131232035;
    public static final int tooltip_frame_dark = 2131232474;
    /**
     * The largest value, 2131232475, is still below Integer.MAX_VALUE, so all values are positive
     * ints and numeric order equals declaration order.
     */
    public static final int tooltip_frame_light = 2131232475;
}
