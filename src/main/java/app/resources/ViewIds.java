/*
 * Holds a fixed table of named int constants and nothing else: there are no methods and no mutable
 * state. Code elsewhere reads each value through the class name. Each field is a static final int
 * set from a literal, which makes it a compile-time constant. The Java compiler copies such values
 * into any class that uses them, so a changed number only reaches callers that are recompiled.
 * Down the table, names follow character-code order and values rise strictly, so no two names
 * share a value.
 */
package app.resources;

/**
 * Declared final, so the class cannot be subclassed, but the public constructor at the end still
 * allows instances. An instance holds no data, because every member is static.
 */
public final class ViewIds {
    /**
     * Names made only of capitals and underscores come first, because uppercase letters have lower
     * character codes than lowercase ones. BOTTOM_END and BOTTOM_START differ by one (2131361795
     * and 2131361796), since END sorts before START.
     */
    public static final int BOTTOM_END=2131361795;
    public static final int BOTTOM_START=2131361796;
    /**
     * Values are not contiguous. NO_DEBUG is 2131361803, seven above BOTTOM_START at 2131361796,
     * so six numbers between them belong to no name here.
     */
    public static final int NO_DEBUG=2131361803;
    public static final int SHOW_ALL=2131361807;
    public static final int SHOW_PATH=2131361808;
    public static final int SHOW_PROGRESS=2131361809;
    public static final int TOP_END=2131361811;
    public static final int TOP_START=2131361812;
    /**
     * This is the first lowercase name. It sits after TOP_START because 'a' (97) sorts above 'T'
     * (84). It comes before accelerate because '_' (95) sorts below 'c' (99).
     */
    public static final int a_custom_error_view=2131361815;
    public static final int accelerate=2131361820;
    /**
     * Within the accessibility_ names, "action" sorts before "custom", so this entry takes
     * 2131361822, ahead of the numbered block that starts one value higher.
     */
    public static final int accessibility_action_clickable_span=2131361822;
    /**
     * The numbered accessibility_custom_action_ names fill 2131361823 through 2131361854 with no
     * gap: 32 names over 1854 − 1823 + 1 = 32 values. Their suffixes sort as text, not as numbers,
     * so _10 to _19 come straight after _1.
     */
    public static final int accessibility_custom_action_0=2131361823;
    public static final int accessibility_custom_action_1=2131361824;
    /**
     * Because suffixes sort as strings, _10 is 2131361825, only one above _1 at 2131361824, rather
     * than ten above _0.
     */
    public static final int accessibility_custom_action_10=2131361825;
    public static final int accessibility_custom_action_11=2131361826;
    public static final int accessibility_custom_action_12=2131361827;
    public static final int accessibility_custom_action_13=2131361828;
    public static final int accessibility_custom_action_14=2131361829;
    public static final int accessibility_custom_action_15=2131361830;
    public static final int accessibility_custom_action_16=2131361831;
    public static final int accessibility_custom_action_17=2131361832;
    public static final int accessibility_custom_action_18=2131361833;
    public static final int accessibility_custom_action_19=2131361834;
    /**
     * Value check: _0 is 2131361823, _1 is 1824, and _10 to _19 take 1825 to 1834. That puts _2 at
     * 2131361835, twelve above _0, because twelve names precede it.
     */
    public static final int accessibility_custom_action_2=2131361835;
    public static final int accessibility_custom_action_20=2131361836;
    public static final int accessibility_custom_action_21=2131361837;
    public static final int accessibility_custom_action_22=2131361838;
    public static final int accessibility_custom_action_23=2131361839;
    public static final int accessibility_custom_action_24=2131361840;
    public static final int accessibility_custom_action_25=2131361841;
    public static final int accessibility_custom_action_26=2131361842;
    public static final int accessibility_custom_action_27=2131361843;
    public static final int accessibility_custom_action_28=2131361844;
    public static final int accessibility_custom_action_29=2131361845;
    /**
     * _3 sorts after _29 for the same text-order reason. It lands at 2131361846, right after _30
     * and _31 have been placed between _29 and _4? No: _30 and _31 follow _3, because "_3" is a
     * prefix of both and the shorter string sorts first.
     */
    public static final int accessibility_custom_action_3=2131361846;
    /**
     * _30 follows _3 (2131361846) and so takes 2131361847. That shows a prefix string sorting
     * before every longer string it starts.
     */
    public static final int accessibility_custom_action_30=2131361847;
    public static final int accessibility_custom_action_31=2131361848;
    public static final int accessibility_custom_action_4=2131361849;
    public static final int accessibility_custom_action_5=2131361850;
    public static final int accessibility_custom_action_6=2131361851;
    public static final int accessibility_custom_action_7=2131361852;
    public static final int accessibility_custom_action_8=2131361853;
    /**
     * _9 closes the run at 2131361854, the highest suffix in text order, even though 31 is the
     * largest number used.
     */
    public static final int accessibility_custom_action_9=2131361854;
    /**
     * action0 comes before action_bar because the digit '0' (48) sorts below '_' (95). The next
     * value, 2131361869, is 14 above this one.
     */
    public static final int action0=2131361855;
    public static final int action_bar=2131361869;
    public static final int action_bar_activity_content=2131361870;
    public static final int action_bar_container=2131361871;
    public static final int action_bar_root=2131361872;
    public static final int action_bar_spinner=2131361873;
    public static final int action_bar_subtitle=2131361874;
    public static final int action_bar_title=2131361875;
    /**
     * Names containing FragmentV2_to_ come before the matching Fragment_to_ names, because 'V'
     * (86) sorts below '_' (95). So these four take 1876 to 1879 and the plain forms start at
     * 1880.
     */
    public static final int action_bookingDateTimeSelectionFragmentV2_to_autoPostingWebViewFragment=2131361876;
    public static final int action_bookingDateTimeSelectionFragmentV2_to_bookingDetailFragment=2131361877;
    public static final int action_bookingDateTimeSelectionFragmentV2_to_inspectionCenterListFragment=2131361878;
    public static final int action_bookingDateTimeSelectionFragmentV2_to_userDetailsFragment=2131361879;
    public static final int action_bookingDateTimeSelectionFragment_to_autoPostingWebViewFragment=2131361880;
    public static final int action_bookingDateTimeSelectionFragment_to_bookingDetailFragment=2131361881;
    /**
     * This name is a prefix of the two _with_popup names that follow, so it sorts first at
     * 2131361882.
     */
    public static final int action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragment=2131361882;
    /**
     * After the shared prefix, this name continues with 'V' and the next one continues with '_'.
     * So this V2 form gets 2131361883 and the other gets 2131361884.
     */
    public static final int action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragmentV2_with_popup=2131361883;
    public static final int action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragment_with_popup=2131361884;
    public static final int action_bookingDateTimeSelectionFragment_to_userDetailsFragment=2131361885;
    /**
     * bookingDetailFragment sorts after bookingDateTimeSelectionFragment because 'e' follows 'a'
     * in the fifth letter after "booking". Its two entries take 1886 and 1887.
     */
    public static final int action_bookingDetailFragment_to_bookingDateTimeSelectionFragment=2131361886;
    public static final int action_bookingDetailFragment_to_homeInspectionBookingDateTimeFragment=2131361887;
    /**
     * The value jumps from 2131361887 to 2131361891, a gap of four.
     */
    public static final int action_buttons=2131361891;
    public static final int action_container=2131361893;
    public static final int action_context_bar=2131361894;
    public static final int action_divider=2131361897;
    /**
     * This entry and the next share the prefix up to "_to_". "bookingDetailFragment" sorts before
     * "homeInspection…", giving 1899 and 1900.
     */
    public static final int action_homeInspectionBookingDateTimeFragment_to_bookingDetailFragment=2131361899;
    public static final int action_homeInspectionBookingDateTimeFragment_to_homeInspectionLocationSellInstantlyFragment=2131361900;
    /**
     * "DateTimeSelection" sorts after "DateTimeFragment" ('S' above 'F'), so this name follows the
     * two DateTimeFragment entries at 2131361901.
     */
    public static final int action_homeInspectionBookingDateTimeSelection_to_homeInspectionLocationFragment=2131361901;
    public static final int action_homeInspectionLocationFragment_to_homeInspectionBookingDateTimeSelection=2131361902;
    /**
     * "LocationSellInstantly" sorts after "LocationFragment" ('S' above 'F'), which puts these two
     * at 1903 and 1904, after the plain Location entry at 1902.
     */
    public static final int action_homeInspectionLocationSellInstantlyFragment_to_bookingDateTimeSelectionFragmentV2=2131361903;
    public static final int action_homeInspectionLocationSellInstantlyFragment_to_homeInspectionBookingDateTimeFragment=2131361904;
    public static final int action_image=2131361906;
    public static final int action_inspectionCenterDetailFragment_to_bookingDateTimeSelectionFragment=2131361907;
    /**
     * ListFragmentV2 again precedes ListFragment_ because 'V' sorts below '_', so the V2 entry has
     * 1908 and the plain one 1909.
     */
    public static final int action_inspectionCenterListFragmentV2_to_bookingLocationFragment=2131361908;
    public static final int action_inspectionCenterListFragment_to_bookingLocationFragment=2131361909;
    public static final int action_inspectionCenterListFragment_to_inspectionCenterDetailFragment=2131361910;

