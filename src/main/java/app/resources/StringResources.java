/*
 * Holds a flat table of public static final int constants, each pairing a snake_case key with a
 * fixed integer; there are no methods and no mutable state, so callers only read fields by name.
 * Each field is a primitive initialised from a literal, so it is a compile-time constant that
 * javac copies into every class using it, and a changed number reaches those classes only once
 * they are recompiled. Declaration order carries no meaning: values are not in file order, and
 * several numeric runs are split between the labelled groups near the top and the long unlabelled
 * list further down.
 */
package app.resources;

/**
 * Final, and every member is static, so the fields are read as StringResources.name without an
 * instance. Every value lies between 2131951625 (abc_action_bar_home_description) and 2131954873
 * (weekend_title), below the int limit of 2147483647, so each literal compiles as a plain int.
 */
public final class StringResources {

    // appointment
    public static final int appointment_address_detail_1 = 2131951745;
    /**
     * With the line above and appointment_address further down, the appointment entries fill
     * 2131951744 to 2131951763, twenty values with no gap, and within that run the numbers rise in
     * alphabetical order of the names.
     */
    public static final int appointment_auto_detail_1 = 2131951746;
    public static final int appointment_auto_detail_2 = 2131951747;
    /**
     * The _with_km and _variant_only entries take 2131951748 and 2131951749, right after
     * appointment_auto_detail_2 at 2131951747; renaming any of them changes only the identifier
     * callers write, not the number they receive.
     */
    public static final int appointment_auto_detail_2_with_km = 2131951748;
    public static final int appointment_auto_detail_variant_only = 2131951749;

    public static final int appointment_booking_id = 2131951750;
    public static final int appointment_button_call_center = 2131951751;
    public static final int appointment_button_cancel = 2131951752;
    public static final int appointment_button_go_home = 2131951753;
    public static final int appointment_button_reschedule = 2131951754;
    public static final int appointment_button_view_booking = 2131951755;
    public static final int appointment_cancelled_title = 2131951756;
    public static final int appointment_confirmed_description = 2131951757;
    public static final int appointment_confirmed_title = 2131951758;
    public static final int appointment_contact = 2131951759;
    public static final int appointment_date_time = 2131951760;
    /**
     * appointment_days_left (2131951761) and appointment_days_left_one (2131951762) are separate
     * constants; nothing here picks between them, so a caller must name the one it wants.
     */
    public static final int appointment_days_left = 2131951761;
    public static final int appointment_days_left_one = 2131951762;
    public static final int appointment_venue = 2131951763;
    /**
     * Declared last in its group yet holds the lowest appointment value, 2131951744; moving the
     * line has no effect on any value.
     */
    public static final int appointment_address = 2131951744;

    /**
     * Sits between the appointment run ending at 2131951763 and the autos posting run starting at
     * 2131951779, adjacent to neither.
     */
    public static final int attributes_form_title = 2131951771;

    // autos posting
    public static final int autos_posting_default_page_title = 2131951779;
    /**
     * The autos posting entries cover 2131951779 to 2131951789, eleven values with none skipped,
     * in alphabetical order of the names rather than file order; for example
     * autos_posting_empty_error is 2131951780 though declared after
     * autos_posting_user_details_header at 2131951789.
     */
    public static final int autos_posting_name_field_hint = 2131951782;
    public static final int autos_posting_name_field_title = 2131951783;
    public static final int autos_posting_phone_field_hint = 2131951785;
    public static final int autos_posting_phone_field_title = 2131951786;
    public static final int autos_posting_user_details_header = 2131951789;
    /**
     * These error and terms entries fill 2131951780, 2131951781, 2131951784, 2131951787 and
     * 2131951788, the slots left between the hint and title entries above.
     */
    public static final int autos_posting_empty_error = 2131951780;
    public static final int autos_posting_field_validation_error = 2131951781;
    public static final int autos_posting_phone_empty_error = 2131951784;
    public static final int autos_posting_phone_field_validation_error = 2131951787;
    public static final int autos_posting_tnc = 2131951788;

