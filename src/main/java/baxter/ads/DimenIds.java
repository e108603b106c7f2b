/*
 * Holds a flat table of named int values, each declared public static final on one class, for
 * other code to read by name. Each value except module_1 is set by a literal in its declaration,
 * which makes it a Java constant variable: javac copies the number into any class that reads it,
 * so a change here reaches callers only once they are recompiled. module_1 is left blank and
 * filled in by the static initializer at the end, so a read of it goes through the field at run
 * time and first runs class initialization. There are no methods and no state besides these
 * fields, and no call order is needed.
 */
package baxter.ads;

/**
 * Declared final so it cannot be subclassed, and it has no instance fields or methods, so every
 * member is read statically, as DimenIds.module_0. Across all of its fields no two share a value,
 * so each name maps to its own number and a caller comparing one value against several of these
 * fields can always tell them apart.
 */
public final class DimenIds {

  //region constants

  public static final int module_0 = 2131166374;

  /**
   * Blank final with no initializer here, so Java requires exactly one assignment before class
   * initialization finishes, and the static block at the bottom supplies it. Deleting that
   * assignment is a compile error, and so is adding a second one. Because it is not a constant
   * variable, it cannot be a case label or annotation element the way its neighbours can: case
   * DimenIds.module_0 compiles, while case DimenIds.module_1 does not. Its value, 2131166375, is
   * module_0 plus one.
   */
  public static final int module_1;

  /**
   * The module fields are listed in string order of their names, not numeric order of their
   * suffixes: module_1, module_12 and module_16 come before module_2, and module_200 comes before
   * module_28. The values climb in that same order, so a new field placed by its name keeps the
   * sequence ascending only if its value also sits between its neighbours.
   */
  public static final int module_12 = 2131166385;

  public static final int module_16 = 2131166400;

  /**
   * module_2, module_20 and module_200 hold three consecutive values, 2131166414 to 2131166416,
   * while other steps in this group are larger, such as the jump from 2131166385 to 2131166400
   * between module_12 and module_16.
   */
  public static final int module_2 = 2131166414;

  public static final int module_20 = 2131166415;

  public static final int module_200 = 2131166416;

  /**
   * From here the module steps widen again: 2131166416 to 2131166430 to 2131166444 to 2131166455,
   * so none of these values can be worked out from its neighbour.
   */
  public static final int module_28 = 2131166430;

  public static final int module_4 = 2131166444;

  public static final int module_52 = 2131166455;

  /**
   * Largest value of the module group, 2131166481. The first field after the region is smaller, at
   * 2131165944, so the ascending order starts again with the block below.
   */
  public static final int module_8 = 2131166481;

  //endregion