    /**
     * Names beginning "action_inspections" follow every "action_inspectionC…" name, because 's'
     * (115) sorts above 'C' (67).
     */
    public static final int action_inspectionsHoldingFragment2_to_autoPostingWebViewFragment=2131361911;

    public static final int action_inspectionsHoldingFragment2_to_bookingDetailFragment=2131361912;
    /**
     * The text before and after "_to_" is identical here. The field is still a separate constant
     * with its own value, 2131361913.
     */
    public static final int action_inspectionsHoldingFragment2_to_inspectionsHoldingFragment2=2131361913;
    public static final int action_inspectionsHoldingFragment2_to_userDetailsFragment=2131361914;
    public static final int action_menu_divider=2131361921;
    public static final int action_menu_presenter=2131361922;
    public static final int action_mode_bar=2131361923;
    public static final int action_mode_bar_stub=2131361924;
    public static final int action_mode_close_button=2131361925;
    /**
     * Within the pricePredictionSuccessFragment group, the V2 form again sorts first. Its value,
     * 2131361926, is five above action_mode_close_button at 2131361925.
     */
    public static final int action_pricePredictionSuccessFragmentV2_to_inspectionsHoldingFragment2=2131361926;
    public static final int action_pricePredictionSuccessFragment_to_autoPostingWebViewFragment=2131361927;
    public static final int action_pricePredictionSuccessFragment_to_bookingDateTimeFragment=2131361928;
    public static final int action_pricePredictionSuccessFragment_to_home_inspection_navigation_flow=2131361929;
    public static final int action_pricePredictionSuccessFragment_to_inspectionCenterListFragment=2131361930;
    /**
     * After this entry the values skip from 2131361931 to 2131361945, a gap of 14 with no name in
     * between.
     */
    public static final int action_pricePredictionSuccessFragment_to_inspectionsHoldingFragment2=2131361931;
    /**
     * "action_store…" sorts after "action_pricePrediction…" and before "action_text" ('s' before
     * 't').
     */
    public static final int action_storeBookingDateTimeSelectionFragment_to_storeInspectionCenterListFragmentV2=2131361945;
    public static final int action_storeInspectionCenterListFragmentV2_to_storeBookingDateTimeSelectionFragment=2131361946;
    public static final int action_storeInspectionCenterListFragmentV2_to_storeBookingLocationFragment=2131361947;
    public static final int action_text=2131361948;
    /**
     * Identifiers in Java must match exactly, so referencing code has to use this name with the
     * spelling it is declared with.
     */
    public static final int action_userConsentLandingFragmentt_to_userConsentConfirmationFragment=2131361950;
    public static final int action_userDetailsFragment_to_bookingDetailFragment=2131361951;
    public static final int action_valuationAttributesFragment_to_pricePredictionSuccessFragment=2131361952;
    public static final int action_valuationAttributesFragment_to_valuationProgressiveFragment=2131361953;
    public static final int action_valuationProgressiveFragment_to_valuationProgressiveFragment=2131361954;
    public static final int action_valuePropositionFragment_to_autoPostingWebViewFragment=2131361955;
    public static final int action_valuePropositionFragment_to_postingAttributesFragment=2131361957;
    public static final int action_valuePropositionFragment_to_valuationAttributesFragment=2131361958;
    /**
     * actions follows every "action_" name, because '_' (95) sorts below 's' (115).
     */
    public static final int actions=2131361960;
    public static final int activity_chooser_view_content=2131361962;
    /**
     * add jumps to 2131362005, 43 above activity_chooser_view_content at 2131361962. That is the
     * widest gap so far in the table.
     */
    public static final int add=2131362005;
    public static final int adjust_height=2131362011;
    public static final int adjust_width=2131362012;
    public static final int alertTitle=2131362018;
    public static final int aligned=2131362019;
    /**
     * animateToEnd and animateToStart come before animatedProgressView, because the capital 'T'
     * sorts below the lowercase 'd'.
     */
    public static final int animateToEnd=2131362027;
    public static final int animateToStart=2131362028;
    public static final int animatedProgressView=2131362030;
    public static final int appointment_call_icon=2131362036;
    public static final int asConfigured=2131362041;
    public static final int async=2131362042;
    /**
     * auto is a prefix of the names that follow, so it takes the lowest value of that group,
     * 2131362063. Each longer form climbs by one.
     */
    public static final int auto=2131362063;
    public static final int autoComplete=2131362064;
    public static final int autoCompleteToEnd=2131362065;
    public static final int autoCompleteToStart=2131362066;
    /**
     * autoPostingWebView is a prefix of autoPostingWebViewFragment, so the two take consecutive
     * values, 2067 then 2068.
     */
    public static final int autoPostingWebView=2131362067;
    public static final int autoPostingWebViewFragment=2131362068;
    public static final int backView=2131362080;
    public static final int banner_description=2131362093;
    public static final int banner_image=2131362094;
    public static final int banner_title=2131362096;
    public static final int banner_title_logo=2131362097;
    public static final int banner_title_new=2131362098;
    public static final int barrier=2131362101;
    public static final int baseline=2131362112;
    public static final int big_icon=2131362130;
    public static final int big_picture=2131362131;

