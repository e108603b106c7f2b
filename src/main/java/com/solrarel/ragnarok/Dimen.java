/*
 * Holds a flat table of public int constants, one per named key, with no methods and no instance
 * state, so other code only reads values from it. Most fields get their value right where they are
 * declared. Fourteen are declared without a value and are filled in by the static block at the end
 * of the class. The literal values grow in the same order as the names sort character by
 * character, with gaps where a number is skipped.
 */
package com.solrarel.ragnarok;

/**
 * Declared final, so no class can extend it. With no explicit constructor, Java supplies a default
 * public one, but an instance would carry no state because every member is static.
 */
public final class Dimen {
    /**
     * A field that is static, final and set from a literal is a compile-time constant. Any class
     * that reads it gets the number copied into its own bytecode, so changing a value here only
     * reaches other classes once they are recompiled. Reading such a field also does not start
     * initialization of this class.
     */
    public static final int abc_action_bar_content_inset_material = 2131165944;
    /**
     * Neighbouring keys often differ by one, as here: 2131165944 for the entry above and
     * 2131165945 for this one, following the alphabetical step from content_inset_material to
     * content_inset_with_nav.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165945;
    public static final int abc_action_bar_default_height_material = 2131165946;
    public static final int abc_action_bar_default_padding_end_material = 2131165947;
    public static final int abc_action_bar_default_padding_start_material = 2131165948;
    public static final int abc_action_bar_elevation_material = 2131165949;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165951;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165952;
    public static final int abc_action_bar_stacked_max_height = 2131165953;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165954;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;
    public static final int abc_action_button_min_height_material = 2131165957;
    public static final int abc_action_button_min_width_material = 2131165958;
    public static final int abc_action_button_min_width_overflow_material = 2131165959;
    public static final int abc_alert_dialog_button_bar_height = 2131165960;
    public static final int abc_alert_dialog_button_dimen = 2131165961;
    public static final int abc_button_inset_horizontal_material = 2131165962;
    public static final int abc_button_inset_vertical_material = 2131165963;
    public static final int abc_button_padding_horizontal_material = 2131165964;
    public static final int abc_button_padding_vertical_material = 2131165965;
    /**
     * Ordering is by raw character, not by word meaning. So cascading_menus comes after
     * button_padding and before config_prefDialogWidth, and the values 2131165966 and 2131165967
     * follow that order.
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131165966;
    public static final int abc_config_prefDialogWidth = 2131165967;
    public static final int abc_control_corner_material = 2131165968;
    public static final int abc_control_inset_material = 2131165969;
    public static final int abc_control_padding_material = 2131165970;
    public static final int abc_dialog_corner_radius_material = 2131165971;
    public static final int abc_dialog_fixed_height_major = 2131165972;
    public static final int abc_dialog_fixed_height_minor = 2131165973;
    public static final int abc_dialog_fixed_width_major = 2131165974;
    public static final int abc_dialog_fixed_width_minor = 2131165975;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;
    public static final int abc_dialog_list_padding_top_no_title = 2131165977;
    public static final int abc_dialog_min_width_major = 2131165978;
    public static final int abc_dialog_min_width_minor = 2131165979;
    public static final int abc_dialog_padding_material = 2131165980;
    public static final int abc_dialog_padding_top_material = 2131165981;
    public static final int abc_dialog_title_divider_material = 2131165982;
    /**
     * The name speaks of an alpha, but the field is an int key like its neighbours. Nothing in
     * this class ties a unit or a meaning to the number 2131165983.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165983;
    public static final int abc_disabled_alpha_material_light = 2131165984;
    public static final int abc_dropdownitem_icon_width = 2131165985;
    public static final int abc_dropdownitem_text_padding_left = 2131165986;
    public static final int abc_dropdownitem_text_padding_right = 2131165987;
    public static final int abc_edit_text_inset_bottom_material = 2131165988;
    public static final int abc_edit_text_inset_horizontal_material = 2131165989;
    public static final int abc_edit_text_inset_top_material = 2131165990;
    /**
     * The value 2131165991 is only an identifier held by this field. Nothing here computes with
     * it, and its size says nothing about the floating window the name mentions.
     */
    public static final int abc_floating_window_z = 2131165991;
    public static final int abc_list_item_height_large_material = 2131165992;
    public static final int abc_list_item_height_material = 2131165993;
    public static final int abc_list_item_height_small_material = 2131165994;
    public static final int abc_list_item_padding_horizontal_material = 2131165995;
    public static final int abc_panel_menu_list_width = 2131165996;
    public static final int abc_progress_bar_height_material = 2131165997;
    public static final int abc_search_view_preferred_height = 2131165998;
    public static final int abc_search_view_preferred_width = 2131165999;
    public static final int abc_seekbar_track_background_height_material = 2131166000;
    public static final int abc_seekbar_track_progress_height_material = 2131166001;
    public static final int abc_select_dialog_padding_start_material = 2131166002;
    public static final int abc_switch_padding = 2131166003;
    public static final int abc_text_size_body_1_material = 2131166004;
    public static final int abc_text_size_body_2_material = 2131166005;
    public static final int abc_text_size_button_material = 2131166006;
    public static final int abc_text_size_caption_material = 2131166007;
    public static final int abc_text_size_display_1_material = 2131166008;
    public static final int abc_text_size_display_2_material = 2131166009;
    public static final int abc_text_size_display_3_material = 2131166010;
    public static final int abc_text_size_display_4_material = 2131166011;
    public static final int abc_text_size_headline_material = 2131166012;
    public static final int abc_text_size_large_material = 2131166013;
    public static final int abc_text_size_medium_material = 2131166014;
    public static final int abc_text_size_menu_header_material = 2131166015;
    public static final int abc_text_size_menu_material = 2131166016;
    public static final int abc_text_size_small_material = 2131166017;
    public static final int abc_text_size_subhead_material = 2131166018;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166019;
    public static final int abc_text_size_title_material = 2131166020;
    public static final int abc_text_size_title_material_toolbar = 2131166021;
    /**
     * Here the run skips a number: the entry above holds 2131166021 and this one holds 2131166023,
     * so 2131166022 is not used by any field in this class.
     */
    public static final int action_bar_size = 2131166023;
    /**
     * A blank final with no initializer here, so the static block must assign it exactly once or
     * compilation fails. Because it is not a constant variable, readers fetch it at run time, and
     * the first such read triggers class initialization. It cannot serve as a switch case label or
     * an annotation element value.
     */
    public static final int ad_app_icon_gallery_size;
    /**
     * Has its own literal initializer, 2131166025, one above the 2131166024 that the static block
     * gives to the gallery-size field just above. The ascending order therefore holds across both
     * styles of assignment.
     */
    public static final int ad_app_icon_list_size = 2131166025;
    public static final int ad_app_icon_staggered_size = 2131166026;
    public static final int ad_card_margin_bottom = 2131166027;
    public static final int ad_card_margin_left_right = 2131166028;
    public static final int ad_circle_view_size = 2131166029;
    public static final int ad_connections_background_size = 2131166030;
    public static final int ad_connections_text_margin_bottom = 2131166031;
    public static final int ad_featured_image_margin_right = 2131166032;
    public static final int ad_featured_image_margin_top = 2131166033;
    public static final int ad_featured_image_size = 2131166034;
    public static final int ad_gallery_margin_bottom = 2131166035;
    public static final int ad_gallery_margin_left_right = 2131166036;
    public static final int ad_gallery_margin_top = 2131166037;
    public static final int ad_info_height = 2131166038;
    public static final int ad_list_image_height = 2131166039;
    public static final int ad_list_image_width = 2131166040;
    public static final int ad_list_price_size = 2131166041;
    /**
     * The value jumps from 2131166041 to 2131166043, so 2131166042 is unused among these fields.
     */
    public static final int ad_photo_size = 2131166043;
    /**
     * A larger gap sits here: from 2131166043 to 2131166053 leaves nine numbers, 2131166044
     * through 2131166052, held by no field in this class.
     */
    public static final int ads_list_home_margin = 2131166053;
    public static final int ads_list_margin = 2131166054;
    public static final int announcement_font_size = 2131166055;
    public static final int appcompat_dialog_background_inset = 2131166056;
    public static final int big_font_size = 2131166059;
    public static final int boost_ad_btn_height = 2131166060;
    public static final int boost_packs_bg_illustration_height = 2131166061;
    public static final int boost_packs_go_to_my_ad_btn_width = 2131166062;
    public static final int boost_packs_illustration_height = 2131166063;
    public static final int boost_packs_illustration_top = 2131166064;
    public static final int boost_packs_illustration_width = 2131166065;
    public static final int boost_packs_next_btn_height = 2131166066;
    public static final int boost_packs_next_btn_width = 2131166067;
    public static final int boost_packs_stats_card_height = 2131166068;
    /**
     * The step from 2131166068 above to 2131166071 leaves two numbers unused, so consecutive names
     * do not always mean consecutive values.
     */
    public static final int btn_change_profile_picture = 2131166071;
    public static final int btn_profile_height = 2131166072;
    public static final int btn_profile_width = 2131166073;
    public static final int button_bottom_border = 2131166074;
    public static final int button_bottom_border_white = 2131166075;
    public static final int button_height = 2131166076;
    public static final int button_radio = 2131166077;
    public static final int caption_font_size = 2131166078;
    public static final int card_corner_radius = 2131166079;
    public static final int cardview_compat_inset_shadow = 2131166080;
    public static final int cardview_default_elevation = 2131166081;
    public static final int cardview_default_radius = 2131166082;
    public static final int category_preference_image_size = 2131166083;
    public static final int category_selection_icon_size = 2131166084;
    public static final int category_slider_max_width = 2131166085;
    public static final int chat_bubble_min_width = 2131166086;
    public static final int chat_bubble_min_width_other = 2131166087;
    public static final int chat_card_ad_image = 2131166088;
    public static final int chat_cards_corners = 2131166089;
    public static final int chat_fail_icon_height = 2131166090;
    public static final int chat_fail_icon_width = 2131166091;
    public static final int chat_image_left_margin = 2131166092;
    public static final int chat_image_right_margin = 2131166093;
    public static final int chat_image_width = 2131166094;
    /**
     * Blank final, assigned 2131166095 in the static block, not here. Any read of it goes through
     * the field at run time rather than being inlined into the caller.
     */
    public static final int chat_intervention_padding;
    /**
     * Also a blank final, set to 2131166096 in the static block. That keeps it one above the field
     * just above and one below chat_left_message_margin at 2131166097.
     */
    public static final int chat_intervention_padding_with_text;
    public static final int chat_left_message_margin = 2131166097;
    public static final int chat_map_height = 2131166098;
    public static final int chat_map_width = 2131166099;
    public static final int chat_onboarding_hint_margin = 2131166100;
    public static final int chat_onboarding_hint_size = 2131166101;
    public static final int chat_other_message_margin = 2131166102;
    public static final int chat_own_message_margin = 2131166103;
    public static final int chat_unread_circle_size = 2131166104;
    public static final int chat_unread_toast_corner_radius = 2131166105;
    public static final int chat_user_photo_size = 2131166106;
    public static final int check_image_size = 2131166107;
    /**
     * The run skips 2131166108 between check_image_size at 2131166107 and this field at
     * 2131166109.
     */
    public static final int coach_mark_migrated_user_margin_top = 2131166109;
    /**
     * A gap of sixteen unused numbers opens here, 2131166110 through 2131166125, since the field
     * above holds 2131166109 and this one 2131166126.
     */
    public static final int compat_button_inset_horizontal_material = 2131166126;
    public static final int compat_button_inset_vertical_material = 2131166127;
    public static final int compat_button_padding_horizontal_material = 2131166128;
    public static final int compat_button_padding_vertical_material = 2131166129;
    public static final int compat_control_corner_material = 2131166130;
    public static final int compat_notification_large_icon_max_height = 2131166131;
    public static final int compat_notification_large_icon_max_width = 2131166132;
    public static final int contact_photo_size = 2131166133;
    public static final int credits_expiration_margin_top = 2131166134;
    public static final int custom_shadow_height = 2131166135;
    public static final int default_button_height = 2131166136;
    public static final int default_circle_indicator_radius = 2131166137;
    public static final int default_circle_indicator_stroke_width = 2131166138;
    public static final int default_dimension = 2131166139;
    /**
     * Blank final with its value, 2131166140, given in the static block. It sits between
     * default_dimension at 2131166139 and design_appbar_elevation at 2131166141.
     */
    public static final int default_elevation;
    public static final int design_appbar_elevation = 2131166141;
    public static final int design_bottom_navigation_active_item_max_width = 2131166142;
    public static final int design_bottom_navigation_active_item_min_width = 2131166143;
    public static final int design_bottom_navigation_active_text_size = 2131166144;
    public static final int design_bottom_navigation_elevation = 2131166145;
    public static final int design_bottom_navigation_height = 2131166146;
    public static final int design_bottom_navigation_icon_size = 2131166147;
    public static final int design_bottom_navigation_item_max_width = 2131166148;
    public static final int design_bottom_navigation_item_min_width = 2131166149;
    /**
     * The previous field holds 2131166149 and this one 2131166151, so 2131166150 is skipped
     * between the two bottom-navigation entries.
     */
    public static final int design_bottom_navigation_margin = 2131166151;
    public static final int design_bottom_navigation_shadow_height = 2131166152;
    public static final int design_bottom_navigation_text_size = 2131166153;
    public static final int design_bottom_sheet_elevation = 2131166154;
    public static final int design_bottom_sheet_modal_elevation = 2131166155;
    public static final int design_bottom_sheet_peek_height_min = 2131166156;
    public static final int design_fab_border_width = 2131166157;
    public static final int design_fab_elevation = 2131166158;
    public static final int design_fab_image_size = 2131166159;
    public static final int design_fab_size_mini = 2131166160;
    public static final int design_fab_size_normal = 2131166161;
    public static final int design_fab_translation_z_hovered_focused = 2131166162;
    public static final int design_fab_translation_z_pressed = 2131166163;
    public static final int design_navigation_elevation = 2131166164;
    public static final int design_navigation_icon_padding = 2131166165;
    public static final int design_navigation_icon_size = 2131166166;
    public static final int design_navigation_item_horizontal_padding = 2131166167;
    public static final int design_navigation_item_icon_padding = 2131166168;
    public static final int design_navigation_max_width = 2131166169;
    public static final int design_navigation_padding_bottom = 2131166170;
    public static final int design_navigation_separator_vertical_padding = 2131166171;
    public static final int design_snackbar_action_inline_max_width = 2131166172;
    public static final int design_snackbar_action_text_color_alpha = 2131166173;
    public static final int design_snackbar_background_corner_radius = 2131166174;
    public static final int design_snackbar_elevation = 2131166175;
    public static final int design_snackbar_extra_spacing_horizontal = 2131166176;
    public static final int design_snackbar_max_width = 2131166177;
    public static final int design_snackbar_min_width = 2131166178;
    public static final int design_snackbar_padding_horizontal = 2131166179;
    public static final int design_snackbar_padding_vertical = 2131166180;
    public static final int design_snackbar_padding_vertical_2lines = 2131166181;
    public static final int design_snackbar_text_size = 2131166182;
    public static final int design_tab_max_width = 2131166183;
    public static final int design_tab_scrollable_min_width = 2131166184;
    public static final int design_tab_text_size = 2131166185;
    public static final int design_tab_text_size_2line = 2131166186;
    public static final int design_textinput_caption_translate_y = 2131166187;
    /**
     * The value leaps from 2131166187 to 2131166191, leaving three unused numbers before the
     * dialog group begins.
     */
    public static final int dialog_20_margin = 2131166191;
    public static final int dialog_40_margin = 2131166192;
    public static final int dialog_55_margin = 2131166193;
    public static final int dialog_big_margin = 2131166194;
    public static final int dialog_circle_size = 2131166195;
    public static final int dialog_credits_success_margin_top = 2131166196;
    public static final int dialog_currency_font_size = 2131166197;
    public static final int dialog_featured_ad_image = 2131166198;
    public static final int dialog_featured_ad_small_image = 2131166199;
    public static final int dialog_featured_ad_success_horizontal_margin = 2131166200;
    public static final int dialog_featured_ad_success_image_height = 2131166201;
    public static final int dialog_featured_ad_success_image_size_half = 2131166202;
    public static final int dialog_featured_ad_success_image_size_half_negative = 2131166203;
    public static final int dialog_featured_ad_success_image_width = 2131166204;
    public static final int dialog_featured_ad_success_text_horizontal_margin = 2131166205;
    public static final int dialog_featured_success_icon_height = 2131166206;
    public static final int dialog_featured_success_icon_width = 2131166207;
    public static final int dialog_how_to_reach_buyers_margin_bottom_text = 2131166208;
    public static final int dialog_reach_users_circle_size = 2131166209;
    public static final int dialog_reach_users_tips_img_size = 2131166210;
    /**
     * Plain literal constant. Like the others with an initializer, it is resolved at compile time
     * in every class that reads it.
     */
    public static final int dimen_margin = 2131166211;
    public static final int disabled_alpha_material_dark = 2131166212;
    public static final int disabled_alpha_material_light = 2131166213;
    /**
     * The entries from here on resume after a gap of five, since the field above holds 2131166213.
     */
    public static final int download_invoice_icon_size = 2131166219;
    public static final int edit_profile_image_container_margin = 2131166220;
    public static final int edit_profile_margin = 2131166221;
    public static final int edit_profile_picture_size = 2131166222;
    public static final int edit_profile_social_button_height = 2131166223;
    public static final int edit_profile_social_button_width = 2131166224;
    public static final int elevation_ad = 2131166225;
    /**
     * A gap of two, 2131166226 and 2131166227, separates this from elevation_ad at 2131166225.
     */
    public static final int fab_button_label_padding = 2131166228;
    public static final int fab_button_label_size = 2131166229;
    public static final int fab_button_margin = 2131166230;
    public static final int fab_button_margin_bottom = 2131166231;
    public static final int fab_button_pill_height = 2131166232;
    public static final int fab_button_pill_inner_padding = 2131166233;
    public static final int fab_button_pill_padding = 2131166234;
    public static final int fab_button_pill_radius = 2131166235;
    public static final int fab_button_size = 2131166236;
    public static final int fab_elevation = 2131166237;
    public static final int fab_radio = 2131166238;
    public static final int fastscroll_default_thickness = 2131166239;
    public static final int fastscroll_margin = 2131166240;
    public static final int fastscroll_minimum_range = 2131166241;
    public static final int feature_ad_card_height = 2131166242;
    public static final int feature_ad_icon_expired_height = 2131166243;
    public static final int feature_ad_icon_height = 2131166244;
    public static final int feature_ad_icon_width = 2131166245;
    public static final int filter_bar_height = 2131166246;
    public static final int filter_bar_separator_height = 2131166247;
    public static final int filter_bar_separator_width = 2131166248;
    public static final int filters_width = 2131166249;
    public static final int follow_button_size_height = 2131166250;
    public static final int follow_button_size_width = 2131166251;
    /**
     * Seven numbers, 2131166252 through 2131166258, lie between follow_button_size_width and this
     * field.
     */
    public static final int gallery_item_check_padding = 2131166259;
    public static final int gallery_item_offset = 2131166260;
    public static final int gallery_item_size = 2131166261;
    public static final int gender_component_icon = 2131166262;
    public static final int gender_height = 2131166263;
    public static final int gender_width = 2131166264;
    public static final int height_slider = 2131166265;
    public static final int highlight_alpha_material_colored = 2131166266;
    public static final int highlight_alpha_material_dark = 2131166267;
    public static final int highlight_alpha_material_light = 2131166268;
    public static final int hint_alpha_material_dark = 2131166269;
    public static final int hint_alpha_material_light = 2131166270;
    public static final int hint_pressed_alpha_material_dark = 2131166271;
    public static final int hint_pressed_alpha_material_light = 2131166272;
    public static final int ic_tips_small_size = 2131166273;
    public static final int icon_success_featured_ad_size = 2131166274;
    public static final int image_download_icon_height = 2131166275;
    public static final int image_download_icon_width = 2131166276;
    public static final int image_frame_height = 2131166277;
    public static final int image_item_size = 2131166278;
    public static final int image_min_size = 2131166279;
    public static final int image_retry_height = 2131166280;
    public static final int image_retry_width = 2131166281;
    /**
     * Skips 2131166282, since image_retry_width above holds 2131166281.
     */
    public static final int inbox_item_user_photo_size = 2131166283;
    public static final int intervention_action_height = 2131166285;
    public static final int intervention_action_radius = 2131166286;
    public static final int intervention_tutorial_action_button = 2131166287;
    public static final int inventory_link_margin = 2131166288;
    public static final int inventory_link_size = 2131166289;
    public static final int invoice_icon_height = 2131166290;
    public static final int invoice_icon_margin_bottom = 2131166291;
    public static final int invoice_icon_width = 2131166292;
    public static final int item_detail_attribute_height = 2131166293;
    public static final int item_detail_attribute_icon_height = 2131166294;
    public static final int item_detail_attribute_icon_width = 2131166295;
    public static final int item_detail_attribute_margin = 2131166296;
    public static final int item_detail_carousel_item_width = 2131166297;
    public static final int item_details_ad_image_height = 2131166298;
    public static final int item_details_description_layout_margin_top = 2131166299;
    public static final int item_details_maps_height = 2131166300;
    public static final int item_details_pager_indicator_margin = 2131166301;
    public static final int item_details_price_height = 2131166302;
    public static final int item_details_radius = 2131166303;
    public static final int item_details_user_image_profile_size = 2131166304;
    public static final int item_details_user_image_profile_size_new = 2131166305;
    public static final int item_featured_ad_image = 2131166306;
    public static final int item_monetization_card = 2131166307;
    public static final int item_photo_size = 2131166308;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166309;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166310;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166311;
    public static final int label_font_size = 2131166312;
    /**
     * One number, 2131166313, is skipped between label_font_size and this field.
     */
    public static final int line_spacing = 2131166314;
    /**
     * A gap of four sits between 2131166314 and 2131166319. The next field then leaps again to
     * 2131166323.
     */
    public static final int location_icon_size = 2131166319;
    public static final int location_search_box = 2131166323;
    public static final int login_form_margin = 2131166325;
    public static final int login_logo_margin = 2131166326;
    public static final int login_profile_image = 2131166327;
    public static final int make_offer_2_sp = 2131166328;
    public static final int make_offer_8_sp = 2131166329;
    public static final int make_offer_negative_16_sp = 2131166330;
    public static final int make_offer_rupee_symbol_text_size = 2131166331;
    public static final int make_offer_value_text_size = 2131166332;
    /**
     * Blank final, assigned 2131166336 in the static block. It is one below
     * margin_bottom_gradient's literal 2131166337, so the run stays in order.
     */
    public static final int margin_bottom_chat;
    public static final int margin_bottom_gradient = 2131166337;
    public static final int margin_bottom_pin = 2131166338;
    /**
     * Blank final whose value, 2131166339, is supplied by the static block. The next literal field
     * then jumps to 2131166353, a gap of thirteen.
     */
    public static final int match_constraint_dimen;
    public static final int material_emphasis_disabled = 2131166353;
    public static final int material_emphasis_high_type = 2131166354;
    public static final int material_emphasis_medium = 2131166355;
    /**
     * The value steps from 2131166355 to 2131166364, skipping eight numbers.
     */
    public static final int material_text_view_test_line_height = 2131166364;
    public static final int material_text_view_test_line_height_override = 2131166365;
    public static final int max_font_size = 2131166367;
    public static final int merge_account_alert_image_size = 2131166368;
    public static final int merge_account_line_divider_height = 2131166369;
    public static final int merge_account_line_divider_width = 2131166370;
    public static final int merge_account_user_image_size = 2131166371;
    /**
     * Names compare character by character, not as numbers. So module_100 sorts before module_12,
     * and module_14 comes after module_128, each with a larger value than the one before.
     */
    public static final int module_1 = 2131166375;
    public static final int module_100 = 2131166377;
    public static final int module_114 = 2131166383;
    public static final int module_12 = 2131166385;
    public static final int module_120 = 2131166386;
    public static final int module_128 = 2131166388;
    public static final int module_14 = 2131166393;
    public static final int module_144 = 2131166394;
    public static final int module_150 = 2131166398;
    public static final int module_16 = 2131166400;
    public static final int module_160 = 2131166401;
    public static final int module_164 = 2131166402;
    public static final int module_178 = 2131166405;
    public static final int module_18 = 2131166407;
    public static final int module_2 = 2131166414;
    public static final int module_20 = 2131166415;
    public static final int module_24 = 2131166421;
    public static final int module_240 = 2131166422;
    public static final int module_28 = 2131166430;
    /**
     * Placed after module_28 because the character 8 sorts before the letter s. Its value
     * 2131166432 accordingly exceeds module_28's 2131166430.
     */
    public static final int module_2sp = 2131166432;
    public static final int module_3 = 2131166433;
    public static final int module_300 = 2131166435;
    public static final int module_35 = 2131166438;
    /**
     * Blank final set to 2131166440 by the static block. It fits between module_35 at 2131166438
     * and module_4 at 2131166444.
     */
    public static final int module_36;
    public static final int module_4 = 2131166444;
    public static final int module_40 = 2131166445;
    public static final int module_42 = 2131166446;
    public static final int module_44 = 2131166447;
    public static final int module_46 = 2131166449;
    public static final int module_5 = 2131166452;
    public static final int module_50 = 2131166453;
    public static final int module_52 = 2131166455;
    public static final int module_520 = 2131166456;
    public static final int module_56 = 2131166461;
    public static final int module_64 = 2131166469;
    public static final int module_76 = 2131166479;
    public static final int module_78 = 2131166480;
    public static final int module_8 = 2131166481;
    public static final int module_80 = 2131166482;
    public static final int module_85 = 2131166484;
    public static final int module_90 = 2131166487;
    /**
     * Blank final; the static block gives it 2131166488. The field just above holds 2131166487 and
     * the one below 2131166489, so the ascending sequence runs unbroken through it.
     */
    public static final int module_base;
    public static final int module_base_16 = 2131166489;
    public static final int module_base_3 = 2131166490;
    public static final int module_base_9 = 2131166491;
    public static final int module_big = 2131166492;
    public static final int module_bigger = 2131166493;
    public static final int module_bigger_enough = 2131166494;
    public static final int module_half_dp = 2131166495;
    /**
     * Blank final, filled with 2131166496 in the static block. It is read through the field at run
     * time, unlike module_medium_big right below, whose 2131166497 is inlined into callers.
     */
    public static final int module_medium;
    public static final int module_medium_big = 2131166497;
    public static final int module_medium_negative = 2131166498;
    /**
     * Blank final assigned 2131166499 in the static block. That places it one above
     * module_medium_negative and one below module_medium_small_mid.
     */
    public static final int module_medium_small;
    public static final int module_medium_small_mid = 2131166500;
    public static final int module_mid = 2131166501;
    public static final int module_mid_negative = 2131166502;
    public static final int module_normal_negative = 2131166504;
    /**
     * Blank final given 2131166505 by the static block, following module_normal_negative at
     * 2131166504.
     */
    public static final int module_small;
    /**
     * Blank final given 2131166506 by the static block. It sits between module_small and
     * module_zero_dp at 2131166507.
     */
    public static final int module_tiny;
    /**
     * The last of the module_ group, holding 2131166507. The entries that follow resume at
     * 2131166508 with no gap.
     */
    public static final int module_zero_dp = 2131166507;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166508;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166509;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166510;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166511;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166512;
    public static final int mtrl_badge_horizontal_edge_offset = 2131166513;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166514;
    public static final int mtrl_badge_radius = 2131166515;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166516;
    public static final int mtrl_badge_text_size = 2131166517;
    public static final int mtrl_badge_with_text_radius = 2131166518;
    /**
     * Sorted before fab_bottom_margin because an uppercase O ranks below the underscore in
     * character order. Its value 2131166519 is therefore one lower than that field's 2131166520.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166519;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166520;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166521;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166522;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166523;
    public static final int mtrl_bottomappbar_height = 2131166524;
    public static final int mtrl_btn_corner_radius = 2131166525;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166526;
    public static final int mtrl_btn_disabled_elevation = 2131166527;
    public static final int mtrl_btn_disabled_z = 2131166528;
    public static final int mtrl_btn_elevation = 2131166529;
    public static final int mtrl_btn_focused_z = 2131166530;
    public static final int mtrl_btn_hovered_z = 2131166531;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166532;
    public static final int mtrl_btn_icon_padding = 2131166533;
    public static final int mtrl_btn_inset = 2131166534;
    public static final int mtrl_btn_letter_spacing = 2131166535;
    public static final int mtrl_btn_padding_bottom = 2131166536;
    public static final int mtrl_btn_padding_left = 2131166537;
    public static final int mtrl_btn_padding_right = 2131166538;
    public static final int mtrl_btn_padding_top = 2131166539;
    public static final int mtrl_btn_pressed_z = 2131166540;
    /**
     * Skips 2131166541, since mtrl_btn_pressed_z above holds 2131166540.
     */
    public static final int mtrl_btn_stroke_size = 2131166542;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166543;
    public static final int mtrl_btn_text_btn_padding_left = 2131166544;
    public static final int mtrl_btn_text_btn_padding_right = 2131166545;
    public static final int mtrl_btn_text_size = 2131166546;
    public static final int mtrl_btn_z = 2131166547;
    /**
     * One number, 2131166548, is skipped after mtrl_btn_z at 2131166547.
     */
    public static final int mtrl_calendar_action_height = 2131166549;
    public static final int mtrl_calendar_action_padding = 2131166550;
    public static final int mtrl_calendar_bottom_padding = 2131166551;
    public static final int mtrl_calendar_content_padding = 2131166552;
    public static final int mtrl_calendar_day_corner = 2131166553;
    public static final int mtrl_calendar_day_height = 2131166554;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166555;
    public static final int mtrl_calendar_day_today_stroke = 2131166556;
    public static final int mtrl_calendar_day_vertical_padding = 2131166557;
    public static final int mtrl_calendar_day_width = 2131166558;
    public static final int mtrl_calendar_days_of_week_height = 2131166559;
    public static final int mtrl_calendar_dialog_background_inset = 2131166560;
    public static final int mtrl_calendar_header_content_padding = 2131166561;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166562;
    public static final int mtrl_calendar_header_divider_thickness = 2131166563;
    public static final int mtrl_calendar_header_height = 2131166564;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166565;
    public static final int mtrl_calendar_header_selection_line_height = 2131166566;
    public static final int mtrl_calendar_header_text_padding = 2131166567;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166568;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166569;
    public static final int mtrl_calendar_landscape_header_width = 2131166570;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166571;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166572;
    public static final int mtrl_calendar_month_vertical_padding = 2131166573;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166574;
    public static final int mtrl_calendar_navigation_height = 2131166575;
    public static final int mtrl_calendar_navigation_top_padding = 2131166576;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166577;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166578;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166579;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166580;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166581;
    public static final int mtrl_calendar_text_input_padding_top = 2131166582;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166583;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166584;
    public static final int mtrl_calendar_year_corner = 2131166585;
    public static final int mtrl_calendar_year_height = 2131166586;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166587;
    public static final int mtrl_calendar_year_vertical_padding = 2131166588;
    public static final int mtrl_calendar_year_width = 2131166589;
    public static final int mtrl_card_checked_icon_margin = 2131166590;
    public static final int mtrl_card_checked_icon_size = 2131166591;
    public static final int mtrl_card_corner_radius = 2131166592;
    public static final int mtrl_card_dragged_z = 2131166593;
    public static final int mtrl_card_elevation = 2131166594;
    public static final int mtrl_card_spacing = 2131166595;
    public static final int mtrl_chip_pressed_translation_z = 2131166596;
    public static final int mtrl_chip_text_size = 2131166597;
    /**
     * Skips 2131166598 after mtrl_chip_text_size at 2131166597.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166599;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166600;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166601;
    public static final int mtrl_extended_fab_bottom_padding = 2131166602;
    public static final int mtrl_extended_fab_corner_radius = 2131166603;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166604;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166605;
    public static final int mtrl_extended_fab_elevation = 2131166606;
    public static final int mtrl_extended_fab_end_padding = 2131166607;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166608;
    public static final int mtrl_extended_fab_icon_size = 2131166609;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166610;
    public static final int mtrl_extended_fab_min_height = 2131166611;
    public static final int mtrl_extended_fab_min_width = 2131166612;
    public static final int mtrl_extended_fab_start_padding = 2131166613;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166614;
    public static final int mtrl_extended_fab_top_padding = 2131166615;
    public static final int mtrl_extended_fab_translation_z_base = 2131166616;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166617;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166618;
    public static final int mtrl_fab_elevation = 2131166619;
    public static final int mtrl_fab_min_touch_target = 2131166620;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166621;
    public static final int mtrl_fab_translation_z_pressed = 2131166622;
    public static final int mtrl_high_ripple_default_alpha = 2131166623;
    public static final int mtrl_high_ripple_focused_alpha = 2131166624;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166625;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166626;
    public static final int mtrl_large_touch_target = 2131166627;
    public static final int mtrl_low_ripple_default_alpha = 2131166628;
    public static final int mtrl_low_ripple_focused_alpha = 2131166629;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166630;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166631;
    public static final int mtrl_min_touch_target_size = 2131166632;
    public static final int mtrl_navigation_elevation = 2131166633;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166634;
    public static final int mtrl_navigation_item_icon_padding = 2131166635;
    public static final int mtrl_navigation_item_icon_size = 2131166636;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166637;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166638;
    /**
     * A gap of four, 2131166639 through 2131166642, separates this field from the navigation-item
     * entry above.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131166643;
    public static final int mtrl_shape_corner_size_medium_component = 2131166644;
    public static final int mtrl_shape_corner_size_small_component = 2131166645;
    /**
     * Ten numbers, 2131166646 through 2131166655, are not held by any field between the
     * shape-corner and snackbar groups.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166656;
    public static final int mtrl_snackbar_background_corner_radius = 2131166657;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166658;
    public static final int mtrl_snackbar_margin = 2131166659;
    /**
     * Two numbers, 2131166660 and 2131166661, are skipped before this value.
     */
    public static final int mtrl_switch_thumb_elevation = 2131166662;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166663;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166664;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166665;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166666;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166667;
    /**
     * Skips 2131166668 between the focused stroke width and this field.
     */
    public static final int mtrl_textinput_end_icon_margin_start = 2131166669;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166670;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166671;
    public static final int mtrl_toolbar_default_height = 2131166672;
    /**
     * A gap of six, 2131166673 through 2131166678, follows mtrl_toolbar_default_height.
     */
    public static final int my_account_separator_height = 2131166679;
    public static final int my_account_switch_size = 2131166680;
    public static final int my_ads_card_header_height = 2131166681;
    public static final int my_ads_card_radius = 2131166682;
    public static final int my_ads_fav_icon_size = 2131166683;
    public static final int my_ads_filter_section_height = 2131166684;
    public static final int my_ads_learn_more_btn_height = 2131166685;
    public static final int my_ads_menu_btn_width = 2131166686;
    public static final int my_ads_stats_icon_height = 2131166687;
    public static final int my_ads_stats_icon_width = 2131166688;
    public static final int my_ads_status_badge_height = 2131166689;
    public static final int my_ads_status_badge_width = 2131166690;
    public static final int my_ads_status_flag_width = 2131166691;
    public static final int my_ads_touchpoint_container_height = 2131166692;
    public static final int my_liked_ads_card_height = 2131166693;
    public static final int my_liked_ads_image_size = 2131166694;
    public static final int my_published_ads_image_size = 2131166695;
    public static final int nav_header_height = 2131166697;
    public static final int nav_header_profile_image_size = 2131166698;
    /**
     * The uppercase H in the name does not break the order, since both neighbours differ earlier
     * in the string. The value 2131166699 continues the run.
     */
    public static final int nav_list_dividerHeight = 2131166699;
    public static final int negative_margin_chat_bubble = 2131166700;
    public static final int negative_margin_unread = 2131166701;
    /**
     * The sign the name speaks of is not carried by the int. 2131166703 is a positive number, like
     * every literal in this class.
     */
    public static final int negative_module_5 = 2131166703;
    public static final int negative_module_base = 2131166704;
    public static final int negative_module_medium_big = 2131166705;
    public static final int negative_module_tiny = 2131166707;
    public static final int negotiation_seller_bubble_width = 2131166708;
    /**
     * Three numbers, 2131166709 through 2131166711, sit unused between
     * negotiation_seller_bubble_width and this field.
     */
    public static final int nh_divider = 2131166712;
    public static final int nh_icon_size = 2131166713;
    public static final int no_invoice_margin_side = 2131166714;
    public static final int no_invoice_margin_top = 2131166715;
    public static final int normal_text_font_size = 2131166716;
    public static final int notification_action_icon_size = 2131166717;
    public static final int notification_action_text_size = 2131166718;
    public static final int notification_big_circle_margin = 2131166719;
    public static final int notification_content_margin_start = 2131166720;
    public static final int notification_hub_image_height = 2131166721;
    public static final int notification_hub_image_with = 2131166722;
    public static final int notification_image_container = 2131166723;
    public static final int notification_large_icon_height = 2131166724;
    public static final int notification_large_icon_width = 2131166725;
    public static final int notification_main_column_padding_top = 2131166726;
    public static final int notification_media_narrow_margin = 2131166727;
    public static final int notification_right_icon_size = 2131166728;
    public static final int notification_right_side_padding_top = 2131166729;
    public static final int notification_small_icon_background_padding = 2131166730;
    public static final int notification_small_icon_size_as_large = 2131166731;
    public static final int notification_subtext_size = 2131166732;
    public static final int notification_top_pad = 2131166733;
    public static final int notification_top_pad_large_text = 2131166734;
    public static final int package_discount_margin = 2131166735;
    public static final int package_icon_size = 2131166736;
    /**
     * Skips 2131166737 after package_icon_size at 2131166736.
     */
    public static final int padding_map = 2131166738;
    public static final int padding_start_end_quick_filter = 2131166739;
    public static final int padding_top_bottom_quick_filter = 2131166740;
    public static final int payment_error_screen_left_right_padding = 2131166741;
    /**
     * The largest gap in the list opens here: from 2131166741 to 2131166765 leaves twenty-three
     * numbers held by no field.
     */
    public static final int posting_carrousel_gallery = 2131166765;
    public static final int posting_edit_gallery_height = 2131166766;
    public static final int posting_gallery_height = 2131166767;
    public static final int posting_last_step_animation_horizontal_margin = 2131166768;
    public static final int posting_last_step_animation_vertical_end_margin = 2131166769;
    public static final int posting_last_step_animation_vertical_start_margin = 2131166770;
    public static final int posting_last_step_error_layout_padding = 2131166771;
    public static final int posting_last_step_progress_bar_layout_height = 2131166772;
    public static final int posting_last_step_progress_bar_layout_width = 2131166773;
    public static final int posting_last_step_upload_error_padding = 2131166774;
    /**
     * Skips 2131166775 between the upload-error padding and this field.
     */
    public static final int posting_message_popup = 2131166776;
    public static final int posting_pending_ad_header_height = 2131166777;
    public static final int posting_pending_ad_header_padding_top = 2131166778;
    public static final int posting_pending_ad_icon_size = 2131166779;
    public static final int posting_pic_tips_tab_height = 2131166780;
    public static final int posting_pic_tips_view_pager_height = 2131166781;
    public static final int posting_successful_ad_header_padding_top = 2131166782;
    public static final int posting_successful_ad_icon_size = 2131166783;
    /**
     * The camel-case name sorts after the posting_ entries because r follows o. It also sorts
     * before profile_ because i precedes o, and the value 2131166788 fits that order.
     */
    public static final int primaryButtonMinHeight = 2131166788;
    public static final int profile_completion_user_image_size = 2131166789;
    public static final int profile_counter_margin_top = 2131166790;
    public static final int profile_empty_state_size = 2131166791;
    public static final int profile_fab_button_margin_top = 2131166792;
    public static final int project_details_210_width = 2131166793;
    public static final int project_details_amenities_more_right_margin = 2131166794;
    public static final int project_details_description_margin = 2131166795;
    public static final int project_details_display_param_max_width = 2131166796;
    public static final int project_details_floor_plan_entity_height = 2131166797;
    public static final int project_details_floor_plan_entity_width = 2131166798;
    public static final int project_details_floor_plan_image_height = 2131166799;
    public static final int project_details_highlights_arrow = 2131166800;
    public static final int project_listing_image_height = 2131166801;
    public static final int publish_container_margin_bottom = 2131166802;
    public static final int publish_container_margin_top = 2131166803;
    public static final int question_tab_height = 2131166804;
    public static final int quickfilter_margin = 2131166805;
    public static final int radius_image_retry = 2131166806;
    public static final int ragnarok_approved_dealer_tag_text_size = 2131166807;
    /**
     * Blank final, given 2131166808 in the static block. Since it is not a constant variable,
     * callers see whatever the static block stores at class initialization.
     */
    public static final int ragnarok_make_offer_peek_height;
    /**
     * Blank final assigned 2131166809 by the static block, directly after the peek-height field's
     * 2131166808.
     */
    public static final int recyclerview_padding_bottom;
    /**
     * Resumes literal initializers at 2131166810, one above the last blank final before it.
     */
    public static final int rejected_card_icon_size = 2131166810;
    public static final int rejected_card_status_banner_height = 2131166811;
    public static final int relevance_banner_image = 2131166812;
    public static final int relevance_coach_mark_image = 2131166813;
    public static final int reskinning_country_margin_top = 2131166814;
    public static final int reskinning_logo = 2131166815;
    public static final int reskinning_logo_container = 2131166816;
    public static final int reskinning_logo_margin_left = 2131166817;
    public static final int reskinning_logo_margin_top = 2131166818;
    public static final int safety_email_icon_size = 2131166819;
    public static final int safety_tips_header_height = 2131166820;
    public static final int search_field_margin_right = 2131166821;
    public static final int search_icon_padding = 2131166822;
    public static final int search_view_text_padding = 2131166823;
    public static final int seekbar_padding = 2131166824;
    public static final int select_dialog_title_height = 2131166825;
    public static final int selected_gallery_big_image_size = 2131166826;
    public static final int selected_gallery_image_margin = 2131166827;
    public static final int selected_gallery_image_size = 2131166828;
    public static final int selected_gallery_size = 2131166829;
    public static final int selected_package_color_flag_width = 2131166830;
    public static final int separator_height = 2131166831;
    public static final int separator_more_height = 2131166832;
    /**
     * A gap of thirteen, 2131166833 through 2131166845, separates separator_more_height from this
     * field.
     */
    public static final int stats_font_size = 2131166846;
    public static final int subtitle_corner_radius = 2131166847;
    public static final int subtitle_font_size = 2131166848;
    public static final int subtitle_outline_width = 2131166849;
    public static final int subtitle_shadow_offset = 2131166850;
    public static final int subtitle_shadow_radius = 2131166851;
    /**
     * Skips 2131166852 after subtitle_shadow_radius at 2131166851.
     */
    public static final int tab_count_margin_top = 2131166853;
    public static final int tab_font_size = 2131166854;
    public static final int tab_layout_height = 2131166855;
    /**
     * Sorted after tab_ because e follows a. Its value 2131166856 is one above tab_layout_height.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166856;
    /**
     * Eight numbers, 2131166857 through 2131166864, are not used between the previous field and
     * this one.
     */
    public static final int tile_icon = 2131166865;
    public static final int tiny_base = 2131166866;
    public static final int title_font_size = 2131166867;
    public static final int to_separator = 2131166868;
    public static final int toolbar_ad_dimen = 2131166869;
    public static final int toolbar_location_height = 2131166870;
    public static final int tooltip_corner_radius = 2131166871;
    public static final int tooltip_horizontal_padding = 2131166872;
    public static final int tooltip_margin = 2131166873;
    public static final int tooltip_precise_anchor_extra_offset = 2131166874;
    public static final int tooltip_precise_anchor_threshold = 2131166875;
    public static final int tooltip_vertical_padding = 2131166876;
    public static final int tooltip_y_offset_non_touch = 2131166877;
    public static final int tooltip_y_offset_touch = 2131166878;
    public static final int top_categories_icon_size = 2131166879;
    /**
     * Six numbers, 2131166880 through 2131166885, are skipped after top_categories_icon_size.
     */
    public static final int user_image_size = 2131166886;
    public static final int user_photo_size = 2131166887;
    /**
     * Skips 2131166888 after user_photo_size at 2131166887.
     */
    public static final int view_delorean_map_filter_header_height = 2131166889;
    public static final int view_delorean_map_filter_height = 2131166890;
    public static final int view_delorean_map_height = 2131166891;
    public static final int voice_msg_img_container_width = 2131166892;
    public static final int voice_msg_incoming_time_right_margin = 2131166893;
    public static final int voice_msg_seek_bar_size = 2131166894;
    public static final int voice_msg_user_img = 2131166895;
    public static final int wizard_tile_line_spacing_extra = 2131166896;
    /**
     * The highest value in the class, 2131166897. The span from the first field's 2131165944
     * covers 954 numbers, while the class declares 702 fields, so 252 numbers in that range are
     * unused. Every literal stays below Integer.MAX_VALUE, 2147483647, as an int literal must.
     */
    public static final int wizard_title_font_size = 2131166897;

