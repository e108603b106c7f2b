/*
 * Maps 485 symbolic names to fixed int values, one public static final field per name, with no
 * methods and no mutable state. Each field is a compile-time constant, so javac copies its literal
 * into every class that reads it rather than loading it from this class at run time. A changed
 * value therefore reaches other classes only after they are recompiled. Every value is distinct,
 * and the values rise strictly in declaration order, from 2131231155 at the top to 2131232475 at
 * the bottom, while the names follow sorted character-code order. The class holds no reverse
 * lookup, so a number met at run time can only be matched to a name by comparing it against these
 * fields.
 */
package com.solrarel.ragnarok;

/**
 * final blocks subclassing. Every member is static, so the implicit public no-argument constructor
 * that Java supplies gives an object with no fields of its own, and code reaches the constants
 * through the class name, as in DrawableIds.shadow. Because they are constant variables, any of
 * these fields may serve as a case label in a switch over an int. Two labels with the same value
 * would fail to compile, and the all-distinct values here avoid that. The type is plain int, so
 * the compiler cannot catch one constant passed where another was meant.
 */
public final class DrawableIds {
  /**
   * Starts an unbroken run that ends at abc_vector_test. Each value in it is exactly one more than
   * the one above, 2131231155 through 2131231240, so the 86 fields cover 86 consecutive ints. No
   * field is computed from another, so editing one literal leaves its neighbours unchanged and can
   * break both the run and the overall ascending order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231155;

  public static final int abc_action_bar_item_background_material = 2131231156;

  public static final int abc_btn_borderless_material = 2131231157;

  public static final int abc_btn_check_material = 2131231158;

  /**
   * The only difference from abc_btn_check_material above is the _anim suffix, yet the value is
   * one higher, 2131231159 against 2131231158. Both are plain ints, so using one in place of the
   * other compiles silently and yields the other id.
   */
  public static final int abc_btn_check_material_anim = 2131231159;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131231160;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231161;

  public static final int abc_btn_colored_material = 2131231162;

  public static final int abc_btn_default_mtrl_shape = 2131231163;

  public static final int abc_btn_radio_material = 2131231164;

  public static final int abc_btn_radio_material_anim = 2131231165;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231166;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231167;

  /**
   * The digits inside these names bear no arithmetic relation to the values. _00001 maps to
   * 2131231168 and _00012 to the very next int, 2131231169, not to something eleven apart.
   */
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
   * The 16, 36 and 48 in these three names do not scale the values. They are simply 2131231188,
   * 2131231189 and 2131231190, in sorted name order, and the half-star trio that follows continues
   * at 2131231191.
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
   * Ends the first consecutive run at 2131231240. The next field, avd_hide_password, jumps 21
   * higher to 2131231261.
   */
  public static final int abc_vector_test = 2131231240;

  /**
   * From here the values skip. Gaps of different sizes recur down the file, such as 75 between
   * avd_show_password and border_chat_box (2131231262 to 2131231337). A skipped number belongs to
   * no field in this class, so looking it up against these constants finds nothing.
   */
  public static final int avd_hide_password = 2131231261;

  public static final int avd_show_password = 2131231262;

  public static final int border_chat_box = 2131231337;

  public static final int border_tag_cloud_selected = 2131231349;

  public static final int border_tag_cloud_unselected = 2131231350;

  /**
   * This field shares its name ending with abc_btn_check_material_anim but is a separate constant.
   * Its value, 2131231366, is 207 above that field's 2131231159.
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
   * Begins a run of 19 consecutive values, 2131231443 through 2131231461, that ends at
   * common_google_signin_btn_text_light_normal_background.
   */
  public static final int common_full_open_on_phone = 2131231443;