    // booking widget
    public static final int book_appointment = 2131951848;
    /**
     * The booking entries form the contiguous run 2131951848 to 2131951855; cancel below, at
     * 2131951912, is not part of that run.
     */
    public static final int booking_confirmed_status = 2131951849;
    public static final int booking_date_time_sell_car_text = 2131951850;
    public static final int booking_date_time_store_text = 2131951851;
    public static final int booking_status_purchased = 2131951852;
    public static final int booking_widget_car_info = 2131951853;
    public static final int booking_widget_center_info = 2131951854;
    public static final int booking_widget_date_time_info = 2131951855;
    /**
     * 2131951912 sits one below car_condition_dialog_excellent at 2131951913.
     */
    public static final int cancel = 2131951912;

    // car condition dialog
    public static final int car_condition_dialog_excellent = 2131951913;
    /**
     * Car condition entries run 2131951913 to 2131951916; car_valuation is 2131951918, so
     * 2131951917 belongs to no field in this class.
     */
    public static final int car_condition_dialog_fair = 2131951914;
    public static final int car_condition_dialog_good = 2131951915;
    public static final int car_condition_dialog_title = 2131951916;
    public static final int car_valuation = 2131951918;

    // center list page
    public static final int center_list_choose_store_title = 2131951929;
    /**
     * Center list values are scattered: 2131951929, 2131951940, then the default_store entries as
     * the consecutive 2131952127 to 2131952129.
     */
    public static final int change_selected_center = 2131951940;
    public static final int default_store_change = 2131952127;
    public static final int default_store_distance = 2131952128;
    public static final int default_store_nearest = 2131952129;

    //confirmation dialog
    public static final int dialog_user_appointment_exists_title = 2131952171;
    /**
     * The dialog_user entries form the contiguous run 2131952171 to 2131952176, each identifier
     * matched exactly as spelled.
     */
    public static final int dialog_user_appointment_exits = 2131952172;
    public static final int dialog_user_cancel_appointment_cta_negative = 2131952173;
    public static final int dialog_user_cancel_appointment_cta_positive = 2131952174;
    public static final int dialog_user_cancel_appointment_description = 2131952175;
    public static final int dialog_user_cancel_appointment_title = 2131952176;

    //location flow and dialog
    public static final int dialog_post_ad_online_message = 2131952149;
    /**
     * Location-related values span from 2131952149 to 2131953682; the gps entries are declared as
     * 2131953641, 2131953644, 2131953643, so permissions_dialog_gps_settings_short lies
     * numerically between body and title.
     */
    public static final int dialog_post_ad_online_title = 2131952150;
    public static final int location_list_header = 2131952998;
    public static final int location_rationale_message = 2131953011;
    public static final int location_rationale_title = 2131953012;
    public static final int permissions_dialog_gps_body = 2131953641;
    public static final int permissions_dialog_gps_title = 2131953644;
    public static final int permissions_dialog_gps_settings_short = 2131953643;
    /**
     * The three post_ad entries are consecutive, 2131953680 to 2131953682.
     */
    public static final int post_ad_nottification_cta = 2131953680;
    public static final int post_ad_online_text = 2131953681;
    public static final int post_ad_to_secure_offers_from_buyer = 2131953682;

    /**
     * error_fetching_location (2131952268) and error_title_oops (2131952273) slot in among the
     * error_ entries of the later list, which hold 2131952266, 2131952267, 2131952269 and
     * 2131952272.
     */
    public static final int error_fetching_location = 2131952268;
    public static final int fetching_location = 2131952420;
    //error page
    public static final int error_title_oops = 2131952273;

