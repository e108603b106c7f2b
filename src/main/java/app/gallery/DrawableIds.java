/*
 * Holds a flat table of named int constants, one per drawable name, which other code reads by
 * field name rather than by number. There is no state beyond these public static final fields, so
 * there is nothing to initialize and no call order to respect. Every value is a compile-time
 * constant, so javac copies it into each class that reads it, and a changed number here reaches
 * other classes only once they are recompiled. The values rise strictly from top to bottom and are
 * all distinct, so any of them can serve as a switch case label. They skip whole ranges, though,
 * so no id may be worked out from another by adding an offset.
 */
package app.gallery;

/**
 * Declared final so it cannot be subclassed; every member is static, so no instance is needed to
 * read any of them.
 */
public final class DrawableIds {

    /**
     * Starts an unbroken run: from here through abc_vector_test each value is exactly one more
     * than the one above, 2131231155 up to 2131231240, which gives 86 values for 86 names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231155;

    public static final int abc_action_bar_item_background_material = 2131231156;

    public static final int abc_btn_borderless_material = 2131231157;

    /**
     * The plain name and its _anim form are separate constants with adjacent values, 2131231158
     * and 2131231159, so a check against one never matches the other.
     */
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

    /**
     * Each size suffix gets its own value, 2131231188 to 2131231190 for the full star and
     * 2131231191 to 2131231193 for the half star, so code that handles every size must list each
     * constant.
     */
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

    /**
     * Ends the first run, and the next constant jumps by 21, from 2131231240 to 2131231261, so a
     * range test such as first <= id <= last over this class would also accept numbers that no
     * field here holds.
     */
    public static final int abc_vector_test = 2131231240;

    public static final int avd_hide_password = 2131231261;

    public static final int avd_show_password = 2131231262;

    /**
     * Values resume at 2131231366 and run through 2131231370. They then skip two numbers before
     * btn_radio_off_mtrl at 2131231373.
     */
    public static final int btn_check_material_anim = 2131231366;

    public static final int btn_checkbox_checked_mtrl = 2131231367;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231368;

    public static final int btn_checkbox_unchecked_mtrl = 2131231369;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231370;

    public static final int btn_radio_off_mtrl = 2131231373;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231374;

    public static final int btn_radio_on_mtrl = 2131231375;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231376;

    /**
     * The design_ names form a contiguous block of six, 2131231488 to 2131231493.
     */
    public static final int design_bottom_navigation_item_background = 2131231488;

    public static final int design_fab_background = 2131231489;

    public static final int design_ic_visibility = 2131231490;

    public static final int design_ic_visibility_off = 2131231491;

    public static final int design_password_eye = 2131231492;

    public static final int design_snackbar_background = 2131231493;

    /**
     * The ic_mtrl_ names run from 2131231775 to 2131231778. ic_no_images_black_48dp stands alone
     * at 2131231794, with 15 unused numbers below it.
     */
    public static final int ic_mtrl_checked_circle = 2131231775;

    public static final int ic_mtrl_chip_checked_black = 2131231776;

    public static final int ic_mtrl_chip_checked_circle = 2131231777;

    public static final int ic_mtrl_chip_close_circle = 2131231778;

    public static final int ic_no_images_black_48dp = 2131231794;

    /**
     * The mtrl_ block holds nine consecutive values, 2131231972 to 2131231980.
     */
    public static final int mtrl_dialog_background = 2131231972;

    public static final int mtrl_dropdown_arrow = 2131231973;

    public static final int mtrl_ic_arrow_drop_down = 2131231974;

    public static final int mtrl_ic_arrow_drop_up = 2131231975;

    public static final int mtrl_ic_cancel = 2131231976;

    public static final int mtrl_ic_error = 2131231977;

    public static final int mtrl_popupmenu_background = 2131231978;

    public static final int mtrl_popupmenu_background_dark = 2131231979;

    public static final int mtrl_tabs_default_indicator = 2131231980;

    /**
     * Stands alone at 2131231986, six above the previous constant.
     */
    public static final int navigation_empty_icon = 2131231986;

    /**
     * The notification_ values run from 2131231991 to 2131231998. They then skip two numbers and
     * continue at notification_template_icon_bg with 2131232001.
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

    /**
     * Starts with notify_ rather than notification_, yet its value 2131232004 continues the same
     * run, and here the name order and the value order agree.
     */
    public static final int notify_panel_notification_icon_bg = 2131232004;

    /**
     * The oss_ block is the longest run after the first, 13 consecutive values from 2131232008 to
     * 2131232020. It is ordered by name, so oss_button_selector_state comes before the oss_media_
     * entries.
     */
    public static final int oss_button_selector_state = 2131232008;

    public static final int oss_circle_photo_indicator = 2131232009;

    public static final int oss_circle_photo_indicator_selected = 2131232010;

    public static final int oss_media_btn_check_material_anim = 2131232011;

    public static final int oss_media_btn_checkbox_checked_mtrl = 2131232012;

    public static final int oss_media_btn_checkbox_unchecked_mtrl = 2131232013;

    public static final int oss_media_cover_photo_indicator_background = 2131232014;

    public static final int oss_media_folder_view_gradient = 2131232015;

    public static final int oss_media_ic_back = 2131232016;

    public static final int oss_media_ic_camera = 2131232017;

    public static final int oss_media_ic_folder_icon = 2131232018;

    public static final int oss_media_ic_no_images = 2131232019;

    public static final int oss_media_ic_slow_motion_video_black_24dp = 2131232020;

    /**
     * The last three constants sit far above the rest: this one is 448 higher than the value
     * before it.
     */
    public static final int test_custom_background = 2131232468;

    public static final int tooltip_frame_dark = 2131232474;

    /**
     * Holds the largest value in the class, 2131232475, which is still below Integer.MAX_VALUE,
     * 2147483647, so every constant here is a positive int.
     */
    public static final int tooltip_frame_light = 2131232475;
}