  /**
   * The common_google_signin_btn_ names form a grid. For each of icon and text there is a dark and
   * a light base, each followed by _focused, _normal and _normal_background, plus one _disabled
   * entry. That gives 2 × (2 × 4 + 1) = 18 fields, and with common_full_open_on_phone the run
   * holds 19. Within each group the values step by one in that sorted order.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231444;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231445;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231446;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231447;

  public static final int common_google_signin_btn_icon_disabled = 2131231448;

  public static final int common_google_signin_btn_icon_light = 2131231449;

  public static final int common_google_signin_btn_icon_light_focused = 2131231450;

  public static final int common_google_signin_btn_icon_light_normal = 2131231451;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231452;

  public static final int common_google_signin_btn_text_dark = 2131231453;

  public static final int common_google_signin_btn_text_dark_focused = 2131231454;

  public static final int common_google_signin_btn_text_dark_normal = 2131231455;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231456;

  public static final int common_google_signin_btn_text_disabled = 2131231457;

  public static final int common_google_signin_btn_text_light = 2131231458;

  public static final int common_google_signin_btn_text_light_focused = 2131231459;

  public static final int common_google_signin_btn_text_light_normal = 2131231460;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231461;

  /**
   * Six design_ fields take consecutive values 2131231488 to 2131231493. Then
   * googleg_disabled_color_18 skips ahead by 38.
   */
  public static final int design_bottom_navigation_item_background = 2131231488;

  public static final int design_fab_background = 2131231489;

  public static final int design_ic_visibility = 2131231490;

  public static final int design_ic_visibility_off = 2131231491;

  public static final int design_password_eye = 2131231492;

  public static final int design_snackbar_background = 2131231493;

  public static final int googleg_disabled_color_18 = 2131231531;

  public static final int googleg_standard_color_18 = 2131231532;

  /**
   * The ic_ names from here on mostly skip values: for example, ic_book_inspection is 2131231601
   * and ic_car_key is 2131231620. Nearby names are not guaranteed nearby numbers, so only the
   * order is reliable, not the spacing.
   */
  public static final int ic_auto_reply_other = 2131231584;

  public static final int ic_auto_reply_self = 2131231585;

  public static final int ic_book_inspection = 2131231601;

  public static final int ic_car_key = 2131231620;

  public static final int ic_chat_icon = 2131231629;

  public static final int ic_chip_crown = 2131231641;

  public static final int ic_close_indicator = 2131231648;

  public static final int ic_cursor_indicator = 2131231656;

  public static final int ic_empty_offer = 2131231670;

  public static final int ic_empty_state_illustration = 2131231672;

  public static final int ic_expert = 2131231677;

  public static final int ic_expert_assistance = 2131231678;

  public static final int ic_free_documentation = 2131231698;

  public static final int ic_good_offer = 2131231704;

  public static final int ic_inspection = 2131231728;

  public static final int ic_know_more = 2131231740;

  public static final int ic_left_arrow = 2131231743;

  public static final int ic_low_offer = 2131231761;

  /**
   * ic_made_offer_notch_other and ic_notch_made_offer_own put the same words in a different order.
   * Sorting therefore places them 18 lines apart with values 2131231762 and 2131231798, and a
   * search by shared prefix finds only one of them.
   */
  public static final int ic_made_offer_notch_other = 2131231762;

  public static final int ic_make_offer_progress = 2131231764;

  public static final int ic_meeting_store = 2131231767;

  /**
   * Four ic_mtrl_ fields are consecutive, 2131231775 to 2131231778. After them
   * ic_negotiation_progress jumps to 2131231793.
   */
  public static final int ic_mtrl_checked_circle = 2131231775;

  public static final int ic_mtrl_chip_checked_black = 2131231776;

  public static final int ic_mtrl_chip_checked_circle = 2131231777;

  public static final int ic_mtrl_chip_close_circle = 2131231778;

  public static final int ic_negotiation_progress = 2131231793;

  public static final int ic_no_images_black_48dp = 2131231794;

  public static final int ic_notch_made_offer_own = 2131231798;

  public static final int ic_notch_message_other = 2131231799;