    //remove-value-prop experiment
    public static final int exp_remove_value_prop_exp_attributes_form_title = 2131952310;
    /**
     * The exp_remove_value_prop entries fill 2131952310 to 2131952320, eleven values with no gap,
     * declared out of numeric order; price_predict_banner_cta is 2131952313, the lowest of the
     * banner entries though listed third among them.
     */
    public static final int exp_remove_value_prop_exp_loader_text_desc = 2131952311;
    public static final int exp_remove_value_prop_exp_loader_text_title = 2131952312;
    public static final int exp_remove_value_prop_exp_price_required_fields_message = 2131952317;
    public static final int exp_remove_value_prop_exp_sell_later_title = 2131952319;
    public static final int exp_remove_value_prop_exp_sell_later_cta = 2131952318;
    public static final int exp_remove_value_prop_exp_price_predict_banner_title = 2131952316;
    public static final int exp_remove_value_prop_exp_price_predict_banner_description = 2131952314;
    public static final int exp_remove_value_prop_exp_price_predict_banner_cta = 2131952313;
    public static final int exp_remove_value_prop_exp_price_predict_banner_step_list = 2131952315;
    public static final int exp_remove_value_prop_exp_value_my_car_cta = 2131952320;

    // home inspection
    public static final int home_inspection_address_empty_error = 2131952550;
    /**
     * Combined with the home_inspection entries of the later list (2131952556, 2131952559,
     * 2131952561 to 2131952564, 2131952567, 2131952568, 2131952570), this group covers 2131952550
     * to 2131952571 with no gap.
     */
    public static final int home_inspection_address_label = 2131952551;
    public static final int home_inspection_booked_desc = 2131952552;
    public static final int home_inspection_booked_title = 2131952553;
    public static final int home_inspection_calender_description = 2131952554;
    public static final int home_inspection_cancelled_title = 2131952555;
    public static final int home_inspection_completed_title = 2131952557;
    public static final int home_inspection_confirmed_title = 2131952558;
    public static final int home_inspection_doc_title = 2131952560;
    public static final int home_inspection_not_available_description = 2131952565;
    public static final int home_inspection_not_available_title = 2131952566;
    public static final int home_inspection_price_predict_cta = 2131952569;
    public static final int home_inspection_tab_title = 2131952571;
    /**
     * Together with the inspection_ entries of the later list, these cover 2131952624 to
     * 2131952649 except 2131952631.
     */
    public static final int inspection_complete_status = 2131952626;
    public static final int inspection_confirmation_screen_home = 2131952628;
    public static final int inspection_confirmation_screen_view_ad = 2131952630;
    public static final int inspection_landing_screen_confirm = 2131952634;
    public static final int inspection_landing_screen_ignore = 2131952639;
    public static final int inspection_not_available_book_store_inspection_cta_label = 2131952648;
    public static final int inspection_not_available_post_ads_cta_label = 2131952649;

    public static final int locating_store = 2131952987;
    public static final int no_internet_connection = 2131953452;
    /**
     * ok (2131953501) and olx_honest_price (2131953502) in the later list are consecutive despite
     * being declared far apart.
     */
    public static final int ok = 2131953501;
    public static final int please_check_your_internet_connection_and_try_again = 2131953671;
    /**
     * With price_predict_banner_title_v2, price_predict_banner_vary_price_text,
     * price_predict_get_car_inspected and price_predict_get_free_inspection from the later list,
     * the price_predict entries fill 2131953798 to 2131953812 with no gap.
     */
    public static final int price_predict_banner_cta = 2131953798;
    public static final int price_predict_banner_cta_title = 2131953799;
    public static final int price_predict_banner_description = 2131953800;
    public static final int price_predict_banner_description_1 = 2131953801;
    public static final int price_predict_banner_description_2 = 2131953802;
    /**
     * The numbers follow the spelled suffixes alphabetically, not counting order: descriptionOne
     * is 2131953803, descriptionThree 2131953804, descriptionTwo 2131953805.
     */
    public static final int price_predict_banner_error_descriptionOne = 2131953803;
    public static final int price_predict_banner_error_descriptionThree = 2131953804;
    public static final int price_predict_banner_error_descriptionTwo = 2131953805;
    public static final int price_predict_banner_error_title = 2131953806;
    public static final int price_predict_banner_title = 2131953807;
    public static final int price_predict_banner_vertical_template_cta = 2131953810;

