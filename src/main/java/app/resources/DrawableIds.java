/*
 * Maps drawable resource names to the int ids that Android resource APIs accept, one public static
 * final int per drawable, so other code can refer to an image by name. Most fields get their value
 * from a constant initializer, which makes them compile-time constants. The 28 fields declared
 * without a value are set once in the static block at the end, so they become ordinary runtime
 * values. Each field carries @DrawableRes, which lets Android lint flag an id from this class
 * passed where another resource type is expected, and the reverse. The class holds no other state
 * and has no methods.
 */
package app.resources;

import androidx.annotation.DrawableRes;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor, so Java supplies
 * the default one. Callers never need an instance: every member is static and is read as
 * DrawableIds.name.
 */
public final class DrawableIds {

    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231155;

    /**
     * A field with a constant initializer like this one is inlined by javac into every class that
     * reads it. If the value is edited, those callers keep the old number until they are
     * recompiled too.
     */
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131231156;

    @DrawableRes
    public static final int abc_btn_borderless_material = 2131231157;

    @DrawableRes
    public static final int abc_btn_check_material = 2131231158;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 2131231159;

    /**
     * The digits at the end of these names have no numeric link to the ids. The _000 and _015
     * entries take 2131231160 and 2131231161, which are adjacent values.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231160;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231161;

    @DrawableRes
    public static final int abc_btn_colored_material = 2131231162;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131231163;

    @DrawableRes
    public static final int abc_btn_radio_material = 2131231164;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2131231165;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231166;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231167;

    /**
     * These two entries are likewise adjacent, 2131231168 and 2131231169, even though their name
     * suffixes differ by eleven.
     */
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231168;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231169;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131231170;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2131231171;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131231172;

    @DrawableRes
    public static final int abc_control_background_material = 2131231173;

    @DrawableRes
    public static final int abc_dialog_material_background = 2131231174;

    @DrawableRes
    public static final int abc_edit_text_material = 2131231175;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 2131231176;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231177;

    @DrawableRes
    public static final int abc_ic_clear_material = 2131231178;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231179;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131231180;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231181;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231182;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131231183;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231184;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231185;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231186;

    @DrawableRes
    public static final int abc_ic_search_api_material = 2131231187;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 2131231188;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 2131231189;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 2131231190;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 2131231191;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 2131231192;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 2131231193;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131231194;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131231195;

    @DrawableRes
    public static final int abc_item_background_holo_light = 2131231196;

    @DrawableRes
    public static final int abc_list_divider_material = 2131231197;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131231198;

    @DrawableRes
    public static final int abc_list_focused_holo = 2131231199;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 2131231200;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131231201;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131231202;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131231203;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131231204;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131231205;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131231206;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131231207;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131231208;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231209;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131231210;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131231211;

    @DrawableRes
    public static final int abc_ratingbar_material = 2131231212;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131231213;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231214;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231215;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231216;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231217;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131231218;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131231219;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131231220;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2131231221;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131231222;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131231223;

    @DrawableRes
    public static final int abc_switch_thumb_material = 2131231224;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131231225;

    @DrawableRes
    public static final int abc_tab_indicator_material = 2131231226;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131231227;

    @DrawableRes
    public static final int abc_text_cursor_material = 2131231228;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2131231229;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2131231230;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231231;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2131231232;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 2131231233;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2131231234;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131231235;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131231236;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231237;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231238;

    @DrawableRes
    public static final int abc_textfield_search_material = 2131231239;

    /**
     * This entry closes an unbroken run. The 86 abc_ fields from the top of the class take every
     * value from 2131231155 to 2131231240 in declaration order, since 2131231240 − 2131231155 + 1
     * = 86.
     */
    @DrawableRes
    public static final int abc_vector_test = 2131231240;

    /**
     * The value jumps from 2131231240 to 2131231249 here. Of the skipped values, only 2131231242
     * appears in this class, held by active_button further down.
     */
    @DrawableRes
    public static final int appointment_dotted_line = 2131231249;

    /**
     * This is the first blank final. Its value, 2131231250, is set in the static block and sits
     * just after appointment_dotted_line's 2131231249. Because it is not a compile-time constant,
     * it cannot serve as a switch case label or an annotation argument.
     */
    @DrawableRes
    public static final int arrow_down;

    @DrawableRes
    public static final int arrow_up;

    @DrawableRes
    public static final int attribute_selected_mark;

    @DrawableRes
    public static final int autos_button_background_bordered;

    @DrawableRes
    public static final int autos_button_background_filled;