    static {
        // Runs once, when the class is initialized, for instance on the first read of any blank
        // final. It assigns each of the fourteen blank finals exactly once, which Java requires of
        // static finals declared without a value. Adding a fifteenth such field without an
        // assignment here, or assigning one twice, would not compile.
        ad_app_icon_gallery_size = 2131166024;
        // The two intervention-padding values, 2131166095 and 2131166096, are consecutive,
        // matching the two neighbouring declarations.
        chat_intervention_padding = 2131166095;
        chat_intervention_padding_with_text = 2131166096;
        // Only read by callers after this block has run, because the JVM completes class
        // initialization before handing out a blank final's value.
        default_elevation = 2131166140;
        margin_bottom_chat = 2131166336;
        match_constraint_dimen = 2131166339;
        // The value 2131166440 keeps module_36 inside the ascending module_ run between 2131166438
        // and 2131166444.
        module_36 = 2131166440;
        // These four assignments, 2131166488, 2131166496, 2131166499 and 2131166505, each fall one
        // step from a neighbour that has a literal initializer in the declarations above.
        module_base = 2131166488;
        module_medium = 2131166496;
        module_medium_small = 2131166499;
        module_small = 2131166505;
        // module_tiny's 2131166506 is one above module_small's and one below module_zero_dp's
        // literal 2131166507.
        module_tiny = 2131166506;
        // The last two assignments give the peek-height and padding-bottom fields 2131166808 and
        // 2131166809. This finishes initialization of all the blank finals in the class.
        ragnarok_make_offer_peek_height = 2131166808;
        recyclerview_padding_bottom = 2131166809;
    }
}