  public static final int ic_notch_message_own = 2131231800;

  public static final int ic_o2o_car = 2131231803;

  public static final int ic_offer = 2131231804;

  public static final int ic_offer_agreed = 2131231805;

  public static final int ic_offer_disabled = 2131231806;

  public static final int ic_offer_received = 2131231807;

  public static final int ic_offer_rejected = 2131231808;

  public static final int ic_open_indicator = 2131231814;

  public static final int ic_paper_work = 2131231815;

  public static final int ic_powered_by_icon = 2131231834;

  public static final int ic_price_agreed = 2131231835;

  public static final int ic_question_cloud_progress = 2131231840;

  public static final int ic_questions = 2131231841;

  public static final int ic_questions_disabled = 2131231842;

  public static final int ic_rc_transfer = 2131231845;

  public static final int ic_rectangle = 2131231851;

  public static final int ic_safe_meeting = 2131231856;

  public static final int ic_safe_meeting_small = 2131231857;

  public static final int ic_safety_first = 2131231858;

  public static final int ic_safety_tip = 2131231859;

  /**
   * ic_safety_tip and ic_safety_tips differ by one trailing letter, and their values differ by 6:
   * 2131231859 and 2131231865.
   */
  public static final int ic_safety_tips = 2131231865;

  public static final int ic_social_distancing = 2131231883;

  public static final int ic_successful_meeting = 2131231886;

  public static final int ic_triangle = 2131231890;

  public static final int ic_triangle_bottom_pointed = 2131231891;

  public static final int ic_very_good_offer = 2131231903;

  public static final int know_more_rouded_border = 2131231934;

  public static final int make_offer_cta_background = 2131231949;

  public static final int make_offer_price_suggestion_button = 2131231950;

  public static final int meetings_icon_tab_selector = 2131231969;

  /**
   * Nine mtrl_ fields run consecutively from 2131231972 to 2131231980, in sorted name order.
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

  public static final int navigation_empty_icon = 2131231986;

  public static final int negotiation_tab_selector = 2131231987;

  /**
   * The notification_ fields run from 2131231991 to 2131231998 and then resume at 2131232001. The
   * three ints between them have no field here.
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

  public static final int offer_icon_tab_selector = 2131232005;

  /**
   * Thirteen oss_ fields take consecutive values 2131232008 to 2131232020. Their names sort by
   * character code, so oss_button_selector_state comes before oss_circle_ and every oss_media_
   * entry.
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

  public static final int questions_icon_tab_selector = 2131232088;

  /**
   * Begins the longest unbroken run, 252 consecutive values from 2131232099 to 2131232350. It
   * continues through the ragnnarok_ and ragnorok_ names at its end, because those spellings still
   * sort after ragnarok_.
   */
  public static final int ragnarok_action_bar_ad_placeholder = 2131232099;

  public static final int ragnarok_action_bar_background_gradient = 2131232100;

  public static final int ragnarok_approved_dealer_blue_background = 2131232101;

  public static final int ragnarok_approved_dealer_label_background = 2131232102;

  public static final int ragnarok_arrow_next_steps_disabled = 2131232103;

  public static final int ragnarok_arrow_next_steps_icon = 2131232104;

  public static final int ragnarok_b2c_meetings_store_benefits_background = 2131232105;

  public static final int ragnarok_background_booking_cars_details_cancel = 2131232106;

  public static final int ragnarok_background_booking_cars_details_confirmed = 2131232107;

  public static final int ragnarok_background_card_border = 2131232108;

  public static final int ragnarok_background_chat = 2131232109;

  public static final int ragnarok_background_chat_bottom = 2131232110;

  public static final int ragnarok_background_chat_counter = 2131232111;

  public static final int ragnarok_background_chat_unread_toast = 2131232112;

  public static final int ragnarok_bg_chat_user_avatar_stroke = 2131232113;