    /**
     * This field's value, 2131231259 from the static block, sits right before the constant below
     * it. Whether an id is a constant or a blank final therefore has nothing to do with where its
     * value falls.
     */
    @DrawableRes
    public static final int autos_posting_bg_phone_number_error;

    /**
     * This entry is a constant at 2131231260, while the entry before it is a blank final at
     * 2131231259. A switch that tests both ids can list this one as a case label but must handle
     * the other with an if test.
     */
    @DrawableRes
    public static final int autos_posting_selected_mark_default = 2131231260;

    @DrawableRes
    public static final int avd_hide_password = 2131231261;

    @DrawableRes
    public static final int avd_show_password = 2131231262;

    @DrawableRes
    public static final int background_booking_cars_details = 2131231265;

    @DrawableRes
    public static final int background_inspection_centre_list_location = 2131231287;

    @DrawableRes
    public static final int background_valuation_reviews = 2131231297;

    /**
     * This is a blank final set to 2131231301 in the static block. The next entry is a constant at
     * 2131231302, so the two field forms mix even among names that share a prefix.
     */
    @DrawableRes
    public static final int bg_attribute_field_default;

    /**
     * This entry can be a case label, but its neighbour bg_attribute_field_default cannot. Code
     * that branches on both must compare the runtime value with == instead.
     */
    @DrawableRes
    public static final int bg_attribute_field_disabled = 2131231302;

    @DrawableRes
    public static final int bg_price_predict_true_price = 2131231316;

    @DrawableRes
    public static final int bg_value_prop_banner_button = 2131231328;

    @DrawableRes
    public static final int bg_value_prop_sell_later_button = 2131231329;

    @DrawableRes
    public static final int bg_white_border_value_prop_ = 2131231330;

    @DrawableRes
    public static final int booking_status_confirmed = 2131231331;

    /**
     * The four checkbox entries take 2131231367 to 2131231370. The radio entries further down
     * start at 2131231373, so 2131231371 and 2131231372 are not held by any field here.
     */
    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2131231367;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231368;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2131231369;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231370;

    @DrawableRes
    public static final int btn_radio_off_mtrl = 2131231373;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231374;

    @DrawableRes
    public static final int btn_radio_on_mtrl = 2131231375;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231376;

    @DrawableRes
    public static final int calender_item_border = 2131231396;

    @DrawableRes
    public static final int calender_item_selected = 2131231397;

    /**
     * The 19 common_ fields take every value from 2131231443 to 2131231461 in declaration order,
     * since 2131231461 − 2131231443 + 1 = 19.
     */
    @DrawableRes
    public static final int common_full_open_on_phone = 2131231443;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark = 2131231444;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused = 2131231445;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal = 2131231446;

    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231447;

    @DrawableRes
    public static final int common_google_signin_btn_icon_disabled = 2131231448;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light = 2131231449;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_focused = 2131231450;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal = 2131231451;

    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231452;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark = 2131231453;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_focused = 2131231454;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal = 2131231455;

    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231456;

    @DrawableRes
    public static final int common_google_signin_btn_text_disabled = 2131231457;

    @DrawableRes
    public static final int common_google_signin_btn_text_light = 2131231458;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_focused = 2131231459;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal = 2131231460;

    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal_background = 2131231461;

    /**
     * This is a blank final set to 2131231482. The constant dark_teal_dot below it holds the next
     * value, 2131231483.
     */
    @DrawableRes
    public static final int dark_circle_drawable;

    @DrawableRes
    public static final int dark_teal_dot = 2131231483;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 2131231488;

    @DrawableRes
    public static final int design_fab_background = 2131231489;

    @DrawableRes
    public static final int design_ic_visibility = 2131231490;

    @DrawableRes
    public static final int design_ic_visibility_off = 2131231491;

    @DrawableRes
    public static final int design_password_eye = 2131231492;

    @DrawableRes
    public static final int design_snackbar_background = 2131231493;

    @DrawableRes
    public static final int googleg_disabled_color_18 = 2131231531;

    @DrawableRes
    public static final int googleg_standard_color_18 = 2131231532;

    @DrawableRes
    public static final int grey_dot = 2131231536;

    @DrawableRes
    public static final int ic_access_time_black_24dp = 2131231551;

    /**
     * This field and the two after it are blank finals set to 2131231558, 2131231561 and
     * 2131231562. Reading any of them from another class triggers this class's initialization,
     * which runs the static block first.
     */
    @DrawableRes
    public static final int ic_afternoon;

    @DrawableRes
    public static final int ic_appointment_booked;

    @DrawableRes
    public static final int ic_appointment_cancel;