    public static final int blackBackground=2131362137;
    public static final int blocking=2131362138;
    public static final int bookAppointmentHorizontalTemplate=2131362142;
    /**
     * Each field is its own literal. Nothing links this value to the action_ names that contain
     * the same words, and the numbers show no such relation.
     */
    public static final int bookingDateTimeSelectionFragment=2131362143;
    /**
     * The V2 name is one above the plain name (2144 against 2143), because a string sorts after
     * any prefix of it.
     */
    public static final int bookingDateTimeSelectionFragmentV2=2131362144;
    public static final int bookingDetailFragment=2131362145;
    public static final int bookingLocationFragment=2131362146;
    public static final int bookingSlotListView=2131362147;
    /**
     * booking_ names with an underscore come after the camel-case booking names, because '_' sorts
     * above every capital letter.
     */
    public static final int booking_info_image=2131362148;
    public static final int booking_info_text=2131362149;
    public static final int booking_status_image=2131362150;
    public static final int booking_status_text=2131362151;
    /**
     * bottom precedes bottom_sheet as a prefix. bounce follows both, because "bott" sorts below
     * "boun".
     */
    public static final int bottom=2131362154;
    public static final int bottom_sheet=2131362157;
    public static final int bounce=2131362160;
    /**
     * btnNegative and btnPositive come before every btn_ name, because 'N' and 'P' sort below '_'.
     */
    public static final int btnNegative=2131362188;
    public static final int btnPositive=2131362193;

    /**
     * Values skip from 2131362193 to 2131362205 here, a gap of 12.
     */
    public static final int btn_appointment_cancel=2131362205;
    public static final int btn_appointment_reschedule=2131362206;
    public static final int btn_appointment_view_booking=2131362207;

    public static final int btn_book_inspection=2131362209;
    public static final int btn_booking=2131362210;
    public static final int btn_bordered=2131362211;
    public static final int btn_confirm_booking=2131362212;
    public static final int btn_filled=2131362215;

    public static final int btn_inspection_one=2131362218;
    public static final int btn_inspection_two=2131362219;

    public static final int btn_not_available=2131362223;

    public static final int btn_sell_later=2131362228;
    /**
     * buttonPanel follows all btn names, because "bt" sorts below "bu".
     */
    public static final int buttonPanel=2131362239;

    public static final int button_layout=2131362247;
    public static final int button_text=2131362251;
    public static final int button_vertical_list_template=2131362252;
    /**
     * The camel-case calendar names (calendarDate to calendarViewMain) come before
     * calendar_layout, because capitals sort below '_'.
     */
    public static final int calendarDate=2131362256;
    public static final int calendarDay=2131362257;
    public static final int calendarLayout=2131362258;
    public static final int calendarMonth=2131362260;
    public static final int calendarNextButton=2131362261;
    public static final int calendarPrevButton=2131362262;
    public static final int calendarView=2131362263;
    public static final int calendarViewMain=2131362264;
    public static final int calendar_layout=2131362265;
    public static final int calendar_layout_header=2131362266;
    public static final int cancel_action=2131362280;
    public static final int cancel_button=2131362281;
    public static final int car_condition_dialog_cta=2131362293;
    /**
     * excellant comes before excellent because 'a' sorts below 'e'. They are two distinct
     * constants, 2294 and 2295.
     */
    public static final int car_condition_excellant_title=2131362294;
    public static final int car_condition_excellent_feature=2131362295;
    public static final int car_condition_fair_feature=2131362296;
    /**
     * The fair_ entries order as feature, good_separator, title: letters f, g, t after "fair_".
     */
    public static final int car_condition_fair_good_separator=2131362297;
    public static final int car_condition_fair_title=2131362298;
    public static final int car_condition_good_excellent_seperator=2131362299;
    public static final int car_condition_good_feature=2131362300;
    public static final int car_condition_good_title=2131362301;
    public static final int car_condition_item_text=2131362302;
    public static final int car_condition_link=2131362303;
    public static final int car_details_disclaimer_text=2131362304;
    public static final int car_info_image=2131362305;
    public static final int car_info_text=2131362306;
    /**
     * cardTemplateRecyclerView follows car_info_text because the fourth characters compare as '_'
     * (95) against 'd' (100). card_attribute_value then follows because 'T' sorts below '_'.
     */
    public static final int cardTemplateRecyclerView=2131362309;
    public static final int card_attribute_value=2131362316;
    public static final int center=2131362368;
    public static final int center_location_layout=2131362371;
    public static final int chain=2131362373;
    public static final int change_center=2131362376;
    public static final int change_location=2131362377;
    public static final int change_location_background=2131362378;
    public static final int checkbox=2131362389;
    public static final int checked=2131362390;
    public static final int chip=2131362393;
    /**
     * chip1 to chip3 take 2394 to 2396, ahead of chip_group at 2400, because digits sort below
     * '_'.
     */
    public static final int chip1=2131362394;
    public static final int chip2=2131362395;
    public static final int chip3=2131362396;
    public static final int chip_group=2131362400;
    public static final int choose_center_heading=2131362404;
    public static final int chronometer=2131362405;
    public static final int cityNameView=2131362408;
    /**
     * cl_main_view comes before clear_text because '_' sorts below 'e'.
     */
    public static final int cl_main_view=2131362424;
    public static final int clear_text=2131362432;
    public static final int clickPhoneImage=2131362435;
    public static final int clockIcon=2131362441;
    public static final int confirmBooking=2131362465;
    public static final int confirmCarDetailsButton=2131362466;
    public static final int confirmLocation=2131362467;
    public static final int confirmUserDetailsButton=2131362469;
    public static final int confirm_button=2131362470;
    public static final int container=2131362477;
    public static final int content=2131362482;
    public static final int contentPanel=2131362483;
    public static final int coordinator=2131362492;
    /**
     * Short names such as cos sit wherever their spelling falls. Position reflects order only,
     * with no grouping by meaning.
     */
    public static final int cos=2131362495;
    public static final int crossButton=2131362515;
    public static final int crossView=2131362518;
    /**
     * The three currentLocation names come before current_city_layout, for the
     * capital-against-underscore reason.
     */
    public static final int currentLocationIcon=2131362529;
    public static final int currentLocationSubTitleView=2131362530;
    public static final int currentLocationTitleView=2131362531;
    public static final int current_city_layout=2131362532;
    public static final int custom=2131362535;
    public static final int customPanel=2131362545;
    public static final int cut=2131362551;
    public static final int cv_booking_widget=2131362553;
    public static final int dark=2131362557;
    public static final int dataBinding=2131362558;
    public static final int dateDisplayMonthYear=2131362560;
    public static final int dateTextLayout=2131362561;
    public static final int date_picker_actions=2131362563;
    public static final int date_time_layout=2131362564;
    public static final int dayTimeIndicator=2131362565;
    public static final int dayTimeIndicatorText=2131362566;
    /**
     * decelerate is a prefix of decelerateAndComplete, so it takes the lower of the two
     * consecutive values.
     */
    public static final int decelerate=2131362573;