  public static final int ragnarok_border_bottom_gray = 2131232114;

  public static final int ragnarok_button_background_bordered = 2131232115;

  public static final int ragnarok_button_background_filled = 2131232116;

  public static final int ragnarok_button_outline_background = 2131232117;

  public static final int ragnarok_button_selector = 2131232118;

  public static final int ragnarok_calender_item_border = 2131232119;

  public static final int ragnarok_calender_item_selected = 2131232120;

  public static final int ragnarok_chip_rounded_background = 2131232121;

  public static final int ragnarok_chip_rounded_background_selected = 2131232122;

  public static final int ragnarok_chip_selector = 2131232123;

  /**
   * ragnarok_close, ragnarok_ic_close and ragnarok_ic_close_dark_teal are separate constants:
   * 2131232124, 2131232179 and 2131232180. A name that omits _ic_ yields a different id.
   */
  public static final int ragnarok_close = 2131232124;

  public static final int ragnarok_close_small = 2131232125;

  public static final int ragnarok_close_white = 2131232126;

  public static final int ragnarok_color_cursor_white = 2131232127;

  public static final int ragnarok_conversation_onboarding_hint_white_circle = 2131232128;

  public static final int ragnarok_cursor_edit_text_ab = 2131232129;

  public static final int ragnarok_custom_snackbar = 2131232130;

  public static final int ragnarok_dark_circle_drawable = 2131232131;

  public static final int ragnarok_default_product = 2131232132;

  public static final int ragnarok_dialog_banner_background = 2131232133;

  public static final int ragnarok_gradient_image_bottom = 2131232134;

  public static final int ragnarok_green_border = 2131232135;

  public static final int ragnarok_grey_dot = 2131232136;

  public static final int ragnarok_grid_rounded_corner = 2131232137;

  public static final int ragnarok_header_call_sms_chat = 2131232138;

  public static final int ragnarok_header_message_chat = 2131232139;

  public static final int ragnarok_ic_access_time = 2131232140;

  public static final int ragnarok_ic_action_action_search = 2131232141;

  public static final int ragnarok_ic_action_navigation_arrow_back = 2131232142;

  public static final int ragnarok_ic_action_navigation_arrow_back_inverted = 2131232143;

  public static final int ragnarok_ic_action_navigation_close = 2131232144;

  public static final int ragnarok_ic_action_navigation_close_inverted = 2131232145;

  public static final int ragnarok_ic_action_voice_search = 2131232146;

  public static final int ragnarok_ic_action_voice_search_inverted = 2131232147;

  public static final int ragnarok_ic_add_meeting = 2131232148;

  public static final int ragnarok_ic_afternoon = 2131232149;

  public static final int ragnarok_ic_appointment_booked = 2131232150;

  public static final int ragnarok_ic_appointment_cancel = 2131232151;

  public static final int ragnarok_ic_arrow_right = 2131232152;

  public static final int ragnarok_ic_arrow_up_left = 2131232153;

  public static final int ragnarok_ic_attach = 2131232154;

  public static final int ragnarok_ic_attachement_location = 2131232155;

  public static final int ragnarok_ic_autofetch_location_colored = 2131232156;

  public static final int ragnarok_ic_autolocation = 2131232157;

  public static final int ragnarok_ic_b2c_assistance_icon = 2131232158;

  public static final int ragnarok_ic_b2c_meeting_car_logo = 2131232159;

  public static final int ragnarok_ic_b2c_safe_meetings_icon = 2131232160;

  public static final int ragnarok_ic_b2c_sanitise_icon = 2131232161;

  public static final int ragnarok_ic_back = 2131232162;

  public static final int ragnarok_ic_call = 2131232163;

  public static final int ragnarok_ic_call_dark = 2131232164;

  public static final int ragnarok_ic_camera = 2131232165;

  public static final int ragnarok_ic_car_inspection = 2131232166;

  public static final int ragnarok_ic_celebration = 2131232167;