    /**
     * progress_value is 2131953884 and the two progressive_ entries are 2131953886 and 2131953887;
     * 2131953885 belongs to no field here.
     */
    public static final int progress_value = 2131953884;
    public static final int progressive_all_title = 2131953886;
    public static final int progressive_popular_title = 2131953887;
    public static final int required_fields_message = 2131954485;


    /**
     * The select_ entries are 2131954565, 2131954568 and 2131954577, not consecutive.
     */
    public static final int select_checkbox_to_proceed = 2131954565;
    public static final int select_formatter = 2131954568;
    public static final int select_time_slot_to_proceed = 2131954577;
    /**
     * store_inspection entries are consecutive, 2131954718 to 2131954720.
     */
    public static final int store_inspection_not_available_description = 2131954718;
    public static final int store_inspection_not_available_title = 2131954719;
    public static final int store_inspection_tab_title = 2131954720;
    public static final int text_max_min_price_predict = 2131954739;

    public static final int text_valuating_car = 2131954741;
    /**
     * time_slot_page_list_description is 2131954744; time_slot_page_list_title and
     * time_slot_page_title in the later list continue it as 2131954745 and 2131954746.
     */
    public static final int time_slot_page_list_description = 2131954744;

    // user details
    public static final int user_detail_email_title = 2131954798;
    /**
     * The user detail entries run 2131954798 to 2131954807 with no gap; user_detail_email_hint in
     * the later list extends the run down to 2131954797.
     */
    public static final int user_detail_name_hint = 2131954799;
    public static final int user_detail_name_title = 2131954800;
    public static final int user_detail_phone_number_hint = 2131954801;
    public static final int user_detail_phone_number_title = 2131954802;
    public static final int user_detail_verified_title = 2131954803;
    public static final int user_details_header_description = 2131954804;
    public static final int user_details_header_title = 2131954805;
    public static final int user_details_unverified_header_description = 2131954806;
    public static final int user_details_unverified_header_title = 2131954807;

    /**
     * value_my_car_cta (2131954810) is followed by the value_prop_banner entries of the later list
     * at 2131954811 to 2131954813; the value_prop entries here and there, plus
     * vehicle_price_disclaimer, fill 2131954818 to 2131954827.
     */
    public static final int value_my_car_cta = 2131954810;
    public static final int value_prop_post_ad_online = 2131954818;
    public static final int value_prop_primary_cta = 2131954819;
    public static final int value_prop_sell_later_cta_text = 2131954821;
    public static final int value_prop_sell_later_title = 2131954824;
    public static final int value_prop_title = 2131954825;

    /**
     * 2131954871 is directly followed by weekday_title and weekend_title at 2131954872 and
     * 2131954873, the highest values in the class.
     */
    public static final int we_don_t_buy_commercial_cars = 2131954871;