  public static final int abc_action_bar_content_inset_material = 2131165944;
  /**
   * Together with the declaration just above, the abc_ fields form one unbroken run of 78 names
   * from 2131165944 to 2131166021, each greater than the last by exactly one, since 2131166021
   * minus 2131165944 is 77. Outside this run the values in the class are not contiguous.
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
  public static final int abc_disabled_alpha_material_dark = 2131165983;
  public static final int abc_disabled_alpha_material_light = 2131165984;
  public static final int abc_dropdownitem_icon_width = 2131165985;
  public static final int abc_dropdownitem_text_padding_left = 2131165986;
  public static final int abc_dropdownitem_text_padding_right = 2131165987;
  public static final int abc_edit_text_inset_bottom_material = 2131165988;
  public static final int abc_edit_text_inset_horizontal_material = 2131165989;
  public static final int abc_edit_text_inset_top_material = 2131165990;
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
   * The sequence jumps here from 2131166021 to 2131166023, and gaps like this recur below. A
   * field's value therefore cannot be computed from its position in the list; read each one from
   * its own declaration.
   */
  public static final int action_bar_size = 2131166023;
  public static final int appcompat_dialog_background_inset = 2131166056;
  public static final int browser_actions_context_menu_max_width = 2131166069;
  public static final int browser_actions_context_menu_min_padding = 2131166070;
  /**
   * The three cardview_ fields are consecutive, 2131166080 to 2131166082. The compat_ fields that
   * follow start a second consecutive run of seven, from 2131166126 to 2131166132.
   */
  public static final int cardview_compat_inset_shadow = 2131166080;
  public static final int cardview_default_elevation = 2131166081;
  public static final int cardview_default_radius = 2131166082;
  public static final int compat_button_inset_horizontal_material = 2131166126;
  public static final int compat_button_inset_vertical_material = 2131166127;
  public static final int compat_button_padding_horizontal_material = 2131166128;
  public static final int compat_button_padding_vertical_material = 2131166129;
  public static final int compat_control_corner_material = 2131166130;
  public static final int compat_notification_large_icon_max_height = 2131166131;
  public static final int compat_notification_large_icon_max_width = 2131166132;
  public static final int default_dimension = 2131166139;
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
   * design_bottom_navigation_margin takes 2131166151, one past a jump from 2131166149. This splits
   * the design_ fields into two runs, 2131166141 to 2131166149 and 2131166151 to 2131166187.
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
   * disabled_alpha_material_dark and _light, at 2131166212 and 2131166213, are distinct from
   * abc_disabled_alpha_material_dark and _light at 2131165983 and 2131165984 despite the shared
   * name endings. Swapping one prefix for the other changes the value a caller gets.
   */
  public static final int disabled_alpha_material_dark = 2131166212;
  public static final int disabled_alpha_material_light = 2131166213;
  public static final int fastscroll_default_thickness = 2131166239;
  public static final int fastscroll_margin = 2131166240;
  public static final int fastscroll_minimum_range = 2131166241;
  /**
   * Same string ordering as the module group: font_8 is listed after font_16 and gets the highest
   * of the four consecutive values, 2131166255.
   */
  public static final int font_12 = 2131166252;
  public static final int font_14 = 2131166253;
  public static final int font_16 = 2131166254;
  public static final int font_8 = 2131166255;
  /**
   * The seven highlight_ and hint_ fields form one consecutive run, 2131166266 through 2131166272,
   * and the dark and light variants are adjacent in each pair.
   */
  public static final int highlight_alpha_material_colored = 2131166266;
  public static final int highlight_alpha_material_dark = 2131166267;
  public static final int highlight_alpha_material_light = 2131166268;
  public static final int hint_alpha_material_dark = 2131166269;
  public static final int hint_alpha_material_light = 2131166270;
  public static final int hint_pressed_alpha_material_dark = 2131166271;
  public static final int hint_pressed_alpha_material_light = 2131166272;
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166309;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131166310;
  public static final int item_touch_helper_swipe_escape_velocity = 2131166311;
  public static final int material_emphasis_disabled = 2131166353;
  public static final int material_emphasis_high_type = 2131166354;
  public static final int material_emphasis_medium = 2131166355;
  /**
   * Last value below the module range at the top. The next declaration, 2131166508, is above it,
   * so the module values from 2131166374 to 2131166481 lie inside this jump and clash with nothing
   * in the rest of the class.
   */
  public static final int material_text_view_test_line_height = 2131166364;
  public static final int material_text_view_test_line_height_override = 2131166365;
  /**
   * The mtrl_ fields are the longest stretch here, from 2131166508 to 2131166672. The values skip
   * 2131166541, 2131166548, 2131166598, 2131166639 to 2131166642, 2131166646 to 2131166655,
   * 2131166660 to 2131166661, and 2131166668.
   */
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
   * mtrl_btn_stroke_size is 2131166542, so the value passes over 2131166541 after
   * mtrl_btn_pressed_z. This is the first of the single-step skips in the mtrl_ block.
   */
  public static final int mtrl_btn_stroke_size = 2131166542;
  public static final int mtrl_btn_text_btn_icon_padding = 2131166543;
  public static final int mtrl_btn_text_btn_padding_left = 2131166544;
  public static final int mtrl_btn_text_btn_padding_right = 2131166545;
  public static final int mtrl_btn_text_size = 2131166546;
  public static final int mtrl_btn_z = 2131166547;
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
  public static final int mtrl_shape_corner_size_large_component = 2131166643;
  public static final int mtrl_shape_corner_size_medium_component = 2131166644;
  public static final int mtrl_shape_corner_size_small_component = 2131166645;
  public static final int mtrl_snackbar_action_text_color_alpha = 2131166656;
  public static final int mtrl_snackbar_background_corner_radius = 2131166657;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166658;
  public static final int mtrl_snackbar_margin = 2131166659;
  public static final int mtrl_switch_thumb_elevation = 2131166662;
  public static final int mtrl_textinput_box_corner_radius_medium = 2131166663;
  public static final int mtrl_textinput_box_corner_radius_small = 2131166664;
  public static final int mtrl_textinput_box_label_cutout_padding = 2131166665;
  public static final int mtrl_textinput_box_stroke_width_default = 2131166666;
  public static final int mtrl_textinput_box_stroke_width_focused = 2131166667;
  public static final int mtrl_textinput_end_icon_margin_start = 2131166669;
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166670;
  public static final int mtrl_textinput_start_icon_margin_end = 2131166671;
  public static final int mtrl_toolbar_default_height = 2131166672;
  /**
   * The notification_ fields start again at 2131166717, after mtrl_toolbar_default_height at
   * 2131166672. Partway through they jump from 2131166720 to 2131166724.
   */
  public static final int notification_action_icon_size = 2131166717;
  public static final int notification_action_text_size = 2131166718;
  public static final int notification_big_circle_margin = 2131166719;
  public static final int notification_content_margin_start = 2131166720;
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
  /**
   * Values on the last lines keep rising, from 2131166856 here to 2131166878 at the end. That
   * largest value is 16316769 below Integer.MAX_VALUE of 2147483647, so every literal in the class
   * compiles as a plain int with no suffix or cast.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 2131166856;
  public static final int tooltip_corner_radius = 2131166871;
  public static final int tooltip_horizontal_padding = 2131166872;
  public static final int tooltip_margin = 2131166873;
  public static final int tooltip_precise_anchor_extra_offset = 2131166874;
  public static final int tooltip_precise_anchor_threshold = 2131166875;
  public static final int tooltip_vertical_padding = 2131166876;
  public static final int tooltip_y_offset_non_touch = 2131166877;
  public static final int tooltip_y_offset_touch = 2131166878;

  // Assigned at class initialization, so it is not a compile-time constant.
  static {
    // Runs once, when the JVM initializes DimenIds, for instance on the first read of module_1
    // from another class. Reading only the constant fields does not trigger it, because their
    // values are already copied into the caller. This is the only assignment of module_1 and must
    // stay the only one, since the field is final.
    module_1 = 2131166375;
  }
}