  public static final int ragnarok_ic_chat = 2131232168;

  public static final int ragnarok_ic_chat_double_check = 2131232169;

  public static final int ragnarok_ic_chat_pending = 2131232170;

  public static final int ragnarok_ic_chat_single_check = 2131232171;

  public static final int ragnarok_ic_check_box_outline_blank_white = 2131232172;

  public static final int ragnarok_ic_check_outline = 2131232173;

  public static final int ragnarok_ic_checkbox_white = 2131232174;

  public static final int ragnarok_ic_clear = 2131232175;

  /**
   * The digit 1 has a lower character code than the underscore. That is why ragnarok_ic_clear1
   * sits between ragnarok_ic_clear and ragnarok_ic_clear_white, taking the value one above the
   * bare name, 2131232176.
   */
  public static final int ragnarok_ic_clear1 = 2131232176;

  public static final int ragnarok_ic_clear_white = 2131232177;

  public static final int ragnarok_ic_clock = 2131232178;

  public static final int ragnarok_ic_close = 2131232179;

  public static final int ragnarok_ic_close_dark_teal = 2131232180;

  public static final int ragnarok_ic_close_half_size = 2131232181;

  public static final int ragnarok_ic_conversation_call = 2131232182;

  public static final int ragnarok_ic_correct_icon = 2131232183;

  public static final int ragnarok_ic_correct_icon_blue = 2131232184;

  public static final int ragnarok_ic_date_range = 2131232185;

  public static final int ragnarok_ic_delete = 2131232186;

  public static final int ragnarok_ic_down_arrow = 2131232187;

  public static final int ragnarok_ic_download_overlay = 2131232188;

  public static final int ragnarok_ic_evening = 2131232189;

  public static final int ragnarok_ic_exclamation = 2131232190;

  public static final int ragnarok_ic_gallery = 2131232191;

  public static final int ragnarok_ic_hint = 2131232192;

  public static final int ragnarok_ic_history = 2131232193;

  public static final int ragnarok_ic_illustration_coachmark = 2131232194;

  public static final int ragnarok_ic_image = 2131232195;

  public static final int ragnarok_ic_indeterminate_check_box = 2131232196;

  public static final int ragnarok_ic_info = 2131232197;

  public static final int ragnarok_ic_line_icon = 2131232198;

  public static final int ragnarok_ic_location = 2131232199;

  public static final int ragnarok_ic_location_attach_chat = 2131232200;

  public static final int ragnarok_ic_location_in_map = 2131232201;

  public static final int ragnarok_ic_logo_white = 2131232202;

  public static final int ragnarok_ic_mediator = 2131232203;

  public static final int ragnarok_ic_meeting_calendar_icon = 2131232204;

  public static final int ragnarok_ic_meeting_calendar_icon_black = 2131232205;

  public static final int ragnarok_ic_meeting_cancelled = 2131232206;

  public static final int ragnarok_ic_meeting_center_logo = 2131232207;

  public static final int ragnarok_ic_meeting_confirmed = 2131232208;

  public static final int ragnarok_ic_meeting_done = 2131232209;

  public static final int ragnarok_ic_meeting_list_loading = 2131232210;

  public static final int ragnarok_ic_meeting_location = 2131232211;

  public static final int ragnarok_ic_meeting_pending_indicator = 2131232212;

  public static final int ragnarok_ic_meeting_pending_tag_icon = 2131232213;

  public static final int ragnarok_ic_meeting_request_cancelled_icon = 2131232214;

  public static final int ragnarok_ic_meeting_request_confirmed_icon = 2131232215;

  public static final int ragnarok_ic_meeting_request_sent_icon = 2131232216;

  public static final int ragnarok_ic_meeting_requested = 2131232217;

  public static final int ragnarok_ic_meeting_screen_olx_store = 2131232218;

  public static final int ragnarok_ic_meeting_start = 2131232219;