    public static final int decelerateAndComplete=2131362574;
    public static final int decor_content_parent=2131362575;

    /**
     * defaultContainer and defaultPhoto come before default_activity_button, again capital before
     * underscore.
     */
    public static final int defaultContainer=2131362576;
    public static final int defaultPhoto=2131362578;
    public static final int default_activity_button=2131362579;
    public static final int deltaRelative=2131362583;
    public static final int description=2131362585;
    public static final int description_group=2131362586;
    public static final int description_icon=2131362587;
    public static final int description_layout=2131362589;
    public static final int design_bottom_sheet=2131362591;
    public static final int design_menu_item_action_area=2131362592;
    public static final int design_menu_item_action_area_stub=2131362593;
    public static final int design_menu_item_text=2131362594;
    public static final int design_navigation_view=2131362595;
    public static final int dialog_button=2131362604;

    /**
     * dialog_button sorts before dialog_car_… because 'b' sorts below 'c'. The two
     * dialog_car_condition entries then take 2605 and 2606.
     */
    public static final int dialog_car_condition_image=2131362605;
    public static final int dialog_car_condition_title=2131362606;

    public static final int dialog_custom_message=2131362609;
    public static final int dialog_custom_title=2131362610;
    public static final int disclaimerBg=2131362630;
    public static final int disclaimerCheckbox=2131362631;
    public static final int disclaimerText=2131362632;
    public static final int dotted_line=2131362653;
    /**
     * dotted_line_1 follows dotted_line as a longer string with the same prefix, one value higher.
     */
    public static final int dotted_line_1=2131362654;
    public static final int dragDown=2131362656;
    public static final int dragEnd=2131362657;
    public static final int dragLeft=2131362658;
    public static final int dragRight=2131362659;
    public static final int dragStart=2131362660;
    public static final int dragUp=2131362661;
    public static final int dropdown_menu=2131362662;
    public static final int dynamic_price_layout=2131362668;
    public static final int easeIn=2131362669;
    public static final int easeInOut=2131362670;
    public static final int easeOut=2131362671;
    public static final int edit_query=2131362683;
    public static final int end=2131362708;
    public static final int end_padder=2131362709;
    public static final int errorHeader=2131362714;
    public static final int errorMessage=2131362716;
    public static final int errorNoStore=2131362717;
    public static final int errorTitle=2131362719;
    public static final int errorView=2131362720;
    public static final int et_landmark_input=2131362734;
    public static final int et_place_input=2131362735;
    /**
     * expand_activities_button comes before expandedListItem and expanded_menu, because '_' sorts
     * below 'e'. Within the latter pair, 'L' sorts below '_'.
     */
    public static final int expand_activities_button=2131362761;
    public static final int expandedListItem=2131362763;
    public static final int expanded_menu=2131362764;
    public static final int extra_text_no_prediction=2131362769;
    public static final int fade=2131362771;
    public static final int faqRecyclerView=2131362773;
    public static final int field_country_code=2131362785;
    public static final int field_error=2131362786;
    public static final int field_error_location_input=2131362787;
    public static final int field_name_title=2131362788;
    public static final int field_name_value=2131362789;
    public static final int field_phone_title=2131362790;
    public static final int field_phone_value=2131362791;
    public static final int field_title=2131362792;
    public static final int field_value=2131362793;
    public static final int fill=2131362795;
    public static final int filled=2131362799;
    public static final int filter_text=2131362806;
    public static final int fixed=2131362816;
    public static final int fl_container=2131362823;
    public static final int flip=2131362828;
    public static final int floating=2131362829;

    /**
     * Values skip from 2131362829 to 2131362858 between floating and forever, a gap of 29.
     */
    public static final int forever=2131362858;
    public static final int fragment_container_view_tag=2131362863;