    /**
     * The constant values in this stretch rise as the names do, for example 2131231572,
     * 2131231579, 2131231580. Some gaps between them are filled by blank finals from the static
     * block, and others are not held by any field here.
     */
    @DrawableRes
    public static final int ic_arrow_right = 2131231572;

    @DrawableRes
    public static final int ic_arrowleft = 2131231579;

    @DrawableRes
    public static final int ic_arrowright = 2131231580;

    @DrawableRes
    public static final int ic_autofetch_location_colored = 2131231587;

    @DrawableRes
    public static final int ic_automated_replies = 2131231589;

    @DrawableRes
    public static final int ic_autoposting_loader_image = 2131231590;

    @DrawableRes
    public static final int ic_autos_posting_phone_error;

    @DrawableRes
    public static final int ic_autos_posting_store_loader = 2131231592;

    @DrawableRes
    public static final int ic_better_prices = 2131231599;

    @DrawableRes
    public static final int ic_booking_detail_call_button = 2131231602;

    @DrawableRes
    public static final int ic_booking_screen_olx_store_cropped = 2131231603;

    @DrawableRes
    public static final int ic_booking_screen_olx_store_full_graphic = 2131231604;

    @DrawableRes
    public static final int ic_booking_widget_car = 2131231605;

    @DrawableRes
    public static final int ic_booking_widget_date_time = 2131231606;

    /**
     * This is a blank final set to 2131231617. With ic_car_condition_dialog at 2131231618 and
     * ic_car_condition_unavailable at 2131231619, the three ids are consecutive even though only
     * the middle one is a constant.
     */
    @DrawableRes
    public static final int ic_car_condition_available;

    /**
     * This constant lies between two blank finals. Swapping the field form of its neighbours would
     * change whether they can be case labels, but not their values.
     */
    @DrawableRes
    public static final int ic_car_condition_dialog = 2131231618;

    @DrawableRes
    public static final int ic_car_condition_unavailable;

    @DrawableRes
    public static final int ic_clear = 2131231642;

    @DrawableRes
    public static final int ic_clear_white = 2131231643;

    @DrawableRes
    public static final int ic_clock = 2131231644;

    @DrawableRes
    public static final int ic_confirmation_company_logo = 2131231649;

    @DrawableRes
    public static final int ic_confirmation_company_overlap = 2131231650;

    @DrawableRes
    public static final int ic_date_range_black_24dp = 2131231658;

    @DrawableRes
    public static final int ic_date_time_olx_logo = 2131231659;

    @DrawableRes
    public static final int ic_directions_car_black_24dp = 2131231663;

    @DrawableRes
    public static final int ic_evening;

    @DrawableRes
    public static final int ic_fill_1 = 2131231691;

    @DrawableRes
    public static final int ic_home_inspection;

    @DrawableRes
    public static final int ic_inspection_back = 2131231729;

    @DrawableRes
    public static final int ic_inspection_center_logo = 2131231730;

    @DrawableRes
    public static final int ic_inspection_landing = 2131231731;

    @DrawableRes
    public static final int ic_inspection_tick = 2131231732;

    @DrawableRes
    public static final int ic_location_on_black_24dp = 2131231751;

    @DrawableRes
    public static final int ic_location_pin = 2131231753;

    @DrawableRes
    public static final int ic_location_pointer = 2131231754;

    @DrawableRes
    public static final int ic_logo_white = 2131231760;

    @DrawableRes
    public static final int ic_more_responses = 2131231771;

    @DrawableRes
    public static final int ic_morning;

    @DrawableRes
    public static final int ic_mtrl_checked_circle = 2131231775;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2131231776;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2131231777;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2131231778;

    @DrawableRes
    public static final int ic_olx_buying;

    @DrawableRes
    public static final int ic_phone_black = 2131231821;

    @DrawableRes
    public static final int ic_phone_icon_center = 2131231822;

    @DrawableRes
    public static final int ic_pin_black = 2131231823;

    /**
     * This is a blank final set to 2131231824 in the static block. It fills the gap between
     * ic_pin_black at 2131231823 and ic_pinfilled at 2131231825.
     */
    @DrawableRes
    public static final int ic_pin_car_black;

    @DrawableRes
    public static final int ic_pinfilled = 2131231825;

    @DrawableRes
    public static final int ic_postad_illustration = 2131231832;

    @DrawableRes
    public static final int ic_postad_illustration_ver2 = 2131231833;

    @DrawableRes
    public static final int ic_progressive_flow_info = 2131231838;

    @DrawableRes
    public static final int ic_quote = 2131231843;

    @DrawableRes
    public static final int ic_receipt_shape = 2131231848;