  public static final int ragnarok_ic_meeting_store = 2131232220;

  public static final int ragnarok_ic_meeting_store_disabled_icon = 2131232221;

  public static final int ragnarok_ic_more = 2131232222;

  public static final int ragnarok_ic_morning = 2131232223;

  public static final int ragnarok_ic_offer_price_agreed = 2131232224;

  public static final int ragnarok_ic_offer_price_icon = 2131232225;

  public static final int ragnarok_ic_olx_autos_icon = 2131232226;

  public static final int ragnarok_ic_paperwork = 2131232227;

  public static final int ragnarok_ic_pause = 2131232228;

  public static final int ragnarok_ic_phone_black = 2131232229;

  public static final int ragnarok_ic_phone_icon_center = 2131232230;

  public static final int ragnarok_ic_phone_request = 2131232231;

  public static final int ragnarok_ic_pin_car_black = 2131232232;

  public static final int ragnarok_ic_play = 2131232233;

  public static final int ragnarok_ic_receipt_shape_w_line = 2131232234;

  public static final int ragnarok_ic_rectangle = 2131232235;

  public static final int ragnarok_ic_refresh = 2131232236;

  public static final int ragnarok_ic_reply_push = 2131232237;

  public static final int ragnarok_ic_safe_premise = 2131232238;

  public static final int ragnarok_ic_safety_security = 2131232239;

  public static final int ragnarok_ic_safety_tip_arrow = 2131232240;

  public static final int ragnarok_ic_safety_tip_header = 2131232241;

  public static final int ragnarok_ic_safety_tip_info = 2131232242;

  public static final int ragnarok_ic_safety_tip_olx = 2131232243;

  public static final int ragnarok_ic_safety_tip_report_user = 2131232244;

  public static final int ragnarok_ic_safety_tip_warning_icon = 2131232245;

  public static final int ragnarok_ic_sanitised = 2131232246;

  public static final int ragnarok_ic_sanitised_olx_centre = 2131232247;

  public static final int ragnarok_ic_search = 2131232248;

  public static final int ragnarok_ic_sell_instantly_icon = 2131232249;

  public static final int ragnarok_ic_send = 2131232250;

  public static final int ragnarok_ic_slot_error_view = 2131232251;

  public static final int ragnarok_ic_sms = 2131232252;

  public static final int ragnarok_ic_suggestion = 2131232253;

  public static final int ragnarok_ic_thumbs_up_image = 2131232254;

  public static final int ragnarok_ic_tooltip_nudge = 2131232255;

  public static final int ragnarok_ic_transaction_icon = 2131232256;

  public static final int ragnarok_ic_triangle = 2131232257;

  public static final int ragnarok_ic_upload = 2131232258;

  public static final int ragnarok_ic_upload_overlay = 2131232259;

  public static final int ragnarok_ic_value_prop_banner_img = 2131232260;

  public static final int ragnarok_ic_view_push = 2131232261;

  public static final int ragnarok_ic_voice = 2131232262;

  public static final int ragnarok_image_pager_gradient = 2131232263;

  public static final int ragnarok_inbox_ad_placeholder = 2131232264;

  public static final int ragnarok_incoming_voice_seek_bar_background_fill = 2131232265;

  public static final int ragnarok_incoming_voice_seek_bar_drawable = 2131232266;

  public static final int ragnarok_intervention_action_background = 2131232267;

  public static final int ragnarok_intervention_background = 2131232268;

  public static final int ragnarok_intervention_loading_background = 2131232269;

  public static final int ragnarok_inventory_border = 2131232270;

  public static final int ragnarok_item_border = 2131232271;

  public static final int ragnarok_item_border_filled = 2131232272;

  public static final int ragnarok_line_divider = 2131232273;

  public static final int ragnarok_made_offer_bubble_other = 2131232274;

  public static final int ragnarok_made_offer_bubble_own = 2131232275;