    /**
     * fragment_ comes before frame_ because "frag" sorts below "fram".
     */
    public static final int frame_inspection_container=2131362868;
    public static final int galleryLayout=2131362872;
    public static final int galleryPagerGradient=2131362873;
    public static final int ghost_view=2131362878;
    public static final int ghost_view_holder=2131362879;
    public static final int gif=2131362880;
    public static final int glide_custom_view_target_tag=2131362889;
    public static final int gone=2131362890;
    public static final int group_divider=2131362914;
    public static final int group_main_view=2131362915;
    public static final int header_description=2131362940;
    public static final int header_title=2131362949;
    public static final int heading=2131362950;
    public static final int home=2131362963;
    /**
     * home is a prefix, so it precedes the homeInspection names, and
     * home_inspection_navigation_flow follows them: capitals sort below '_'.
     */
    public static final int homeInspectionBookingDateTimeFragment=2131362965;
    public static final int homeInspectionBookingDateTimeSelection=2131362966;
    public static final int homeInspectionLocationFragment=2131362967;
    public static final int homeInspectionLocationSellInstantlyFragment=2131362968;
    public static final int home_inspection_navigation_flow=2131362973;
    public static final int honorRequest=2131362974;
    public static final int horizontalStepsRecyclerView=2131362978;
    public static final int hybrid=2131362979;
    public static final int icAddress=2131362982;
    public static final int icName=2131362983;
    /**
     * icAddress (2982), icName (2983) and ic_address (2985) differ only in case or underscores.
     * Java treats them as three separate fields with three separate values.
     */
    public static final int ic_address=2131362985;
    public static final int ic_arrow=2131362986;
    public static final int ic_name=2131362989;
    public static final int ic_seperator=2131362990;
    /**
     * icon follows ic_seperator because '_' sorts below 'o'.
     */
    public static final int icon=2131362991;
    public static final int icon_group=2131362993;
    public static final int icon_only=2131362998;
    public static final int ignore=2131363001;
    public static final int ignoreRequest=2131363002;
    /**
     * image takes 2131363005 as the shortest of its group. The camel-case forms follow, then
     * image_ forms.
     */
    public static final int image=2131363005;
    public static final int imageLabel=2131363008;
    public static final int imagePager=2131363010;
    public static final int imageView=2131363014;
    public static final int image_frame_layout=2131363023;
    public static final int image_placeholder=2131363029;
    public static final int image_progress=2131363031;
    public static final int image_tick=2131363033;
    public static final int indicator=2131363060;
    public static final int info=2131363061;
    /**
     * The camel-case inspectionCenter… names (3070 to 3076) come before inspection_center_… (3078
     * onward), capitals before underscore.
     */
    public static final int inspectionCenterDetailBottomSheet=2131363070;
    public static final int inspectionCenterDetailFragment=2131363071;
    public static final int inspectionCenterDetailView=2131363072;
    public static final int inspectionCenterItemLayout=2131363073;
    public static final int inspectionCenterListFragment=2131363074;
    public static final int inspectionCenterListFragmentV2=2131363075;
    public static final int inspectionCenterRecyclerView=2131363076;
    public static final int inspection_center_address=2131363078;
    public static final int inspection_center_detail_map=2131363079;
    public static final int inspection_center_distance=2131363080;
    public static final int inspection_center_list_header=2131363081;
    public static final int inspection_center_list_map=2131363082;
    public static final int inspection_center_logo=2131363083;
    public static final int inspection_center_title=2131363084;
    public static final int inspection_change_store=2131363085;
    public static final int inspection_default_center=2131363086;
    public static final int inspection_flow_navigation=2131363087;
    public static final int inspection_not_available_view=2131363088;
    public static final int inspection_tabs=2131363089;
    public static final int inspection_view_pager=2131363090;

    /**
     * inspectionsHoldingFragment2 comes after every inspection_ name, because '_' sorts below 's'.
     */
    public static final int inspectionsHoldingFragment2=2131363091;
    public static final int invisible=2131363102;
    public static final int italic=2131363104;
    public static final int itemImages=2131363108;
    public static final int item_count=2131363115;
    public static final int item_count_layout=2131363116;
    /**
     * The gap after this entry is large. iv_appointment_date is 2131363247, 89 above
     * item_touch_helper_previous_elevation at 2131363158.
     */
    public static final int item_touch_helper_previous_elevation=2131363158;
    public static final int iv_appointment_date=2131363247;
    public static final int iv_appointment_time=2131363248;
    public static final int iv_arrow=2131363249;
    public static final int iv_attribute_value=2131363251;
    public static final int iv_automated_reply=2131363253;
    public static final int iv_better_price=2131363257;
    public static final int iv_car_logo=2131363259;
    public static final int iv_carousel_image=2131363260;
    public static final int iv_confirmation=2131363264;
    public static final int iv_confirmation_company=2131363265;
    public static final int iv_dot=2131363269;
    public static final int iv_home_inspection_img=2131363271;
    public static final int iv_inspection_back=2131363275;
    public static final int iv_landing=2131363277;
    public static final int iv_more_response=2131363280;
    public static final int iv_not_available_icon=2131363281;
    public static final int iv_quote=2131363286;
    public static final int iv_sell_later=2131363290;
    public static final int iv_step=2131363291;
    public static final int iv_step_dot=2131363292;
    public static final int iv_unquote=2131363293;
    public static final int iv_valuating_car=2131363294;
    public static final int iv_view_icon=2131363296;
    public static final int jumpToEnd=2131363299;
    public static final int jumpToStart=2131363300;
    public static final int labeled=2131363338;
    public static final int largeLabel=2131363342;
    public static final int layout=2131363348;
    public static final int left=2131363356;
    public static final int leftArrow=2131363357;
    public static final int light=2131363358;
    /**
     * line1, line3 and linear take 3359, 3360 and 3361: digits before letters, with no value kept
     * for the missing digit.
     */
    public static final int line1=2131363359;
    public static final int line3=2131363360;
    public static final int linear=2131363361;
    public static final int listMode=2131363370;
    public static final int listTitle=2131363371;
    public static final int list_item=2131363372;
    public static final int ll_bottom_bar=2131363412;
    public static final int ll_buttons=2131363414;
    public static final int locationCheckView=2131363432;
    public static final int locationIcon=2131363434;
    public static final int locationListView=2131363435;
    public static final int location_info_image=2131363443;
    public static final int location_info_text=2131363444;
    public static final int location_list_header=2131363447;
    public static final int location_pointer_icon=2131363451;