    /**
     * The abc_ entries hold the lowest values in the class, the contiguous run 2131951625 to
     * 2131951651, twenty-seven values in file order.
     */
    public static final int abc_action_bar_home_description = 2131951625;
    public static final int abc_action_bar_up_description = 2131951626;
    public static final int abc_action_menu_overflow_description = 2131951627;
    public static final int abc_action_mode_done = 2131951628;
    public static final int abc_activity_chooser_view_see_all = 2131951629;
    public static final int abc_activitychooserview_choose_application = 2131951630;
    public static final int abc_capital_off = 2131951631;
    public static final int abc_capital_on = 2131951632;
    public static final int abc_menu_alt_shortcut_label = 2131951633;
    public static final int abc_menu_ctrl_shortcut_label = 2131951634;
    public static final int abc_menu_delete_shortcut_label = 2131951635;
    public static final int abc_menu_enter_shortcut_label = 2131951636;
    public static final int abc_menu_function_shortcut_label = 2131951637;
    public static final int abc_menu_meta_shortcut_label = 2131951638;
    public static final int abc_menu_shift_shortcut_label = 2131951639;
    public static final int abc_menu_space_shortcut_label = 2131951640;
    public static final int abc_menu_sym_shortcut_label = 2131951641;
    public static final int abc_prepend_shortcut_label = 2131951642;
    public static final int abc_search_hint = 2131951643;
    public static final int abc_searchview_description_clear = 2131951644;
    public static final int abc_searchview_description_query = 2131951645;
    public static final int abc_searchview_description_search = 2131951646;
    public static final int abc_searchview_description_submit = 2131951647;
    public static final int abc_searchview_description_voice = 2131951648;
    public static final int abc_shareactionprovider_share_with = 2131951649;
    public static final int abc_shareactionprovider_share_with_application = 2131951650;
    public static final int abc_toolbar_collapse_description = 2131951651;
    /**
     * Names ending in _behavior are plain int constants like every other field; the class gives
     * them no special handling.
     */
    public static final int appbar_scrolling_view_behavior = 2131951740;
    public static final int banner_description_one = 2131951808;
    public static final int banner_description_one_v2 = 2131951809;
    public static final int banner_description_two = 2131951810;
    public static final int bottom_sheet_behavior = 2131951880;
    /**
     * The three character_counter entries are consecutive, 2131951942 to 2131951944.
     */
    public static final int character_counter_content_description = 2131951942;
    public static final int character_counter_overflowed_content_description = 2131951943;
    public static final int character_counter_pattern = 2131951944;
    public static final int chip_text = 2131951980;
    public static final int clear_text_end_icon_content_description = 2131951987;
    public static final int click_confirm_to_enter_price = 2131951990;
    /**
     * The common_google_play_services entries form the contiguous run 2131952020 to 2131952034,
     * and common_open_on_phone and the two common_signin entries continue it to 2131952037.
     */
    public static final int common_google_play_services_enable_button = 2131952020;
    public static final int common_google_play_services_enable_text = 2131952021;
    public static final int common_google_play_services_enable_title = 2131952022;
    public static final int common_google_play_services_install_button = 2131952023;
    public static final int common_google_play_services_install_text = 2131952024;
    public static final int common_google_play_services_install_title = 2131952025;
    public static final int common_google_play_services_notification_channel_name = 2131952026;
    public static final int common_google_play_services_notification_ticker = 2131952027;
    public static final int common_google_play_services_unknown_issue = 2131952028;
    public static final int common_google_play_services_unsupported_text = 2131952029;
    public static final int common_google_play_services_update_button = 2131952030;
    public static final int common_google_play_services_update_text = 2131952031;
    public static final int common_google_play_services_update_title = 2131952032;
    public static final int common_google_play_services_updating_text = 2131952033;
    public static final int common_google_play_services_wear_update_text = 2131952034;
    public static final int common_open_on_phone = 2131952035;
    public static final int common_signin_button_text = 2131952036;
    public static final int common_signin_button_text_long = 2131952037;
    /**
     * The confirm_ entries are 2131952040, 2131952042 to 2131952044, 2131952046 and 2131952047;
     * 2131952041 and 2131952045 belong to no field here.
     */
    public static final int confirm_booking = 2131952040;
    public static final int confirm_location = 2131952042;
    public static final int confirm_to_add_inspection_report_to_your_ad = 2131952043;
    public static final int confirm_to_post_ad_with_inspection_report = 2131952044;
    public static final int confirm_user_details_cta = 2131952046;
    public static final int confirm_user_details_title = 2131952047;
    public static final int enable_location = 2131952261;
    public static final int enable_permission = 2131952262;
    public static final int enter_location = 2131952264;
    public static final int error_btn_no_store = 2131952266;
    public static final int error_description_no_store = 2131952267;
    public static final int error_icon_content_description = 2131952269;
    public static final int error_title_no_store = 2131952272;
    /**
     * The exit_dialog entries take 2131952274 to 2131952277, directly after error_title_oops at
     * 2131952273.
     */
    public static final int exit_dialog_description = 2131952274;
    public static final int exit_dialog_negative_button_text = 2131952275;
    public static final int exit_dialog_positive_button_text = 2131952276;
    public static final int exit_dialog_title = 2131952277;
    public static final int exposed_dropdown_menu_content_description = 2131952322;
    public static final int extra_text_no_prediction = 2131952323;
    public static final int fab_transformation_scrim_behavior = 2131952338;
    public static final int fab_transformation_sheet_behavior = 2131952339;
    public static final int frequently_asked_questions = 2131952506;
    public static final int gallery_view_default_photo_banner_text = 2131952527;
    public static final int hello_blank_fragment = 2131952545;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952547;
    /**
     * These home_inspection entries fill the slots left between the labelled home inspection group
     * above.
     */
    public static final int home_inspection_chargeable_service_label = 2131952556;
    public static final int home_inspection_disclaimer_text = 2131952559;
    public static final int home_inspection_fragment_title = 2131952561;
    public static final int home_inspection_landmark_hint_text = 2131952562;
    public static final int home_inspection_landmark_label = 2131952563;
    public static final int home_inspection_location_label = 2131952564;
    public static final int home_inspection_place_hint_text = 2131952567;
    public static final int home_inspection_place_label = 2131952568;
    public static final int home_inspection_select_location_field_error = 2131952570;
    public static final int how_we_are_making_olx_centers_safe_for_you = 2131952578;
    public static final int icon_content_description = 2131952579;
    public static final int inspection_center_list_title = 2131952624;
    public static final int inspection_centre_distance = 2131952625;
    public static final int inspection_confirmation_screen_description = 2131952627;
    public static final int inspection_confirmation_screen_title = 2131952629;
    /**
     * These inspection_landing_screen entries fill the slots between the inspection_ entries
     * above, except 2131952631.
     */
    public static final int inspection_landing_screen_automated_replies = 2131952632;
    public static final int inspection_landing_screen_better_prices = 2131952633;
    public static final int inspection_landing_screen_description_one = 2131952635;
    public static final int inspection_landing_screen_description_three = 2131952636;
    public static final int inspection_landing_screen_description_two = 2131952637;
    public static final int inspection_landing_screen_description_two_steps = 2131952638;
    public static final int inspection_landing_screen_more_response = 2131952640;
    public static final int inspection_landing_screen_step1 = 2131952641;
    public static final int inspection_landing_screen_step1_description = 2131952642;
    public static final int inspection_landing_screen_step2 = 2131952643;
    public static final int inspection_landing_screen_step2_description = 2131952644;
    public static final int inspection_landing_screen_step3 = 2131952645;
    public static final int inspection_landing_screen_title = 2131952646;
    public static final int inspection_landing_screen_view_ad = 2131952647;
    public static final int label_user_consent_confirmation = 2131952892;
    public static final int label_user_consent_landing = 2131952893;
    public static final int loader_text_one = 2131952985;
    public static final int location_list_error_view = 2131952997;
    public static final int location_screen_title = 2131953013;
    /**
     * The mtrl_ entries here take 2131953163, 2131953164 and 2131953166, and the mtrl_picker
     * entries that follow form the contiguous run 2131953167 to 2131953197.
     */
    public static final int mtrl_badge_numberless_content_description = 2131953163;
    public static final int mtrl_chip_close_icon_content_description = 2131953164;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131953166;
    public static final int mtrl_picker_a11y_next_month = 2131953167;
    public static final int mtrl_picker_a11y_prev_month = 2131953168;
    public static final int mtrl_picker_announce_current_selection = 2131953169;
    public static final int mtrl_picker_cancel = 2131953170;
    public static final int mtrl_picker_confirm = 2131953171;
    public static final int mtrl_picker_date_header_selected = 2131953172;
    public static final int mtrl_picker_date_header_title = 2131953173;
    public static final int mtrl_picker_date_header_unselected = 2131953174;
    public static final int mtrl_picker_day_of_week_column_header = 2131953175;
    public static final int mtrl_picker_invalid_format = 2131953176;
    public static final int mtrl_picker_invalid_format_example = 2131953177;
    public static final int mtrl_picker_invalid_format_use = 2131953178;
    public static final int mtrl_picker_invalid_range = 2131953179;
    public static final int mtrl_picker_navigate_to_year_description = 2131953180;
    public static final int mtrl_picker_out_of_range = 2131953181;
    public static final int mtrl_picker_range_header_only_end_selected = 2131953182;
    public static final int mtrl_picker_range_header_only_start_selected = 2131953183;
    public static final int mtrl_picker_range_header_selected = 2131953184;
    public static final int mtrl_picker_range_header_title = 2131953185;
    public static final int mtrl_picker_range_header_unselected = 2131953186;
    public static final int mtrl_picker_save = 2131953187;
    public static final int mtrl_picker_text_input_date_hint = 2131953188;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131953189;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131953190;
    public static final int mtrl_picker_text_input_day_abbr = 2131953191;
    public static final int mtrl_picker_text_input_month_abbr = 2131953192;
    public static final int mtrl_picker_text_input_year_abbr = 2131953193;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953194;
    public static final int mtrl_picker_toggle_to_day_selection = 2131953195;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131953196;
    public static final int mtrl_picker_toggle_to_year_selection = 2131953197;
    public static final int my_bookings_text = 2131953330;
    public static final int nav_app_bar_navigate_up_description = 2131953378;
    public static final int nav_app_bar_open_drawer_description = 2131953379;
    public static final int olx_honest_price = 2131953502;
    public static final int oops_no_slots_available = 2131953530;
    public static final int opening_hours = 2131953531;
    public static final int password_toggle_content_description = 2131953573;
    /**
     * The four path_password entries are consecutive, 2131953575 to 2131953578.
     */
    public static final int path_password_eye = 2131953575;
    public static final int path_password_eye_mask_strike_through = 2131953576;
    public static final int path_password_eye_mask_visible = 2131953577;
    public static final int path_password_strike_through = 2131953578;
    public static final int phone_number_string = 2131953661;
    public static final int preview_ad = 2131953792;
    public static final int price_predict_banner_title_v2 = 2131953808;
    public static final int price_predict_banner_vary_price_text = 2131953809;
    public static final int price_predict_get_car_inspected = 2131953811;
    public static final int price_predict_get_free_inspection = 2131953812;
    /**
     * Starts with predict_price rather than price_predict, and its value 2131953733 lies outside
     * the price_predict run of 2131953798 to 2131953812.
     */
    public static final int predict_price_banner_car_condition_link = 2131953733;
    public static final int retry_button_text = 2131954491;
    public static final int search_menu_title = 2131954551;
    public static final int selected_olx_center = 2131954582;
    public static final int sorry_generate_quote_description = 2131954701;
    public static final int sorry_generate_quote_title = 2131954702;
    public static final int start_by_valuating_my_car = 2131954709;
    public static final int start_price_from = 2131954710;
    public static final int start_price_to = 2131954711;
    public static final int status_bar_notification_info_overflow = 2131954713;
    public static final int terms_conditions_applied_label = 2131954732;
    public static final int time_slot_page_list_title = 2131954745;
    public static final int time_slot_page_title = 2131954746;
    /**
     * tv_valuing_car and tv_valuing_car_two are consecutive, 2131954778 and 2131954779, and stay
     * separate from text_valuating_car at 2131954741.
     */
    public static final int tv_valuing_car = 2131954778;
    public static final int tv_valuing_car_two = 2131954779;
    public static final int use_current_location = 2131954791;
    public static final int user_detail_email_hint = 2131954797;
    public static final int value_prop_banner_cta_text = 2131954811;
    public static final int value_prop_banner_title_1 = 2131954812;
    public static final int value_prop_banner_title_2 = 2131954813;
    public static final int value_prop_review_title = 2131954820;
    public static final int value_prop_sell_later_description = 2131954822;
    public static final int value_prop_sell_later_or = 2131954823;
    public static final int value_prop_title_v2 = 2131954826;
    public static final int vehicle_price_disclaimer = 2131954827;
    /**
     * weekday_title and weekend_title hold the two highest values in the class.
     */
    public static final int weekday_title = 2131954872;
    public static final int weekend_title = 2131954873;
}