  public static final int ragnarok_made_offer_bubble_own_secondary = 2131232276;

  public static final int ragnarok_made_offer_other_secondary = 2131232277;

  public static final int ragnarok_make_offer_filled_background = 2131232278;

  public static final int ragnarok_meeting_button_background_bordered = 2131232279;

  public static final int ragnarok_meeting_dotted_line = 2131232280;

  public static final int ragnarok_message_cta_rounded_background = 2131232281;

  public static final int ragnarok_message_cta_rounded_background_selected = 2131232282;

  public static final int ragnarok_message_cta_selector = 2131232283;

  public static final int ragnarok_message_time_selector = 2131232284;

  public static final int ragnarok_new_made_offer_bubble_other = 2131232285;

  public static final int ragnarok_new_made_offer_bubble_own = 2131232286;

  public static final int ragnarok_new_message_bubble_other = 2131232287;

  public static final int ragnarok_new_message_bubble_own = 2131232288;

  public static final int ragnarok_no_store_available = 2131232289;

  public static final int ragnarok_non_selected_item_dot = 2131232290;

  public static final int ragnarok_o2o_rounded_corner = 2131232291;

  public static final int ragnarok_o2o_rounded_corner_bottom = 2131232292;

  public static final int ragnarok_offer_feedback_background = 2131232293;

  public static final int ragnarok_offer_message_bubble_recieved = 2131232294;

  public static final int ragnarok_offer_message_bubble_send = 2131232295;

  public static final int ragnarok_outgoing_voice_seek_bar_background_fill = 2131232296;

  public static final int ragnarok_outgoing_voice_seek_bar_drawable = 2131232297;

  /**
   * In this run, ragnarok_pic_avatar_n equals ragnarok_pic_avatar_0 + n for n from 0 to 5. For
   * example, 2131232298 + 3 = 2131232301, which is avatar_3. Nothing in the class enforces this,
   * so it holds only while all six literals stay in step.
   */
  public static final int ragnarok_pic_avatar_0 = 2131232298;

  public static final int ragnarok_pic_avatar_1 = 2131232299;

  public static final int ragnarok_pic_avatar_2 = 2131232300;

  public static final int ragnarok_pic_avatar_3 = 2131232301;

  public static final int ragnarok_pic_avatar_4 = 2131232302;

  public static final int ragnarok_pic_avatar_5 = 2131232303;

  public static final int ragnarok_pic_chat_bubble_other = 2131232304;

  public static final int ragnarok_pic_chat_bubble_other_secondary = 2131232305;

  public static final int ragnarok_pic_chat_bubble_own = 2131232306;

  public static final int ragnarok_pic_chat_bubble_own_secondary = 2131232307;

  public static final int ragnarok_pic_conversations = 2131232308;

  public static final int ragnarok_pic_empty_ad = 2131232309;

  public static final int ragnarok_pic_empty_follow = 2131232310;

  /**
   * Each ragnarok_pic_error name is followed directly by a twin with a trailing 1, one value
   * higher: 2131232311 and 2131232312, then 2131232313 and 2131232314, then 2131232315 and
   * 2131232316.
   */
  public static final int ragnarok_pic_error = 2131232311;

  public static final int ragnarok_pic_error1 = 2131232312;

  public static final int ragnarok_pic_error_connection = 2131232313;

  public static final int ragnarok_pic_error_connection1 = 2131232314;

  public static final int ragnarok_pic_error_empty = 2131232315;

  public static final int ragnarok_pic_error_empty1 = 2131232316;

  public static final int ragnarok_pic_no_slots = 2131232317;

  public static final int ragnarok_price_suggestion_selector = 2131232318;

  public static final int ragnarok_questions_banner_background = 2131232319;

  public static final int ragnarok_quick_filter_background_selector = 2131232320;

  public static final int ragnarok_quick_filter_border = 2131232321;

  public static final int ragnarok_quick_filter_dark_corner = 2131232322;