    public static final int map_view=2131363483;
    public static final int masked=2131363485;
    public static final int mediaGalleryView=2131363507;
    public static final int media_actions=2131363510;
    public static final int message=2131363540;
    public static final int middle=2131363559;
    public static final int mini=2131363561;
    public static final int month_grid=2131363565;
    public static final int month_navigation_bar=2131363566;
    public static final int month_navigation_fragment_toggle=2131363567;
    public static final int month_navigation_next=2131363568;
    public static final int month_navigation_previous=2131363569;
    public static final int month_title=2131363570;
    public static final int motion_base=2131363576;
    /**
     * The mtrl_calendar names run contiguously from 2131363578 to 2131363585.
     */
    public static final int mtrl_calendar_day_selector_frame=2131363578;
    public static final int mtrl_calendar_days_of_week=2131363579;
    public static final int mtrl_calendar_frame=2131363580;
    public static final int mtrl_calendar_main_pane=2131363581;
    public static final int mtrl_calendar_months=2131363582;
    public static final int mtrl_calendar_selection_frame=2131363583;
    public static final int mtrl_calendar_text_input_frame=2131363584;
    public static final int mtrl_calendar_year_selector_frame=2131363585;
    public static final int mtrl_card_checked_layer_id=2131363586;
    public static final int mtrl_child_content_container=2131363587;
    public static final int mtrl_internal_children_alpha_tag=2131363588;
    /**
     * Values skip 2131363589 between mtrl_internal_children_alpha_tag at 3588 and this entry at
     * 3590.
     */
    public static final int mtrl_picker_fullscreen=2131363590;
    public static final int mtrl_picker_header=2131363591;
    public static final int mtrl_picker_header_selection_text=2131363592;
    public static final int mtrl_picker_header_title_and_selection=2131363593;
    public static final int mtrl_picker_header_toggle=2131363594;
    public static final int mtrl_picker_text_input_date=2131363595;
    public static final int mtrl_picker_text_input_range_end=2131363596;
    public static final int mtrl_picker_text_input_range_start=2131363597;
    public static final int mtrl_picker_title_text=2131363598;
    public static final int multiply=2131363603;
    public static final int my_bookings_detail_layout=2131363607;
    /**
     * nav_ names come before navigation_header_container, because '_' sorts below 'i'.
     */
    public static final int nav_controller_view_tag=2131363619;
    public static final int nav_host_fragment=2131363621;
    public static final int nav_host_fragment_container=2131363622;
    public static final int navigation_header_container=2131363625;
    public static final int nested_scroll=2131363633;
    /**
     * noValuePredictionLayout comes before none, because 'V' sorts below 'n'.
     */
    public static final int noValuePredictionLayout=2131363645;
    public static final int none=2131363653;
    public static final int normal=2131363654;
    public static final int notificationButton=2131363660;
    public static final int notification_background=2131363661;
    public static final int notification_main_column=2131363669;
    public static final int notification_main_column_container=2131363670;
    public static final int off=2131363677;
    public static final int olx_powered_by_image=2131363681;
    public static final int olx_powered_by_text=2131363682;
    public static final int on=2131363683;
    public static final int onAttachStateChangeListener=2131363684;
    public static final int onDateChanged=2131363685;
    public static final int openingHours=2131363688;
    public static final int openingHoursLayout=2131363689;
    public static final int outline=2131363707;
    public static final int packed=2131363725;
    /**
     * The pager_ and parent names follow strict text order: pager_carousel, pager_reviews, then
     * parallax and parent, and so on.
     */
    public static final int pager_carousel=2131363729;
    public static final int pager_reviews=2131363730;
    public static final int parallax=2131363731;
    public static final int parent=2131363733;
    public static final int parentPanel=2131363736;
    /**
     * parentPanel and parentRelative come before parent_matrix, capital before underscore. parent
     * itself comes first as the prefix.
     */
    public static final int parentRelative=2131363737;
    public static final int parent_matrix=2131363741;
    public static final int parent_view=2131363742;
    public static final int password_toggle=2131363743;
    public static final int path=2131363744;
    public static final int pathRelative=2131363745;
    public static final int percent=2131363750;
    public static final int phoneIcon=2131363753;
    public static final int phoneNumber=2131363754;
    public static final int phoneNumberText=2131363755;
    /**
     * photoCount follows the phone names because "phon" sorts below "phot".
     */
    public static final int photoCount=2131363761;

    public static final int pin=2131363764;
    public static final int position=2131363794;
    public static final int postAdOnlineButton=2131363795;
    public static final int postLayout=2131363796;
    public static final int predictPriceRecyclerView=2131363810;
    public static final int predicted_price_value=2131363811;
    /**
     * pricePredictionSuccessFragment (3857) comes before every price_ name, because 'P' sorts
     * below '_'.
     */
    public static final int pricePredictionSuccessFragment=2131363857;

    /**
     * The V2 name is exactly one above the plain name, because the plain name is its prefix.
     */
    public static final int pricePredictionSuccessFragmentV2=2131363858;

    /**
     * The jump from 3858 to 3862 leaves three unused values before price_from.
     */
    public static final int price_from=2131363862;
    public static final int price_from_value=2131363863;
    public static final int price_predict_banner_car_image=2131363865;

    public static final int price_predict_banner_description=2131363866;
    public static final int price_predict_banner_steps_list=2131363867;
    public static final int price_predict_banner_title=2131363868;

    public static final int price_predict_error_description_one=2131363869;
    public static final int price_predict_error_description_two=2131363870;
    public static final int price_predict_error_sell_later_text=2131363871;
    public static final int price_predict_error_steps=2131363872;
    public static final int price_predict_error_title=2131363873;
    public static final int price_predict_error_view=2131363874;
    /**
     * price_predict_image follows the error_ names because 'e' sorts below 'i'. price_prediction_…
     * then follows, because "predict_" sorts below "predicti".
     */
    public static final int price_predict_image=2131363875;
    public static final int price_prediction_item_layout=2131363877;
    public static final int price_prediction_layout=2131363878;
    public static final int price_prediction_title_price_layout=2131363881;
    public static final int price_to=2131363882;
    public static final int price_to_value=2131363883;
    /**
     * primaryButton follows price_to_value because "pric" sorts below "prim".
     */
    public static final int primaryButton=2131363884;
    /**
     * progressBar and progressView come before progress_ names, capitals before underscore.
     */
    public static final int progressBar=2131363907;
    public static final int progressView=2131363910;
    public static final int progress_circular=2131363916;
    public static final int progress_horizontal=2131363918;
    public static final int progress_landing=2131363919;
    public static final int progress_title=2131363921;
    public static final int progress_valuating_car=2131363922;
    public static final int radio=2131363971;
    public static final int radio_car_condition=2131363973;
    public static final int rectangles=2131364001;
    public static final int recyclerView=2131364002;
    public static final int retryTextView=2131364026;
    public static final int retryView=2131364027;
    public static final int reverseSawtooth=2131364034;
    public static final int reviews_title=2131364040;
    public static final int right=2131364041;
    public static final int rightArrow=2131364042;
    public static final int right_icon=2131364043;
    public static final int right_side=2131364044;
    public static final int rounded=2131364064;
    public static final int row_index_key=2131364065;
    public static final int rv_attribute_value=2131364090;
    public static final int rv_booking_details=2131364091;
    public static final int rv_condition=2131364092;
    public static final int rv_documents=2131364098;
    public static final int rv_popular_list=2131364100;
    public static final int rv_radio_price_type=2131364102;
    public static final int rv_steps=2131364104;
    public static final int rv_user_details=2131364106;
    public static final int satellite=2131364112;
    public static final int save_non_transition_alpha=2131364114;
    public static final int save_overlay_view=2131364115;
    public static final int sawtooth=2131364116;
    public static final int scale=2131364117;
    public static final int screen=2131364118;
    public static final int scrollIndicatorDown=2131364124;
    public static final int scrollIndicatorUp=2131364125;
    public static final int scrollView=2131364127;
    /**
     * scroll_landing and scroll_view come after scrollView and before scrollable: 'V' < '_' < 'a'.
     */
    public static final int scroll_landing=2131364128;
    public static final int scroll_view=2131364129;
    public static final int scrollable=2131364130;
    public static final int search_badge=2131364138;
    public static final int search_bar=2131364139;
    public static final int search_button=2131364140;
    public static final int search_close_btn=2131364141;
    public static final int search_edit_frame=2131364142;
    public static final int search_go_btn=2131364144;
    public static final int search_mag_icon=2131364148;
    public static final int search_plate=2131364154;
    public static final int search_src_text=2131364156;
    public static final int search_voice_btn=2131364159;
    /**
     * secondaryButton follows the search_ names because "sea" sorts below "sec".
     */
    public static final int secondaryButton=2131364162;