    @DrawableRes
    public static final int ic_receipt_shape_w_line = 2131231849;

    @DrawableRes
    public static final int ic_sell_later = 2131231874;

    @DrawableRes
    public static final int ic_server_error = 2131231876;

    @DrawableRes
    public static final int ic_slot_error_view = 2131231881;

    /**
     * This is a blank final set to 2131231885. The constants on either side, 2131231881 and
     * 2131231893, leave room for it.
     */
    @DrawableRes
    public static final int ic_store_inspection;

    @DrawableRes
    public static final int ic_unquote = 2131231893;

    @DrawableRes
    public static final int ic_valuation_illustration = 2131231898;

    @DrawableRes
    public static final int ic_value_prop_banner_car_v2 = 2131231899;

    @DrawableRes
    public static final int ic_verified_ad = 2131231900;

    /**
     * This field and item_border_filled are blank finals set to 2131231931 and 2131231932. The
     * constant item_border_white continues the sequence at 2131231933.
     */
    @DrawableRes
    public static final int item_border;

    @DrawableRes
    public static final int item_border_filled;

    @DrawableRes
    public static final int item_border_white = 2131231933;

    /**
     * Unlike the entries around it, this entry is not placed by name. Its value, 2131231242, falls
     * inside the early gap between abc_vector_test and appointment_dotted_line. Code must not
     * assume that source order and value order agree.
     */
    @DrawableRes
    public static final int active_button = 2131231242;

    /**
     * This value, 2131231921, is lower than item_border_white's 2131231933 just above it. It
     * breaks ascending value order at this point in the class.
     */
    @DrawableRes
    public static final int inactive_button = 2131231921;

    @DrawableRes
    public static final int location_auto_icon = 2131231945;

    @DrawableRes
    public static final int media_gallery_action_bar_background_gradient = 2131231962;

    @DrawableRes
    public static final int media_gallery_car_product = 2131231963;

    @DrawableRes
    public static final int media_gallery_default_product = 2131231964;

    @DrawableRes
    public static final int media_gallery_left_gradient = 2131231965;

    @DrawableRes
    public static final int media_gallery_pager_gradient = 2131231966;

    @DrawableRes
    public static final int media_gallery_right_gradient = 2131231967;

    @DrawableRes
    public static final int mtrl_dialog_background = 2131231972;

    @DrawableRes
    public static final int mtrl_dropdown_arrow = 2131231973;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 2131231974;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 2131231975;

    @DrawableRes
    public static final int mtrl_ic_cancel = 2131231976;

    @DrawableRes
    public static final int mtrl_ic_error = 2131231977;

    @DrawableRes
    public static final int mtrl_popupmenu_background = 2131231978;

    @DrawableRes
    public static final int mtrl_popupmenu_background_dark = 2131231979;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2131231980;

    @DrawableRes
    public static final int navigation_empty_icon = 2131231986;

    @DrawableRes
    public static final int no_store_available = 2131231989;

    @DrawableRes
    public static final int notification_action_background = 2131231991;

    @DrawableRes
    public static final int notification_bg = 2131231992;

    @DrawableRes
    public static final int notification_bg_low = 2131231993;

    @DrawableRes
    public static final int notification_bg_low_normal = 2131231994;

    @DrawableRes
    public static final int notification_bg_low_pressed = 2131231995;

    @DrawableRes
    public static final int notification_bg_normal = 2131231996;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131231997;

    @DrawableRes
    public static final int notification_icon_background = 2131231998;

    /**
     * This is a blank final set to 2131231999. It sits between notification_icon_background at
     * 2131231998 and notification_logo at 2131232000.
     */
    @DrawableRes
    public static final int notification_icon_with_background;

    @DrawableRes
    public static final int notification_logo = 2131232000;

    @DrawableRes
    public static final int notification_template_icon_bg = 2131232001;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131232002;

    @DrawableRes
    public static final int notification_tile_bg = 2131232003;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131232004;

    @DrawableRes
    public static final int olx_honest_price_badge = 2131232006;

    @DrawableRes
    public static final int pic_default_photo = 2131232035;

    /**
     * This field and pic_error_connection are blank finals set to 2131232038 and 2131232039.
     * pic_error_empty continues as a constant at 2131232040.
     */
    @DrawableRes
    public static final int pic_error;

    @DrawableRes
    public static final int pic_error_connection;

    @DrawableRes
    public static final int pic_error_empty = 2131232040;

    @DrawableRes
    public static final int pic_no_slots = 2131232044;

    @DrawableRes
    public static final int powered_by_olx = 2131232058;