  public static final int ragnarok_quick_filter_text_color_selector = 2131232323;

  public static final int ragnarok_read_background = 2131232324;

  public static final int ragnarok_reject_offer_background = 2131232325;

  public static final int ragnarok_reject_offer_dialog_background = 2131232326;

  public static final int ragnarok_rejected_background = 2131232327;

  public static final int ragnarok_rejected_offer_price_bubble_background = 2131232328;

  public static final int ragnarok_reply_message_inner_background = 2131232329;

  public static final int ragnarok_reply_view_background = 2131232330;

  public static final int ragnarok_round_corner_background = 2131232331;

  public static final int ragnarok_round_corner_button_selector = 2131232332;

  public static final int ragnarok_round_unread_bg = 2131232333;

  public static final int ragnarok_safety_tip_custom_background_new = 2131232334;

  public static final int ragnarok_safety_tip_dot = 2131232335;

  public static final int ragnarok_scrollbar_tumb = 2131232336;

  public static final int ragnarok_selected_item_dot = 2131232337;

  public static final int ragnarok_send_offer_background_selector = 2131232338;

  public static final int ragnarok_send_offer_selector = 2131232339;

  public static final int ragnarok_shadow_toolbar = 2131232340;

  public static final int ragnarok_tab_unread_bg = 2131232341;

  public static final int ragnarok_textfield_searchview = 2131232342;

  public static final int ragnarok_tooltip_rounded_background = 2131232343;

  public static final int ragnarok_true_market_rounded_corner = 2131232344;

  public static final int ragnarok_unread_background = 2131232345;

  public static final int ragnarok_value_propositionn_banner_item_dot = 2131232346;

  public static final int ragnarok_view_expiry_background = 2131232347;

  public static final int ragnarok_voice_seek_bar_progress_fill = 2131232348;

  /**
   * This name differs from ragnarok_ic_action_navigation_arrow_back by one doubled letter. It is a
   * distinct constant, 2131232349, which is 207 above that field's 2131232142, so the two are not
   * interchangeable.
   */
  public static final int ragnnarok_ic_action_navigation_arrow_back = 2131232349;

  /**
   * Closes the 252-value run at 2131232350. The next field, rounded_bottom_sheet_dialog, skips 23
   * to 2131232373.
   */
  public static final int ragnorok_background_filled = 2131232350;

  /**
   * After the long run, the last nine fields are spread out. The gaps above them are 23, 28, 57,
   * 4, 1, 3, 2, 6 and 1, reaching tertiary_bottom_border_btn_bg_white at 2131232466 and the final
   * field at 2131232475.
   */
  public static final int rounded_bottom_sheet_dialog = 2131232373;

  public static final int shadow = 2131232401;

  /**
   * All values lie far above half of Integer.MAX_VALUE, so adding any two overflows int. For
   * example, 2131231155 + 2131231156 = 4262462311 wraps to 4262462311 − 4294967296 = −32504985.
   * Subtracting one from another is safe, because the widest difference is 2131232475 − 2131231155
   * = 1320.
   */
  public static final int tab_divider = 2131232458;

  public static final int tertiary_bottom_border_btn_bg = 2131232462;

  public static final int tertiary_bottom_border_btn_bg_accent = 2131232463;

  /**
   * tertiary_bottom_border_btn_bg_white is 2131232466, skipping 2131232464 and 2131232465 after
   * the _accent entry. No field here holds either skipped int.
   */
  public static final int tertiary_bottom_border_btn_bg_white = 2131232466;

  public static final int test_custom_background = 2131232468;

  public static final int tooltip_frame_dark = 2131232474;

  /**
   * The last and largest value is 2131232475. It leaves 2147483647 − 2131232475 = 16251172 below
   * Integer.MAX_VALUE, so every constant here is positive and fits in an int without wrapping.
   */
  public static final int tooltip_frame_light = 2131232475;
}