    public static final int seeAllFaqs=2131364166;
    public static final int select_dialog_listview=2131364176;
    /**
     * select_dialog_listview comes before selected, because '_' sorts below 'e'.
     */
    public static final int selected=2131364180;
    public static final int selectedIconView=2131364185;
    public static final int selected_center=2131364186;
    public static final int selected_center_heading=2131364187;
    public static final int selected_city=2131364188;

    public static final int sell_instantly_navigation=2131364196;
    public static final int sell_later_description=2131364197;
    public static final int sell_later_or=2131364198;
    public static final int sell_later_title=2131364199;
    /**
     * separator (4205) and seperator (4210) are two different identifiers, each with its own
     * value.
     */
    public static final int separator=2131364205;
    public static final int seperator=2131364210;
    public static final int shortcut=2131364214;
    public static final int sin=2131364239;
    public static final int slide=2131364244;
    public static final int smallLabel=2131364251;
    public static final int snackbar_action=2131364254;
    public static final int snackbar_text=2131364255;
    public static final int spacer=2131364261;
    public static final int spline=2131364265;
    public static final int split_action_bar=2131364266;
    public static final int spread=2131364267;
    public static final int spread_inside=2131364268;
    public static final int square=2131364269;
    public static final int src_atop=2131364272;
    public static final int src_in=2131364273;
    public static final int src_over=2131364274;
    public static final int standard=2131364275;
    public static final int start=2131364276;
    public static final int startHorizontal=2131364277;
    public static final int startVertical=2131364278;
    public static final int staticLayout=2131364281;
    public static final int staticPostLayout=2131364282;
    public static final int status_bar_latest_event_content=2131364290;
    public static final int step2=2131364293;
    public static final int step2_description=2131364294;
    public static final int step3=2131364295;
    public static final int step3_description=2131364296;
    /**
     * stop comes before storeBooking… because 'p' sorts below 'r'. The store names then run
     * consecutively from 4311 to 4314.
     */
    public static final int stop=2131364310;

    public static final int storeBookingDateTimeSelectionFragment=2131364311;
    public static final int storeBookingLocationFragment=2131364312;
    public static final int storeInspectionCenterListFragmentV2=2131364313;
    public static final int store_inspection_navigation_flow=2131364314;

    /**
     * stretch follows every store name, because "sto" sorts below "str".
     */
    public static final int stretch=2131364315;

    /**
     * subTitle (4321) and subtitle (4330) differ only in letter case. Java identifiers are
     * case-sensitive, so these are distinct fields with distinct values.
     */
    public static final int subTitle=2131364321;

    public static final int submenuarrow=2131364327;
    public static final int submit_area=2131364328;
    public static final int subtitle=2131364330;
    public static final int tabMode=2131364353;
    public static final int tab_reviews_indicator=2131364356;
    public static final int tag_accessibility_actions=2131364359;
    public static final int tag_accessibility_clickable_spans=2131364360;
    public static final int tag_accessibility_heading=2131364361;
    public static final int tag_accessibility_pane_title=2131364362;
    public static final int tag_screen_reader_focusable=2131364364;
    /**
     * tag_transition_group comes before tag_true_value because "tra" sorts below "tru".
     */
    public static final int tag_transition_group=2131364365;

    public static final int tag_true_value=2131364366;
    public static final int tag_unhandled_key_event_manager=2131364367;

    public static final int tag_unhandled_key_listeners=2131364368;
    public static final int templateLayout=2131364374;
    public static final int terrain=2131364377;
    public static final int test_checkbox_android_button_tint=2131364378;
    public static final int test_checkbox_app_button_tint=2131364379;
    /**
     * text is the prefix of every name down to textinput_suffix_text. It takes 2131364382, and
     * each longer form sits above it.
     */
    public static final int text=2131364382;
    public static final int text2=2131364383;
    public static final int textSpacerNoButtons=2131364388;
    public static final int textSpacerNoTitle=2131364389;
    public static final int textView=2131364392;
    public static final int textWatcher=2131364397;
    public static final int text_input_end_icon=2131364399;
    public static final int text_input_start_icon=2131364402;
    /**
     * The textinput_ names follow the text_input_ names, because '_' sorts below 'i' at the fifth
     * character.
     */
    public static final int textinput_counter=2131364406;
    public static final int textinput_error=2131364407;
    public static final int textinput_helper_text=2131364408;
    public static final int textinput_placeholder=2131364409;
    public static final int textinput_prefix_text=2131364410;
    public static final int textinput_suffix_text=2131364411;

    public static final int time=2131364420;
    public static final int timeText=2131364421;
    public static final int timeTextLayout=2131364422;
    /**
     * timestamp follows timeText and timeTextLayout, because capital 'T' sorts below 's'.
     */
    public static final int timestamp=2131364423;
    /**
     * title is a prefix of the next four names. It takes the lowest value, 4430, and title_view
     * ends the group at 4444.
     */
    public static final int title=2131364430;
    public static final int titleDividerNoCustom=2131364431;
    public static final int titleView=2131364433;
    public static final int title_template=2131364441;
    public static final int title_view=2131364444;
    public static final int toolbarView=2131364457;
    public static final int toolbar_main=2131364468;
    public static final int top=2131364477;
    public static final int topPanel=2131364479;
    public static final int touch_outside=2131364488;
    public static final int transition_current_scene=2131364492;
    public static final int transition_layout_save=2131364493;
    public static final int transition_position=2131364494;
    public static final int transition_scene_layoutid_cache=2131364495;
    public static final int transition_transform=2131364496;
    public static final int triangle=2131364499;
    /**
     * tvDefaultText and tvTitle come before every tv_ name. Values then leap from 4653 to
     * tv_address at 4668.
     */
    public static final int tvDefaultText=2131364547;
    public static final int tvTitle=2131364653;
    public static final int tv_address=2131364668;
    public static final int tv_address_label=2131364669;
    public static final int tv_appointment_address=2131364671;
    public static final int tv_appointment_address_text=2131364672;
    public static final int tv_appointment_auto_fuel_km=2131364673;
    public static final int tv_appointment_auto_name_year=2131364674;
    public static final int tv_appointment_date=2131364675;
    public static final int tv_appointment_description=2131364676;
    public static final int tv_appointment_document_title=2131364677;
    public static final int tv_appointment_name=2131364678;
    public static final int tv_appointment_time=2131364679;
    public static final int tv_appointment_time_left=2131364680;
    public static final int tv_appointment_title=2131364681;
    public static final int tv_attribute_list_header=2131364683;
    public static final int tv_attribute_value=2131364684;
    public static final int tv_attribute_value_description=2131364685;
    public static final int tv_automated_reply=2131364688;
    public static final int tv_better_price=2131364690;
    public static final int tv_booking_id=2131364691;
    public static final int tv_booking_id_text=2131364692;
    public static final int tv_calender_description=2131364695;
    public static final int tv_calender_description_after_logo=2131364696;
    public static final int tv_calender_olx_logo=2131364697;
    public static final int tv_calender_title=2131364698;
    public static final int tv_city_locality=2131364701;
    public static final int tv_confirmation_description_one=2131364703;
    /**
     * The values in this region are not contiguous. For example, tv_date_time_text at 4706 is two
     * above tv_confirmation_title at 4704.
     */
    public static final int tv_confirmation_title=2131364704;
    public static final int tv_date_time_text=2131364706;
    public static final int tv_disclaimer_text=2131364713;
    public static final int tv_document=2131364714;
    public static final int tv_hint=2131364720;
    public static final int tv_home_inspection_title=2131364721;
    public static final int tv_inspection_center_distance=2131364722;
    public static final int tv_inspection_center_location=2131364723;
    public static final int tv_inspection_service_type=2131364724;
    public static final int tv_inspection_title=2131364725;
    public static final int tv_landing_check_ad=2131364727;
    public static final int tv_landing_description_one=2131364728;
    public static final int tv_landing_description_three=2131364729;
    public static final int tv_landing_description_two=2131364730;
    public static final int tv_landing_title=2131364731;
    public static final int tv_landmark_label=2131364732;
    public static final int tv_location_input=2131364734;
    public static final int tv_location_label=2131364735;