    @DrawableRes
    public static final int predicted_price_background = 2131232059;

    /**
     * Each _bg entry of the three price_prediction pairs is a blank final, and each _tick entry is
     * a constant one above it. For example, excellent_bg is 2131232060 and excellent_tick is
     * 2131232061, and the same holds for fair at 2131232062 and 2131232063 and for good at
     * 2131232064 and 2131232065.
     */
    @DrawableRes
    public static final int price_prediction_excellent_bg;

    @DrawableRes
    public static final int price_prediction_excellent_tick = 2131232061;

    @DrawableRes
    public static final int price_prediction_fair_bg;

    @DrawableRes
    public static final int price_prediction_fair_tick = 2131232063;

    @DrawableRes
    public static final int price_prediction_good_bg;

    @DrawableRes
    public static final int price_prediction_good_tick = 2131232065;

    @DrawableRes
    public static final int price_prediction_grid_rounded_corner = 2131232066;

    @DrawableRes
    public static final int price_success_vertical_list_view_background = 2131232077;

    @DrawableRes
    public static final int progress_valuating_car = 2131232080;

    /**
     * The value jumps from progress_valuating_car's 2131232080 to 2131232352 here, a gap of 272.
     * The ids in this class are therefore not a dense range.
     */
    @DrawableRes
    public static final int rc_upload_round_corner_background = 2131232352;

    @DrawableRes
    public static final int round_corner_background = 2131232361;

    @DrawableRes
    public static final int rounded_bottom_sheet = 2131232372;

    @DrawableRes
    public static final int rounded_corner_blue_banner = 2131232375;

    @DrawableRes
    public static final int rounded_corner_value_prop = 2131232379;

    @DrawableRes
    public static final int si_back = 2131232408;

    @DrawableRes
    public static final int tab_selector = 2131232459;

    @DrawableRes
    public static final int test_custom_background = 2131232468;

    @DrawableRes
    public static final int tooltip_frame_dark = 2131232474;

    @DrawableRes
    public static final int tooltip_frame_light = 2131232475;

    @DrawableRes
    public static final int valuation_attribute_field_selector = 2131232481;

    @DrawableRes
    public static final int value_proposition_banner_item_dot = 2131232482;

    /**
     * This holds the highest value in the class, 2131232483, and abc_ab_share_pack_mtrl_alpha
     * holds the lowest, 2131231155. Every id here fits within a span of 1329 values.
     */
    @DrawableRes
    public static final int value_propositionn_banner_item_dot_v2 = 2131232483;

    // Assigned here, so these ids are not compile-time constants.
    static {
        // Java requires each blank static final to be assigned exactly once before the static
        // block ends. Deleting a line here, or assigning the same field twice, is a compile error.
        // No assignment reads another field, so the order of these lines does not affect the
        // results.
        arrow_down = 2131231250;
        arrow_up = 2131231251;
        attribute_selected_mark = 2131231252;
        autos_button_background_bordered = 2131231257;
        autos_button_background_filled = 2131231258;
        autos_posting_bg_phone_number_error = 2131231259;
        // This value of 2131231301 pairs with the constant bg_attribute_field_disabled at
        // 2131231302.
        bg_attribute_field_default = 2131231301;
        dark_circle_drawable = 2131231482;
        ic_afternoon = 2131231558;
        ic_appointment_booked = 2131231561;
        ic_appointment_cancel = 2131231562;
        ic_autos_posting_phone_error = 2131231591;
        // These two assignments, 2131231617 and 2131231619, bracket the constant
        // ic_car_condition_dialog at 2131231618.
        ic_car_condition_available = 2131231617;
        ic_car_condition_unavailable = 2131231619;
        ic_evening = 2131231674;
        ic_home_inspection = 2131231715;
        ic_morning = 2131231772;
        ic_olx_buying = 2131231813;
        ic_pin_car_black = 2131231824;
        ic_store_inspection = 2131231885;
        // These two values lead straight into item_border_white's constant 2131231933.
        item_border = 2131231931;
        item_border_filled = 2131231932;
        notification_icon_with_background = 2131231999;
        pic_error = 2131232038;
        pic_error_connection = 2131232039;
        // Each of these three values is exactly one below its matching _tick constant. If one side
        // of a pair is renumbered and the other is not, the pair is no longer adjacent.
        price_prediction_excellent_bg = 2131232060;
        price_prediction_fair_bg = 2131232062;
        // This is the last assignment, so the static block finishes here. The static block runs
        // once, when the class is initialized, and after that all 28 values stay fixed for the
        // life of the class loader.
        price_prediction_good_bg = 2131232064;
    }

}