    public static final int tv_more_response=2131364744;
    public static final int tv_nearest_store=2131364746;
    public static final int tv_not_available_description=2131364749;
    public static final int tv_not_available_location_label=2131364750;
    public static final int tv_not_available_title=2131364751;
    public static final int tv_place_label=2131364754;
    public static final int tv_price_prediction_vary=2131364755;
    public static final int tv_progress=2131364756;
    public static final int tv_review=2131364761;
    public static final int tv_reviewer_address=2131364762;
    public static final int tv_reviewer_name=2131364763;
    public static final int tv_serial_number=2131364766;
    /**
     * tv_step, tv_step1 and tv_step1_description take 4769 to 4771. Each is the previous name plus
     * extra characters.
     */
    public static final int tv_step=2131364769;
    public static final int tv_step1=2131364770;
    public static final int tv_step1_description=2131364771;

    public static final int tv_valuating_car=2131364785;
    public static final int tv_valuating_car_description=2131364786;
    public static final int tv_valuating_car_description_2=2131364787;
    public static final int tv_venue=2131364789;
    public static final int tv_venue_text=2131364790;
    public static final int tv_view_title=2131364793;
    /**
     * unchecked, uniform and unlabeled keep text order, with gaps of 3 and 6 between their values.
     */
    public static final int unchecked=2131364800;
    public static final int uniform=2131364803;
    public static final int unlabeled=2131364809;

    public static final int unverified_header_description=2131364814;
    public static final int unverified_header_title=2131364815;
    public static final int up=2131364816;
    public static final int userConsentConfirmationFragment=2131364823;
    public static final int userConsentLandingFragment=2131364824;
    /**
     * userDetailsFragment (4825) comes before every user_details_ name, capital before underscore.
     */
    public static final int userDetailsFragment=2131364825;

    public static final int user_details_field_view=2131364827;
    public static final int user_details_header=2131364828;
    public static final int user_details_header_view=2131364829;
    public static final int user_details_name_field_view=2131364830;
    public static final int user_details_unverified_header_view=2131364831;
    /**
     * The camel-case valuation names run from 4838 to 4849 before valuation_attribute_list at
     * 4850.
     */
    public static final int valuationAttributesFragment=2131364838;
    public static final int valuationBannerView=2131364839;
    public static final int valuationCardTemplateView=2131364840;
    public static final int valuationCarouselView=2131364841;
    public static final int valuationFaqListView=2131364842;
    public static final int valuationGridTemplateView=2131364843;
    public static final int valuationHorizontalListView=2131364844;
    public static final int valuationProgressiveFragment=2131364845;

    public static final int valuationReviewsView=2131364846;
    public static final int valuationSellLaterView=2131364847;
    public static final int valuationVerticalListTemplateView=2131364848;
    public static final int valuationVerticalStripesTemplateView=2131364849;
    public static final int valuation_attribute_list=2131364850;
    public static final int valuation_flow_sell_later=2131364851;
    /**
     * valuePropositionFragment follows every valuation name, because 'a' sorts below 'e' after
     * "valu".
     */
    public static final int valuePropositionFragment=2131364858;
    public static final int value_prop_banner_cta=2131364860;

    public static final int value_prop_title=2131364863;
    /**
     * vehicleDetailAndValuationView (4864) comes before vehicle_price_disclaimer (4865), capital
     * before underscore.
     */
    public static final int vehicleDetailAndValuationView=2131364864;
    public static final int vehicle_price_disclaimer=2131364865;
    public static final int vehicle_price_range=2131364866;
    public static final int vehicle_title=2131364867;
    public static final int vehicle_year_mileage=2131364868;
    public static final int verticalStepsRecyclerView=2131364875;
    public static final int viewTitle=2131364907;
    public static final int view_auto_background=2131364911;
    /**
     * view_offset_helper (4927) is 16 above view_auto_background (4911), another unused stretch.
     */
    public static final int view_offset_helper=2131364927;

    public static final int view_price_prediction_background=2131364930;
    public static final int view_progressive_description_background=2131364934;
    public static final int view_seperator_bottom=2131364936;
    public static final int visible=2131364940;
    public static final int visible_removing_fragment_view_tag=2131364941;
    public static final int weekdaysTitle=2131364950;
    public static final int weekdaysTitleText=2131364951;
    /**
     * weekdays names come before weekend names, because 'd' sorts below 'e'. Each pair has the
     * longer …Text form one value higher.
     */
    public static final int weekendTitle=2131364952;
    public static final int weekendTitleText=2131364953;
    public static final int wide=2131364955;
    public static final int withinBounds=2131364957;
    public static final int wrap=2131364961;
    /**
     * This is the highest value, 2131364962, which is 3167 above the lowest, BOTTOM_END. It stays
     * 16118685 below Integer.MAX_VALUE (2147483647), so every literal fits an int without
     * overflow.
     */
    public static final int wrap_content=2131364962;

    /**
     * An explicit public no-argument constructor with an empty body. Creating an instance runs
     * only Object's constructor and gives nothing beyond what the static fields already provide.
     */
    public ViewIds() {
    }
}
