/*
 * Gives views numeric ids as named int constants, so other code can look a view up or compare an
 * id by name rather than by raw number. The class has no state and no methods. Each member is a
 * public static final int set from a literal, which makes it a constant variable. Java copies such
 * values into each class that reads them at compile time, so callers see a changed value only once
 * they are recompiled. Declarations run in code-point order of their names, the values rise with
 * that order, and gaps between many neighbours mean an id cannot be reached from another by
 * counting.
 */
package com.solrarel.ragnarok;

/** Ids for views that can be accessed from Java code. */
@SuppressWarnings("unused")
public final class ViewIds {

  /**
   * The upper-case names come first because capital letters sort before lower-case ones by code
   * point. BOTTOM_END, at 2131361795, is the lowest value here, and yes, at 2131364963, is the
   * last. The span between them is 3168, and that room is shared out with gaps rather than packed
   * tight. Since the value is a compile-time constant, editing it here leaves stale copies in any
   * class compiled against the old number until that class is rebuilt.
   */
  public static final int BOTTOM_END = 2131361795;

  /**
   * BOTTOM_START (2131361796) is exactly one above BOTTOM_END (2131361795). That step belongs to
   * these two literals only, not to a rule of the class, so code must not compute a START id as
   * END + 1. The TOP_END and TOP_START pair below happens to repeat it, at 2131361811 and
   * 2131361812.
   */
  public static final int BOTTOM_START = 2131361796;

  /**
   * NO_DEBUG is 2131361803, seven above BOTTOM_START at 2131361796. The empty values in between
   * belong to no name in this class. This gap is one reason no id here may be derived from its
   * neighbour by adding a fixed offset.
   */
  public static final int NO_DEBUG = 2131361803;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131361807, 2131361808 and 2131361809. Because they
   * are constant variables they can serve directly as case labels in a switch over an id. Java
   * rejects a switch in which two labels hold the same value, and these three differ, so they can
   * share one switch.
   */
  public static final int SHOW_ALL = 2131361807;

  public static final int SHOW_PATH = 2131361808;

  public static final int SHOW_PROGRESS = 2131361809;

  /**
   * TOP_END (2131361811) and TOP_START (2131361812) sort after SHOW_PROGRESS because 'T' follows
   * 'S'. They close the upper-case run that began with BOTTOM_END, and the lower-case names pick
   * up from 2131361816.
   */
  public static final int TOP_END = 2131361811;

  public static final int TOP_START = 2131361812;

  /**
   * a_ragnarok_custom_error_view sorts after TOP_START and before accelerate: upper-case 'T' (84)
   * precedes 'a', and within the lower-case names the underscore (95) precedes 'c' (99). Its
   * value, 2131361816, sits between 2131361812 and 2131361820 to match. It is a separate constant
   * from ragnarokCustomErrorView (2131363976). Using one where the other is meant compares against
   * a different number and so matches a different view.
   */
  public static final int a_ragnarok_custom_error_view = 2131361816;

  public static final int accelerate = 2131361820;

  /**
   * accessibility_action_clickable_span (2131361822) comes before the accessibility_custom_action
   * group because the names first differ at 'a' versus 'c' after the shared prefix. The group that
   * follows starts one higher, at 2131361823.
   */
  public static final int accessibility_action_clickable_span = 2131361822;

  /**
   * The numeric suffixes in this group are compared as text, not as numbers. After _1 (2131361824)
   * come _10 (2131361825) through _19 (2131361834), and only then _2 (2131361835). A loop that
   * adds a suffix to _0's value lands on the wrong field: _0 + 2 gives 2131361825, which is _10,
   * not _2.
   */
  public static final int accessibility_custom_action_0 = 2131361823;

  public static final int accessibility_custom_action_1 = 2131361824;

  public static final int accessibility_custom_action_10 = 2131361825;

  public static final int accessibility_custom_action_11 = 2131361826;

  public static final int accessibility_custom_action_12 = 2131361827;

  public static final int accessibility_custom_action_13 = 2131361828;

  public static final int accessibility_custom_action_14 = 2131361829;

  public static final int accessibility_custom_action_15 = 2131361830;

  public static final int accessibility_custom_action_16 = 2131361831;

  public static final int accessibility_custom_action_17 = 2131361832;

  public static final int accessibility_custom_action_18 = 2131361833;

  public static final int accessibility_custom_action_19 = 2131361834;

  /**
   * accessibility_custom_action_2 is 2131361835, one above _19 at 2131361834, because the text
   * "19" sorts before "2". Likewise _3 (2131361846) follows _29 (2131361845) and precedes _30 and
   * _31 (2131361847, 2131361848), and _4 lands at 2131361849. Map a suffix to an id by naming the
   * field, never by arithmetic.
   */
  public static final int accessibility_custom_action_2 = 2131361835;

  public static final int accessibility_custom_action_20 = 2131361836;

  public static final int accessibility_custom_action_21 = 2131361837;

  public static final int accessibility_custom_action_22 = 2131361838;

  public static final int accessibility_custom_action_23 = 2131361839;

  public static final int accessibility_custom_action_24 = 2131361840;

  public static final int accessibility_custom_action_25 = 2131361841;

  public static final int accessibility_custom_action_26 = 2131361842;

  public static final int accessibility_custom_action_27 = 2131361843;

  public static final int accessibility_custom_action_28 = 2131361844;

  public static final int accessibility_custom_action_29 = 2131361845;

  public static final int accessibility_custom_action_3 = 2131361846;

  public static final int accessibility_custom_action_30 = 2131361847;

  public static final int accessibility_custom_action_31 = 2131361848;

  public static final int accessibility_custom_action_4 = 2131361849;

  public static final int accessibility_custom_action_5 = 2131361850;

  public static final int accessibility_custom_action_6 = 2131361851;

  public static final int accessibility_custom_action_7 = 2131361852;

  public static final int accessibility_custom_action_8 = 2131361853;

  /**
   * accessibility_custom_action_9, at 2131361854, ends the group even though _31 is the largest
   * suffix, because '9' sorts after '3' as a character. The next value, 2131361855, goes to
   * action0.
   */
  public static final int accessibility_custom_action_9 = 2131361854;

  /**
   * action0 (2131361855) comes before actionButton (2131361856), and both come before action_1
   * (2131361866). The character after "action" decides the order: '0' (48) precedes 'B' (66),
   * which precedes '_' (95). So action0 and action_1 are not sequence neighbours; ten values
   * separate them.
   */
  public static final int action0 = 2131361855;

  public static final int actionButton = 2131361856;

  /**
   * action_1 (2131361866) and action_2 (2131361867) are one apart. Next comes
   * action_b2CMeetingDateTimeSelectionFragment_to_meetingConfirmationFragment at 2131361868, since
   * '2' (50) sorts before 'b' (98). A caller that steps from action_2 by one reaches that
   * long-named field, not an action_3.
   */
  public static final int action_1 = 2131361866;

  public static final int action_2 = 2131361867;

  public static final int action_b2CMeetingDateTimeSelectionFragment_to_meetingConfirmationFragment = 2131361868;

  /**
   * action_bar (2131361869) follows the long action_b2C name because 'a' after "action_b" sorts
   * after '2'. The action_bar_* names that follow extend it as a prefix, and a shorter prefix
   * always sorts before its extensions.
   */
  public static final int action_bar = 2131361869;

  public static final int action_bar_activity_content = 2131361870;

  public static final int action_bar_container = 2131361871;

  public static final int action_bar_root = 2131361872;

  public static final int action_bar_spinner = 2131361873;

  public static final int action_bar_subtitle = 2131361874;

  /**
   * action_bar_title is 2131361875, but action_btn_container below is 2131361889, fourteen higher.
   * No name in this class holds the values between, so an id that falls in that range does not
   * match any constant here.
   */
  public static final int action_bar_title = 2131361875;

  public static final int action_btn_container = 2131361889;

  /**
   * action_button (2131361890) sorts after action_btn_container (2131361889) because "btn" and
   * "but" first differ at 'n' (110) versus 'u' (117). Despite the similar names they are separate
   * ids. Code matching one will not match the other, and action_buttons (2131361891) is a third
   * value again.
   */
  public static final int action_button = 2131361890;

  public static final int action_buttons = 2131361891;

  public static final int action_container = 2131361893;

  public static final int action_context_bar = 2131361894;

  /**
   * action_contextual_tips_toggle (2131361895) follows action_context_bar (2131361894) because the
   * underscore (95) sorts before 'u' (117) after the shared "action_context". Its value is
   * likewise one higher.
   */
  public static final int action_contextual_tips_toggle = 2131361895;

  public static final int action_delete = 2131361896;

  public static final int action_divider = 2131361897;

  public static final int action_empty_btn = 2131361898;

  public static final int action_icon = 2131361905;

  public static final int action_image = 2131361906;

  public static final int action_list = 2131361915;

  public static final int action_meetingCenterListFragment_to_meetingDateTimeSelectionFragment = 2131361916;

  /**
   * action_meetingConfirmationFragment_to_b2CMeetingDateTimeSelectionFragment (2131361917) and
   * action_meetingConfirmationFragment_to_meetingDateTimeSelectionFragment (2131361918) share
   * their whole first half. They differ only in what follows "_to_", where 'b' precedes 'm'. Each
   * name is a separate value, so code must reference the exact field, not a name it assembles at
   * runtime.
   */
  public static final int action_meetingConfirmationFragment_to_b2CMeetingDateTimeSelectionFragment = 2131361917;

  public static final int action_meetingConfirmationFragment_to_meetingDateTimeSelectionFragment = 2131361918;

  public static final int action_meetingDateTimeSelectionFragment_to_meetingCenterListFragment = 2131361919;

  /**
   * action_meeting_date_time_selection_fragment_to_meeting_status_fragment (2131361920) follows
   * action_meetingDateTimeSelectionFragment_to_meetingCenterListFragment (2131361919). After
   * "action_meeting", capital 'D' (68) sorts before the underscore (95). The two spellings hold
   * different values, so one cannot stand in for the other.
   */
  public static final int action_meeting_date_time_selection_fragment_to_meeting_status_fragment = 2131361920;

  public static final int action_menu_divider = 2131361921;

  public static final int action_menu_presenter = 2131361922;

  public static final int action_mode_bar = 2131361923;

  public static final int action_mode_bar_stub = 2131361924;

  public static final int action_mode_close_button = 2131361925;

  public static final int action_required_button = 2131361932;

  public static final int action_required_close_button = 2131361933;

  public static final int action_required_image = 2131361934;

  public static final int action_required_placeholder = 2131361935;

  public static final int action_required_subtitle = 2131361936;

  public static final int action_required_title = 2131361937;

  public static final int action_search = 2131361939;

  public static final int action_text = 2131361948;

  public static final int action_up_btn = 2131361949;

  public static final int action_valuePropositionFragment_to_meetingDateTimeSelectionFragment = 2131361956;

  public static final int action_voice_btn = 2131361959;

  /**
   * actions (2131361960) comes directly after action_voice_btn (2131361959) rather than before the
   * action_* names. After "action", the underscore (95) sorts before 's' (115), so the whole
   * action_* run precedes it.
   */
  public static final int actions = 2131361960;

  public static final int activity_chooser_view_content = 2131361962;

  public static final int activity_overlay_fragment_layout = 2131361964;

  public static final int ad_header = 2131361989;

  public static final int ad_image = 2131361991;

  public static final int ad_price = 2131361996;

  public static final int ad_title = 2131362002;

  /**
   * add (2131362005) sorts after ad_title (2131362002) because "ad_" precedes "add", with the
   * underscore (95) before 'd' (100). The three values between them belong to no name in this
   * class.
   */
  public static final int add = 2131362005;

  public static final int adjust_height = 2131362011;

  public static final int adjust_width = 2131362012;

  public static final int alertTitle = 2131362018;

  public static final int aligned = 2131362019;

  public static final int animateToEnd = 2131362027;

  public static final int animateToStart = 2131362028;

  public static final int app_bar = 2131362034;

  public static final int arrow_bottom = 2131362040;

  /**
   * asConfigured (2131362041) precedes async (2131362042) because capital 'C' (67) sorts before
   * 'y' (121). Mixed-case names therefore interleave with all-lower-case ones by raw code point,
   * not alphabetically ignoring case.
   */
  public static final int asConfigured = 2131362041;

  public static final int async = 2131362042;

  public static final int attach_camera = 2131362043;

  public static final int attach_gallery = 2131362044;

  public static final int attach_icons_container = 2131362045;

  public static final int attach_location = 2131362046;

  public static final int attach_options_container = 2131362047;

  public static final int attachment_options = 2131362048;

  public static final int auto = 2131362063;

  public static final int autoComplete = 2131362064;

  public static final int autoCompleteToEnd = 2131362065;

  public static final int autoCompleteToStart = 2131362066;

  public static final int auto_loading_bar = 2131362069;

  public static final int auto_reply_switch = 2131362070;

  /**
   * automatic (2131362072) comes after the auto_* names such as auto_reply_switch (2131362070),
   * since the underscore (95) sorts before 'm' (109). A search for ids "near" auto by value would
   * therefore reach the underscore names first.
   */
  public static final int automatic = 2131362072;

  /**
   * b2CMeetingDateTimeSelectionFragment (2131362077) and b2c_calendar_layout (2131362078) differ
   * in the case of one letter, and capital 'C' (67) sorts before lower-case 'c' (99). They are
   * distinct ids. Comparing names without regard to case would wrongly treat the two as one group.
   */
  public static final int b2CMeetingDateTimeSelectionFragment = 2131362077;

  public static final int b2c_calendar_layout = 2131362078;

  public static final int b2c_date_time_layout = 2131362079;

  public static final int backView = 2131362080;

  public static final int back_button = 2131362081;

  public static final int backgroundImage = 2131362083;

  public static final int banner_description = 2131362093;

  public static final int banner_image = 2131362094;

  public static final int banner_title = 2131362096;

  public static final int banner_title_logo = 2131362097;

  public static final int banner_title_store = 2131362099;

  public static final int banner_view = 2131362100;

  public static final int barrier = 2131362101;

  public static final int barrierNegotiation = 2131362108;

  public static final int baseContainer = 2131362109;

  public static final int baseToolbar = 2131362111;

  public static final int baseline = 2131362112;

  public static final int blocking = 2131362138;

  public static final int bookingSlotListView = 2131362147;

  public static final int bottom = 2131362154;

  public static final int bottomLine = 2131362155;

  public static final int bottomSheet = 2131362156;

  public static final int bounce = 2131362160;

  public static final int btnAction = 2131362173;

  public static final int btnAskQuestionsCTA = 2131362175;

  /**
   * btnConfirmBooking (2131362177) and confirmBooking (2131362465) are unrelated values despite
   * sharing a stem. A handler keyed on one fires only for the view that carries that exact id.
   */
  public static final int btnConfirmBooking = 2131362177;

  public static final int btnFirstCTA = 2131362183;

  public static final int btnItemAction = 2131362185;

  public static final int btnMeetingsFirstCTA = 2131362186;

  public static final int btnMeetingsSecondCTA = 2131362187;

  public static final int btnNegative = 2131362188;

  public static final int btnNegativeCTA = 2131362189;

  public static final int btnNeutral = 2131362190;

  public static final int btnOfferPrice = 2131362192;

  public static final int btnPositive = 2131362193;

  public static final int btnPositiveCTA = 2131362194;

  public static final int btnPurposeNewTime = 2131362195;

  public static final int btnSecondCTA = 2131362196;

  public static final int btnSendOfferCTA = 2131362198;

  public static final int btnSendOfferV2 = 2131362199;

  public static final int btnSetupMeeting = 2131362200;

  public static final int btn_actions = 2131362202;

  public static final int btn_appointment_call_center = 2131362204;

  public static final int btn_appointment_cancel = 2131362205;

  public static final int btn_appointment_reschedule = 2131362206;

  public static final int btn_get_started = 2131362216;

  public static final int buttonPanel = 2131362239;

  public static final int calendarDate = 2131362256;

  public static final int calendarDay = 2131362257;

  public static final int calendarLayout = 2131362258;

  public static final int calendarLayoutHeader = 2131362259;

  public static final int calendarMonth = 2131362260;

  public static final int calendarNextButton = 2131362261;

  public static final int calendarPrevButton = 2131362262;

  /**
   * calendarView (2131362263), calendarViewMain (2131362264) and calendar_view_main (2131362267)
   * are three different ids. The camel-case and underscore spellings of the same words do not
   * share a value, so code must use whichever field names the id that was assigned to the view.
   */
  public static final int calendarView = 2131362263;

  public static final int calendarViewMain = 2131362264;

  public static final int calendar_view_main = 2131362267;

  public static final int callView = 2131362269;

  public static final int cancel_action = 2131362280;

  public static final int cancel_button = 2131362281;

  public static final int cardTemplateRecyclerView = 2131362309;

  /**
   * card_ad_background begins the card_ad_* names at 2131362312. card_ad_title (2131362315) is not
   * the same id as ad_title (2131362002) further up. A shared suffix does not mean a shared value.
   */
  public static final int card_ad_background = 2131362312;

  public static final int card_ad_image = 2131362313;

  public static final int card_ad_price = 2131362314;

  public static final int card_ad_title = 2131362315;

  public static final int cb_conversation = 2131362339;

  public static final int cdlAutoAnswer = 2131362340;

  public static final int cdl_auto_reply = 2131362341;

  public static final int cdl_message_container = 2131362342;

  public static final int cdl_parent = 2131362343;

  public static final int cdl_root_view = 2131362344;

  public static final int center = 2131362368;

  public static final int centerLocationLayout = 2131362369;

  public static final int chain = 2131362373;

  public static final int chatInputTabs = 2131362380;

  public static final int chatInputViewpager = 2131362381;

  public static final int chat_input_view = 2131362383;

  public static final int chat_location_map = 2131362384;

  public static final int chat_unread_counter = 2131362385;

  /**
   * check (2131362387), checkbox (2131362389) and checked (2131362390) sort by prefix first and
   * then by the letter after "check", where 'b' precedes 'e'. Only checkbox and checked are
   * adjacent in value.
   */
  public static final int check = 2131362387;

  public static final int checkbox = 2131362389;

  public static final int checked = 2131362390;

  public static final int chip = 2131362393;

  public static final int chipCloud = 2131362397;

  public static final int chipContainer = 2131362398;

  /**
   * chipGroup (2131362399) and chip_group (2131362400) are adjacent in value but still two
   * distinct ids. Capital 'G' (71) sorts before the underscore (95), which is why the camel-case
   * form comes first. A switch can carry both as separate cases.
   */
  public static final int chipGroup = 2131362399;

  public static final int chip_group = 2131362400;

  /**
   * chips_item_filter (2131362402) comes after chip_group (2131362400) because the underscore (95)
   * after "chip" sorts before 's' (115). That keeps every chip_-prefixed name ahead of it.
   */
  public static final int chips_item_filter = 2131362402;

  public static final int chronometer = 2131362405;

  public static final int clCenterLocationLayout = 2131362409;

  public static final int clDateTimeLayout = 2131362411;

  public static final int clDetailsBanner = 2131362412;

  public static final int clInboxParent = 2131362413;

  public static final int clInventoryParent = 2131362414;

  public static final int clMakeOfferParent = 2131362415;

  public static final int clOfferBubble = 2131362416;

  public static final int clOfferFeedback = 2131362417;

  public static final int clParent = 2131362418;

  public static final int clSafetyTip = 2131362419;

  public static final int cl_ad_based_conversation = 2131362420;

  public static final int cl_b2c_onboarding = 2131362421;

  public static final int cl_conversation_ad = 2131362422;

  public static final int cl_delete_menu = 2131362423;

  public static final int cl_unable_to_connect = 2131362427;

  public static final int cl_view_container = 2131362428;

  public static final int clear_text = 2131362432;

  public static final int clickPhoneImage = 2131362435;

  public static final int clockIcon = 2131362441;

  public static final int collapsing_toolbar = 2131362451;

  public static final int confirmBooking = 2131362465;

  public static final int confirmLocation = 2131362467;

  public static final int confirmMeeting = 2131362468;

  public static final int confirm_button = 2131362470;

  public static final int confirmationErrorView = 2131362471;

  public static final int container = 2131362477;

  public static final int content = 2131362482;

  public static final int contentPanel = 2131362483;

  public static final int conversation_layout = 2131362489;

  public static final int conversation_tag_cta_group = 2131362490;

  public static final int coordinator = 2131362492;

  public static final int cos = 2131362495;

  public static final int counter = 2131362497;

  /**
   * cropedImage (2131362512) and croppedImage (2131362514) differ by one letter and are separate
   * ids, two values apart. The order follows 'e' (101) before 'p' (112) at the fifth character.
   * Reference whichever field holds the id given to the view in use.
   */
  public static final int cropedImage = 2131362512;

  public static final int croppedImage = 2131362514;

  public static final int crossView = 2131362518;

  public static final int cta = 2131362520;

  public static final int ctaDivider = 2131362522;

  public static final int custom = 2131362535;

  public static final int customPanel = 2131362545;

  public static final int customToolbar = 2131362546;

  public static final int customToolbarView = 2131362547;

  public static final int cut = 2131362551;

  public static final int cv_user = 2131362554;

  public static final int dark = 2131362557;

  public static final int dataBinding = 2131362558;

  public static final int dateDisplayMonthYear = 2131362560;

  public static final int dateTextLayout = 2131362561;

  public static final int dateTimeLayout = 2131362562;

  public static final int date_picker_actions = 2131362563;

  public static final int dayTimeIndicator = 2131362565;

  public static final int dayTimeIndicatorText = 2131362566;

  public static final int dealer_layout = 2131362572;

  public static final int decelerate = 2131362573;

  public static final int decelerateAndComplete = 2131362574;

  public static final int decor_content_parent = 2131362575;

  public static final int default_activity_button = 2131362579;

  public static final int delorean_map_error_text = 2131362581;

  public static final int delorean_map_title = 2131362582;

  public static final int deltaRelative = 2131362583;

  public static final int design_bottom_sheet = 2131362591;

  public static final int design_menu_item_action_area = 2131362592;

  public static final int design_menu_item_action_area_stub = 2131362593;

  public static final int design_menu_item_text = 2131362594;

  public static final int design_navigation_view = 2131362595;

  public static final int dialog_button = 2131362604;

  public static final int dialog_custom_message = 2131362609;

  public static final int dialog_custom_title = 2131362610;

  public static final int dialog_feature_ad_btn_not_now = 2131362613;

  public static final int disclaimerText = 2131362632;

  public static final int divider = 2131362639;

  public static final int divider_bottom = 2131362640;

  public static final int divider_top = 2131362641;

  public static final int dot_progress_bar = 2131362652;

  public static final int dotted_line = 2131362653;

  /**
   * dotted_line_1 (2131362654) is one above dotted_line (2131362653), because a name always sorts
   * directly after its own prefix when nothing else falls between. dot_progress_bar (2131362652)
   * sits just before both, since "dot_" precedes "dott".
   */
  public static final int dotted_line_1 = 2131362654;

  public static final int dragDown = 2131362656;

  public static final int dragLeft = 2131362658;

  public static final int dragRight = 2131362659;

  public static final int dragUp = 2131362661;

  public static final int dropdown_menu = 2131362662;

  public static final int dummy_focusable_view = 2131362663;

  public static final int durationLabel = 2131362665;

  public static final int easeIn = 2131362669;

  /**
   * easeIn (2131362669), easeInOut (2131362670) and easeOut (2131362671) run in consecutive
   * values. The shorter prefix easeIn leads, and easeInOut precedes easeOut because 'I' (73) sorts
   * before 'O' (79).
   */
  public static final int easeInOut = 2131362670;

  public static final int easeOut = 2131362671;

  public static final int edit_message = 2131362675;

  public static final int edit_query = 2131362683;

  public static final int edtContent = 2131362685;

  public static final int email = 2131362686;

  public static final int empty_default_action = 2131362697;

  public static final int empty_default_container = 2131362698;

  public static final int empty_default_image = 2131362699;

  public static final int empty_default_subtitle = 2131362700;

  public static final int empty_default_title = 2131362701;

  public static final int end = 2131362708;

  public static final int end_padder = 2131362709;

  public static final int errorHeader = 2131362714;

  public static final int errorMessage = 2131362716;

  public static final int errorNoStore = 2131362717;

  public static final int errorTitle = 2131362719;

  /**
   * errorView (2131362720) is distinct from confirmationErrorView (2131362471) and slotErrorView
   * (2131364249), which sort far away under their own first letters. A lookup by errorView returns
   * only the view that carries this exact value.
   */
  public static final int errorView = 2131362720;

  public static final int etSellOptionPrice = 2131362733;

  public static final int expand_activities_button = 2131362761;

  public static final int expanded_menu = 2131362764;

  public static final int fade = 2131362771;

  public static final int fake_msg_container = 2131362772;

  public static final int fill = 2131362795;

  public static final int filled = 2131362799;

  public static final int fixed = 2131362816;

  public static final int flPriceSuggestion = 2131362821;

  public static final int fl_chat_input_expiry = 2131362822;

  public static final int fl_container = 2131362823;

  public static final int fl_quick_filter = 2131362825;

  public static final int fl_unable_to_connect = 2131362826;

  public static final int flip = 2131362828;

  public static final int folderName = 2131362831;

  public static final int folderRV = 2131362832;

  public static final int forever = 2131362858;

  public static final int fragment_container_view_tag = 2131362863;

  public static final int get_directions_button = 2131362876;

  public static final int ghost_view = 2131362878;

  public static final int ghost_view_holder = 2131362879;

  public static final int gif = 2131362880;

  public static final int glide_custom_view_target_tag = 2131362889;

  /**
   * gone holds 2131362890, while invisible and visible hold 2131363102 and 2131364940. These names
   * sit where the sort puts them, not together. Their values are unrelated, so no ordering between
   * them can be relied on.
   */
  public static final int gone = 2131362890;

  public static final int gridTile = 2131362903;

  public static final int groupCenterList = 2131362906;

  public static final int groupNegotiation = 2131362909;

  public static final int groupRecommendedViews = 2131362910;

  public static final int groupSellerNegotiation = 2131362911;

  public static final int group_approved_dealer_view = 2131362913;

  public static final int group_divider = 2131362914;

  public static final int group_reply_view = 2131362916;

  public static final int group_search = 2131362917;

  public static final int hardware = 2131362934;

  public static final int header = 2131362935;

  public static final int header_text = 2131362948;

  public static final int heading = 2131362950;

  public static final int helpful = 2131362957;

  public static final int highlight = 2131362959;

  public static final int holding_btn_layout = 2131362962;

  public static final int home = 2131362963;

  public static final int honorRequest = 2131362974;

  public static final int horizontalStepsRecyclerView = 2131362978;

  public static final int hybrid = 2131362979;

  public static final int icAddress = 2131362982;

  public static final int icName = 2131362983;

  /**
   * ic_address (2131362985) is three above icAddress (2131362982). The two are separate ids even
   * though the words match. Capital 'A' (65) sorts before the underscore, which puts all the icX
   * names ahead of the ic_ names, and ic_name (2131362989) and icName (2131362983) split the same
   * way.
   */
  public static final int ic_address = 2131362985;

  public static final int ic_arrow = 2131362986;

  public static final int ic_contact_share = 2131362987;

  public static final int ic_name = 2131362989;

  public static final int ic_seperator = 2131362990;

  public static final int icon = 2131362991;

  public static final int icon_group = 2131362993;

  public static final int icon_only = 2131362998;

  public static final int ignore = 2131363001;

  public static final int ignoreRequest = 2131363002;

  /**
   * image (2131363005), imageLabel (2131363008), imageView (2131363014) and image_frame_layout
   * (2131363023) follow the prefix-then-code-point rule. Capitals 'L' and 'V' both sort before the
   * underscore, and the steps of 3, 6 and 9 between them show that related names need not have
   * adjacent values.
   */
  public static final int image = 2131363005;

  public static final int imageLabel = 2131363008;

  public static final int imageView = 2131363014;

  public static final int image_frame_layout = 2131363023;

  public static final int image_pager = 2131363028;

  public static final int image_placeholder = 2131363029;

  public static final int image_progress = 2131363031;

  public static final int img = 2131363040;

  public static final int imgCoverText = 2131363041;

  public static final int imgSelectedText = 2131363042;

  public static final int indicator = 2131363060;

  public static final int info = 2131363061;

  public static final int inspectionCenterDetailBottomSheet = 2131363070;

  public static final int inspectionCenterItemLayout = 2131363073;

  public static final int inspectionCenterRecyclerView = 2131363076;

  public static final int inspectionDefaultCenter = 2131363077;

  public static final int inspection_center_address = 2131363078;

  public static final int inspection_center_distance = 2131363080;

  public static final int inspection_center_logo = 2131363083;

  public static final int inspection_center_title = 2131363084;

  public static final int interventionContainer = 2131363100;

  public static final int intervention_ui_container = 2131363101;

  public static final int invisible = 2131363102;

  public static final int italic = 2131363104;

  public static final int item_count = 2131363115;

  public static final int item_count_layout = 2131363116;

  public static final int item_delete_chat = 2131363117;

  public static final int item_delete_forever = 2131363118;

  public static final int item_follow_up = 2131363141;

  public static final int item_images = 2131363143;

  public static final int item_mark_as_read = 2131363145;

  public static final int item_mark_as_sold = 2131363146;

  public static final int item_name = 2131363147;

  public static final int item_search_actions = 2131363151;

  public static final int item_search_autocomplete = 2131363152;

  public static final int item_search_delete = 2131363153;

  public static final int item_search_image = 2131363154;

  public static final int item_search_subtitle = 2131363155;

  public static final int item_search_title = 2131363156;

  public static final int item_touch_helper_previous_elevation = 2131363158;

  /**
   * ivAd (2131363160) and iv_ad (2131363245) are 85 apart, because every ivX name, with capital
   * letters sorting first, is declared before any iv_ name. They are two distinct ids, so
   * replacing one name with the other in code changes which view is matched.
   */
  public static final int ivAd = 2131363160;

  public static final int ivAdImage = 2131363162;

  public static final int ivAgreedIcon = 2131363164;

  public static final int ivAppointmentDate = 2131363165;

  public static final int ivAppointmentTime = 2131363166;

  public static final int ivBenefitIcon = 2131363169;

  public static final int ivBuyerImage = 2131363170;

  public static final int ivCancelDialog = 2131363171;

  public static final int ivCancelSafetyTip = 2131363172;

  public static final int ivCarLogo = 2131363173;

  public static final int ivCelebration = 2131363176;

  public static final int ivCloseSetupMeeting = 2131363177;

  public static final int ivDetailsCarKey = 2131363180;

  public static final int ivDialogIcon = 2131363181;

  public static final int ivDialogImage = 2131363182;

  public static final int ivFirstTickIcon = 2131363184;

  public static final int ivHeader = 2131363186;

  public static final int ivImage = 2131363187;

  public static final int ivIndicator = 2131363188;

  public static final int ivItemClose = 2131363191;

  public static final int ivItemIcon = 2131363192;

  public static final int ivKnowMore = 2131363193;

  public static final int ivLineIndicator = 2131363195;

  public static final int ivLoading = 2131363196;

  public static final int ivMeetingIcon = 2131363200;

  public static final int ivMeetingPendingIndicatorFirst = 2131363201;

  public static final int ivMeetingPendingIndicatorSecond = 2131363202;

  public static final int ivMeetingPendingIndicatorThird = 2131363203;

  public static final int ivMeetingRequestCalendarIcon = 2131363204;

  public static final int ivMeetingRequestLocationIcon = 2131363205;

  public static final int ivMeetingRequestStatusIcon = 2131363206;

  public static final int ivO2O = 2131363207;

  public static final int ivOfferAgreed = 2131363208;

  public static final int ivOfferAgreedIcon = 2131363209;

  public static final int ivOfferIconV2 = 2131363210;

  public static final int ivPoweredByIcon = 2131363211;

  public static final int ivPredictOfferCancel = 2131363212;

  public static final int ivPredictOfferIcon = 2131363213;

  public static final int ivRectangle = 2131363219;

  public static final int ivRectangleMeeting = 2131363220;

  public static final int ivRectangleSeller = 2131363221;

  public static final int ivReplyMessageClose = 2131363222;

  public static final int ivSafetyTip = 2131363223;

  public static final int ivSafetyTipIcon = 2131363224;

  public static final int ivSafetyTipInfoIcon = 2131363225;

  public static final int ivSafetyTipOlxIcon = 2131363226;

  public static final int ivSecondTickIcon = 2131363228;

  public static final int ivSeeProduct = 2131363229;

  public static final int ivSellerImage = 2131363230;

  public static final int ivSteps = 2131363231;

  public static final int ivThirdTickIcon = 2131363232;

  public static final int ivTooltipClose = 2131363234;

  public static final int ivTransactionIcon = 2131363235;

  public static final int ivTriangle = 2131363236;

  public static final int ivTriangleMeeting = 2131363237;

  public static final int ivTriangleSeller = 2131363238;

  public static final int ivUser = 2131363239;

  public static final int iv_ad = 2131363245;

  public static final int iv_ad_thumb = 2131363246;

  public static final int iv_arrow = 2131363249;

  public static final int iv_autos_icon_dealer = 2131363254;

  public static final int iv_autos_icon_only = 2131363255;

  public static final int iv_b2c_onboarding = 2131363256;

  public static final int iv_car_logo = 2131363259;

  public static final int iv_checkbox = 2131363261;

  public static final int iv_close = 2131363263;

  public static final int iv_cross = 2131363267;

  public static final int iv_delete = 2131363268;

  public static final int iv_dot = 2131363269;

  public static final int iv_item_icon = 2131363276;

  public static final int iv_location_icon = 2131363278;

  public static final int iv_notch = 2131363282;

  public static final int iv_popup_menu = 2131363284;

  public static final int iv_retry = 2131363288;

  public static final int jumpToEnd = 2131363299;

  public static final int jumpToStart = 2131363300;

  public static final int labeled = 2131363338;

  public static final int largeLabel = 2131363342;

  public static final int last_message_time = 2131363344;

  public static final int layout = 2131363348;

  public static final int layoutBenefitsMeeting = 2131363349;

  public static final int layout_b2c_benefits_meeting = 2131363351;

  public static final int layout_b2c_dealer = 2131363352;

  public static final int layout_b2c_store = 2131363353;

  public static final int left = 2131363356;

  public static final int light = 2131363358;

  public static final int line1 = 2131363359;

  /**
   * line3 (2131363360) is exactly line1 (2131363359) plus one, and no line2 appears here. Code
   * that derives a "next line" id by adding one to line1 gets line3. linear (2131363361) follows
   * because '3' (51) sorts before 'a' (97).
   */
  public static final int line3 = 2131363360;

  public static final int linear = 2131363361;

  public static final int listMode = 2131363370;

  public static final int list_item = 2131363372;

  public static final int llCalendarLayout = 2131363382;

  public static final int llCounterOffer = 2131363387;

  public static final int llMakeOfferView = 2131363395;

  public static final int llNegotiationSeller = 2131363396;

  public static final int llRejectedOfferPrice = 2131363402;

  public static final int llSafetyTipsDesc = 2131363405;

  public static final int llSellerOfferPrice = 2131363407;

  public static final int ll_buttons = 2131363414;

  public static final int ll_container = 2131363415;

  public static final int ll_conversations = 2131363416;

  public static final int ll_make_Offer_parent = 2131363417;

  public static final int ll_message_loadprogress = 2131363418;

  public static final int ll_parent = 2131363419;

  public static final int load_more = 2131363423;

  public static final int load_more_message = 2131363424;

  /**
   * loading (2131363425) follows load_more (2131363423) and load_more_message (2131363424). After
   * "load", the underscore (95) sorts before 'i' (105), so both load_ names come first despite
   * being longer.
   */
  public static final int loading = 2131363425;

  public static final int locationIcon = 2131363434;

  public static final int logo = 2131363461;

  public static final int lottie_layer_name = 2131363464;

  public static final int lv_deeplink_holder = 2131363466;

  public static final int map = 2131363474;

  public static final int map_content = 2131363479;

  public static final int map_inactive = 2131363480;

  public static final int map_pin = 2131363482;

  public static final int map_view = 2131363483;

  public static final int masked = 2131363485;

  public static final int media_actions = 2131363510;

  public static final int meetingCenterDetailView = 2131363513;

  public static final int meetingCenterListFragment = 2131363514;

  public static final int meetingConfirmationFragment = 2131363515;

  public static final int meetingDateTimeSelectionFragment = 2131363516;

  public static final int meeting_center_detail_map = 2131363517;

  public static final int meeting_center_map = 2131363518;

  public static final int meeting_navigaiton = 2131363519;

  /**
   * meeting_navigaiton (2131363519) and meeting_navigation (2131363520) are two constants with
   * different values. The first sorts first because 'i' (105) precedes 't' (116) at the point
   * where they differ. A reference must use the exact field whose value matches the view it
   * targets, since the two never compare equal.
   */
  public static final int meeting_navigation = 2131363520;

  public static final int menu_action_call = 2131363522;

  public static final int menu_block = 2131363524;

  public static final int menu_delete = 2131363527;

  public static final int menu_meeting = 2131363531;

  public static final int menu_report = 2131363532;

  public static final int menu_safety_tip = 2131363534;

  public static final int menu_sms = 2131363537;

  public static final int message = 2131363540;

  public static final int message_call = 2131363544;

  public static final int message_cta_group = 2131363546;

  public static final int message_image = 2131363549;

  public static final int message_image_progress = 2131363550;

  public static final int message_info = 2131363551;

  public static final int message_list = 2131363553;

  public static final int message_location = 2131363554;

  public static final int message_over_container = 2131363555;

  public static final int message_text = 2131363556;

  public static final int message_time = 2131363557;

  public static final int mini = 2131363561;

  public static final int month_grid = 2131363565;

  public static final int month_navigation_bar = 2131363566;

  public static final int month_navigation_fragment_toggle = 2131363567;

  public static final int month_navigation_next = 2131363568;

  public static final int month_navigation_previous = 2131363569;

  public static final int month_title = 2131363570;

  public static final int more_menu = 2131363575;

  public static final int motion_base = 2131363576;

  public static final int msg_container_group = 2131363577;

  /**
   * mtrl_calendar_day_selector_frame starts a run of consecutive values from 2131363578 up to
   * mtrl_internal_children_alpha_tag at 2131363588. mtrl_picker_fullscreen then jumps to
   * 2131363590, skipping 2131363589. This is another place where counting along from a neighbour
   * fails.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131363578;

  public static final int mtrl_calendar_days_of_week = 2131363579;

  public static final int mtrl_calendar_frame = 2131363580;

  public static final int mtrl_calendar_main_pane = 2131363581;

  public static final int mtrl_calendar_months = 2131363582;

  public static final int mtrl_calendar_selection_frame = 2131363583;

  public static final int mtrl_calendar_text_input_frame = 2131363584;

  public static final int mtrl_calendar_year_selector_frame = 2131363585;

  public static final int mtrl_card_checked_layer_id = 2131363586;

  public static final int mtrl_child_content_container = 2131363587;

  public static final int mtrl_internal_children_alpha_tag = 2131363588;

  public static final int mtrl_picker_fullscreen = 2131363590;

  public static final int mtrl_picker_header = 2131363591;

  public static final int mtrl_picker_header_selection_text = 2131363592;

  public static final int mtrl_picker_header_title_and_selection = 2131363593;

  public static final int mtrl_picker_header_toggle = 2131363594;

  public static final int mtrl_picker_text_input_date = 2131363595;

  public static final int mtrl_picker_text_input_range_end = 2131363596;

  public static final int mtrl_picker_text_input_range_start = 2131363597;

  public static final int mtrl_picker_title_text = 2131363598;

  public static final int multiply = 2131363603;

  public static final int nav_controller_view_tag = 2131363619;

  public static final int nav_host_fragment = 2131363621;

  public static final int nav_host_fragment_container = 2131363622;

  public static final int navigation_header_container = 2131363625;

  /**
   * no holds 2131363643 and yes holds 2131364963, 1320 apart. Their positions come purely from the
   * sort of their names, so nothing about their pairing in meaning is encoded in their values.
   */
  public static final int no = 2131363643;

  public static final int none = 2131363653;

  public static final int normal = 2131363654;

  public static final int notification_background = 2131363661;

  public static final int notification_main_column = 2131363669;

  public static final int notification_main_column_container = 2131363670;

  public static final int off = 2131363677;

  /**
   * on (2131363683) is six above off (2131363677). onAttachStateChangeListener (2131363684)
   * directly follows, since on is its prefix. As with other pairs, code cannot flip between the
   * two by adding or subtracting a fixed step.
   */
  public static final int on = 2131363683;

  public static final int onAttachStateChangeListener = 2131363684;

  public static final int onDateChanged = 2131363685;

  public static final int openingHours = 2131363688;

  public static final int openingHoursLayout = 2131363689;

  public static final int option_name = 2131363692;

  public static final int ossRecycleView = 2131363701;

  public static final int outline = 2131363707;

  public static final int packed = 2131363725;

  public static final int parallax = 2131363731;

  public static final int parent = 2131363733;

  public static final int parentPanel = 2131363736;

  public static final int parentRelative = 2131363737;

  public static final int parent_matrix = 2131363741;

  public static final int password_toggle = 2131363743;

  public static final int path = 2131363744;

  public static final int pathRelative = 2131363745;

  public static final int pb_message_loading = 2131363748;

  public static final int percent = 2131363750;

  public static final int phoneIcon = 2131363753;

  public static final int phoneNumber = 2131363754;

  public static final int phoneNumberText = 2131363755;

  public static final int photo_count = 2131363762;

  public static final int pin = 2131363764;

  public static final int position = 2131363794;

  public static final int postAdOnlineButton = 2131363795;

  public static final int postLayout = 2131363796;

  public static final int posting_map_button = 2131363803;

  public static final int primaryButton = 2131363884;

  public static final int progressBar = 2131363907;

  public static final int progressImageView = 2131363909;

  public static final int progressView = 2131363910;

  public static final int progressViewMakeOffer = 2131363911;

  public static final int progressViewNegotiation = 2131363912;

  /**
   * progress_bar (2131363913) and progressBar (2131363907) are six apart and fully distinct. The
   * whole progressX run, from progressBar to progressViewNegotiation, fills the space between them
   * because capitals sort before the underscore.
   */
  public static final int progress_bar = 2131363913;

  public static final int progress_circular = 2131363916;

  public static final int progress_horizontal = 2131363918;

  public static final int progress_load = 2131363920;

  public static final int questionCLoud = 2131363965;

  /**
   * questionCloudContainer (2131363967) follows questionCLoud (2131363965) because capital 'L'
   * (76) sorts before lower-case 'l' (108) at the tenth character. The two are separate ids two
   * values apart despite the near-identical stems.
   */
  public static final int questionCloudContainer = 2131363967;

  public static final int radio = 2131363971;

  /**
   * ragnarokCustomErrorView (2131363976) is a different id from a_ragnarok_custom_error_view
   * (2131361816), 2160 lower. Both names are kept, and each one matches only the view that carries
   * its own value.
   */
  public static final int ragnarokCustomErrorView = 2131363976;

  public static final int ragnarokQuestionErrorView = 2131363977;

  public static final int ragnarok_inspectionChangeStore = 2131363978;

  public static final int ragnarok_make_offer_view = 2131363979;

  public static final int rcvInventoryCard = 2131363992;

  public static final int rectangles = 2131364001;

  public static final int replyAnimation = 2131364013;

  public static final int restart = 2131364019;

  public static final int retryTextView = 2131364026;

  public static final int retryView = 2131364027;

  public static final int retry_image_icon = 2131364031;

  public static final int reveal_animation_container = 2131364032;

  public static final int reverse = 2131364033;

  public static final int reverseSawtooth = 2131364034;

  public static final int right = 2131364041;

  public static final int right_icon = 2131364043;

  public static final int right_side = 2131364044;

  public static final int rl_expiry = 2131364054;

  public static final int rl_parent = 2131364057;

  public static final int rootLayout = 2131364061;

  public static final int root_container = 2131364062;

  public static final int rounded = 2131364064;

  public static final int rrmvReplyMessage = 2131364066;

  public static final int rvBookingDetails = 2131364072;

  public static final int rvBookingSlot = 2131364073;

  public static final int rvInspectionCenterRecyclerView = 2131364077;

  public static final int rvOfferSuggestion = 2131364082;

  public static final int rvQuestions = 2131364084;

  public static final int rvValueProposition = 2131364086;

  public static final int rv_ad_based_conversation = 2131364087;

  public static final int rv_conversations = 2131364093;

  public static final int rv_delorean_empty_view = 2131364094;

  public static final int rv_delorean_list = 2131364095;

  public static final int rv_delorean_progess_bar_title = 2131364096;

  public static final int rv_delorean_progress_bar = 2131364097;

  public static final int rv_documents = 2131364098;

  public static final int rv_inventoryThreads = 2131364099;

  public static final int rv_quick_filter = 2131364101;

  public static final int rv_search = 2131364103;

  public static final int rv_steps = 2131364104;

  public static final int safety_header = 2131364108;

  public static final int safety_icon = 2131364109;

  public static final int safety_label = 2131364110;

  public static final int safety_tip_action = 2131364111;

  public static final int satellite = 2131364112;

  public static final int save_non_transition_alpha = 2131364114;

  public static final int save_overlay_view = 2131364115;

  /**
   * sawtooth (2131364116) follows satellite (2131364112) and the save_* names (2131364114,
   * 2131364115). The third letters 't', 'v' and 'w' set the order, and reverseSawtooth
   * (2131364034) sorts far earlier under 'r'.
   */
  public static final int sawtooth = 2131364116;

  public static final int scale = 2131364117;

  public static final int screen = 2131364118;

  public static final int scrollIndicatorDown = 2131364124;

  public static final int scrollIndicatorUp = 2131364125;

  public static final int scrollView = 2131364127;

  /**
   * scrollable (2131364130) comes after scrollView (2131364127) because capital 'V' (86) sorts
   * before 'a' (97). Both scrollIndicator names and scrollView are therefore declared ahead of it.
   */
  public static final int scrollable = 2131364130;

  public static final int search = 2131364135;

  public static final int searchTextView = 2131364136;

  public static final int search_badge = 2131364138;

  public static final int search_bar = 2131364139;

  public static final int search_button = 2131364140;

  public static final int search_close_btn = 2131364141;

  public static final int search_edit_frame = 2131364142;

  public static final int search_go_btn = 2131364144;

  public static final int search_layout = 2131364146;

  public static final int search_location_list = 2131364147;

  public static final int search_mag_icon = 2131364148;

  public static final int search_map_input = 2131364149;

  public static final int search_map_location_container = 2131364150;

  public static final int search_map_location_icon = 2131364151;

  public static final int search_map_search_icon = 2131364152;

  public static final int search_plate = 2131364154;

  public static final int search_shadow = 2131364155;

  public static final int search_src_text = 2131364156;

  public static final int search_top_bar = 2131364157;

  public static final int search_view = 2131364158;

  public static final int search_voice_btn = 2131364159;

  public static final int select_dialog_listview = 2131364176;

  /**
   * selected (2131364180) follows select_dialog_listview (2131364176) because the underscore (95)
   * after "select" sorts before 'e' (101). Then come selectedCenter and selectedDate, with
   * capitals, before selected_center_heading.
   */
  public static final int selected = 2131364180;

  public static final int selectedCenter = 2131364181;

  public static final int selectedDate = 2131364182;

  public static final int selected_center_heading = 2131364187;

  public static final int send_message = 2131364201;

  public static final int send_message_divider = 2131364202;

  public static final int send_msg_btn = 2131364203;

  public static final int send_msg_btn_container = 2131364204;

  public static final int seperator = 2131364210;

  public static final int shortcut = 2131364214;

  public static final int sin = 2131364239;

  public static final int slide = 2131364244;

  public static final int slide_to_cancel = 2131364245;

  public static final int slide_to_cancel_container = 2131364246;

  public static final int slotErrorView = 2131364249;

  public static final int smallLabel = 2131364251;

  public static final int snackbar_action = 2131364254;

  public static final int snackbar_text = 2131364255;

  public static final int software = 2131364260;

  public static final int spacer = 2131364261;

  public static final int spline = 2131364265;

  public static final int split_action_bar = 2131364266;

  public static final int spread = 2131364267;

  public static final int spread_inside = 2131364268;

  public static final int square = 2131364269;

  public static final int src_atop = 2131364272;

  public static final int src_in = 2131364273;

  public static final int src_over = 2131364274;

  public static final int standard = 2131364275;

  public static final int start = 2131364276;

  public static final int startHorizontal = 2131364277;

  public static final int startVertical = 2131364278;

  public static final int staticLayout = 2131364281;

  public static final int staticPostLayout = 2131364282;

  public static final int status_bar_latest_event_content = 2131364290;

  public static final int stop = 2131364310;

  public static final int stretch = 2131364315;

  public static final int submenuarrow = 2131364327;

  public static final int submit_area = 2131364328;

  public static final int subtitle = 2131364330;

  public static final int suggestion_icon = 2131364334;

  public static final int suggestion_list = 2131364335;

  public static final int suggestion_text = 2131364336;

  public static final int sv_intervention = 2131364343;

  public static final int switcher = 2131364348;

  public static final int system_card_highlight = 2131364349;

  public static final int tabLayout = 2131364352;

  public static final int tabMode = 2131364353;

  /**
   * tab_layout (2131364354) and tabLayout (2131364352) are separate ids, with tabMode (2131364353)
   * between them. Capitals 'L' and 'M' sort before the underscore. A check against one will not
   * accept the other.
   */
  public static final int tab_layout = 2131364354;

  public static final int tag_accessibility_actions = 2131364359;

  public static final int tag_accessibility_clickable_spans = 2131364360;

  public static final int tag_accessibility_heading = 2131364361;

  public static final int tag_accessibility_pane_title = 2131364362;

  public static final int tag_screen_reader_focusable = 2131364364;

  public static final int tag_transition_group = 2131364365;

  public static final int tag_unhandled_key_event_manager = 2131364367;

  public static final int tag_unhandled_key_listeners = 2131364368;

  public static final int terrain = 2131364377;

  public static final int test_checkbox_android_button_tint = 2131364378;

  public static final int test_checkbox_app_button_tint = 2131364379;

  public static final int text = 2131364382;

  public static final int text2 = 2131364383;

  public static final int textInputLayout = 2131364386;

  public static final int textSpacerNoButtons = 2131364388;

  public static final int textSpacerNoTitle = 2131364389;

  public static final int textView = 2131364392;

  public static final int textWatcher = 2131364397;

  public static final int text_input_end_icon = 2131364399;

  public static final int text_input_start_icon = 2131364402;

  /**
   * textinput_counter (2131364406) sorts after text_input_start_icon (2131364402). Following
   * "text", the underscore (95) precedes 'i' (105), so every text_ name comes before every
   * textinput_ name.
   */
  public static final int textinput_counter = 2131364406;

  public static final int textinput_error = 2131364407;

  public static final int textinput_helper_text = 2131364408;

  public static final int time = 2131364420;

  public static final int timeText = 2131364421;

  public static final int timeTextLayout = 2131364422;

  public static final int tips_recycler_view = 2131364427;

  public static final int tips_title = 2131364428;

  public static final int tips_title_image = 2131364429;

  public static final int title = 2131364430;

  public static final int titleDividerNoCustom = 2131364431;

  public static final int titleView = 2131364433;

  public static final int title_cta_container = 2131364436;

  public static final int title_template = 2131364441;

  public static final int tlQuestions = 2131364447;

  public static final int tool_tip_group = 2131364452;

  /**
   * toolbar (2131364453) follows tool_tip_group (2131364452) because "tool_" precedes "toolb",
   * with the underscore (95) before 'b' (98). Further on, top (2131364477) sorts after tooltipView
   * because "too" precedes "top".
   */
  public static final int toolbar = 2131364453;

  public static final int toolbarBackButton = 2131364454;

  public static final int toolbarTitle = 2131364456;

  public static final int toolbarView = 2131364457;

  public static final int toolbar_cross_button = 2131364458;

  public static final int toolbar_inbox = 2131364462;

  public static final int toolbar_location = 2131364463;

  public static final int toolbar_main = 2131364468;

  public static final int toolbar_shadow = 2131364471;

  public static final int tooltipNudge = 2131364474;

  public static final int tooltipView = 2131364475;

  public static final int top = 2131364477;

  public static final int topPanel = 2131364479;

  public static final int touch_outside = 2131364488;

  public static final int transition_current_scene = 2131364492;

  public static final int transition_layout_save = 2131364493;

  public static final int transition_position = 2131364494;

  public static final int transition_scene_layoutid_cache = 2131364495;

  public static final int transition_transform = 2131364496;

  public static final int transparent_view = 2131364498;

  public static final int triangle = 2131364499;

  public static final int tvAdInfo = 2131364507;

  public static final int tvAdName = 2131364509;

  public static final int tvAdPriceRange = 2131364513;

  public static final int tvAppealingTitle = 2131364516;

  public static final int tvAppointmentDate = 2131364517;

  public static final int tvAppointmentDescription = 2131364518;

  public static final int tvAppointmentTime = 2131364519;

  public static final int tvAppointmentTimeLeft = 2131364520;

  public static final int tvAppointmentTitle = 2131364521;

  public static final int tvAvailableTitle = 2131364522;

  public static final int tvBannerText = 2131364523;

  public static final int tvBookMeetingDescription = 2131364525;

  public static final int tvBookMeetingTitle = 2131364526;

  public static final int tvCalendarTitle = 2131364528;

  public static final int tvCancel = 2131364529;

  public static final int tvCategoryTitle = 2131364532;

  public static final int tvCenterListTitle = 2131364533;

  public static final int tvChangeCenter = 2131364534;

  public static final int tvCongratulationsDescription = 2131364535;

  public static final int tvCongratulationsOffer = 2131364536;

  public static final int tvCongratulationsOfferPrice = 2131364537;

  public static final int tvCongratulationsTitle = 2131364538;

  public static final int tvCounterBuyerOfferPrice = 2131364540;

  public static final int tvCounterBuyerOfferTitle = 2131364541;

  public static final int tvCounterRejectedOfferIcon = 2131364542;

  public static final int tvCurrencyFieldViewV2 = 2131364543;

  public static final int tvCurrencySymbol = 2131364544;

  public static final int tvDateTime = 2131364546;

  public static final int tvDetailsTitle = 2131364549;

  public static final int tvDialogDescSecond = 2131364550;

  public static final int tvDialogDescription = 2131364551;

  public static final int tvDialogMessage = 2131364552;

  public static final int tvDialogTitle = 2131364553;

  public static final int tvEmptyDescription = 2131364554;

  public static final int tvEmptyDescriptionSecond = 2131364555;

  public static final int tvEmptyTitle = 2131364556;

  public static final int tvErrorDescription = 2131364557;

  public static final int tvErrorTitle = 2131364558;

  public static final int tvFirstPoint = 2131364561;

  public static final int tvInspectionCenterDistance = 2131364570;

  public static final int tvInspectionCenterLocation = 2131364571;

  public static final int tvInventoryName = 2131364572;

  public static final int tvInventoryPrice = 2131364573;

  public static final int tvInventoryValue = 2131364574;

  public static final int tvItemDescription = 2131364575;

  public static final int tvKnowMoreDescription = 2131364577;

  public static final int tvKnowMoreTitle = 2131364578;

  public static final int tvMainTitle = 2131364588;

  public static final int tvMeetingBenefitDescription = 2131364590;

  public static final int tvMeetingBenefitTitle = 2131364591;

  public static final int tvMeetingBenefitsTitle = 2131364592;

  public static final int tvMeetingCenterListHeader = 2131364593;

  public static final int tvMeetingIconDescription = 2131364594;

  public static final int tvMeetingRequestPlace = 2131364595;

  public static final int tvMeetingRequestTime = 2131364596;

  public static final int tvMeetingRequestTitle = 2131364597;

  public static final int tvMeetingTimeMsg = 2131364598;

  public static final int tvNearestStore = 2131364604;

  public static final int tvOfferPrice = 2131364605;

  public static final int tvOfferPriceMeeting = 2131364606;

  public static final int tvOfferPriceSeller = 2131364607;

  public static final int tvOfferReviewDesc = 2131364608;

  public static final int tvOfferReviewTitle = 2131364609;

  public static final int tvOfferReviewV2 = 2131364610;

  public static final int tvOfferSuggestionV2 = 2131364611;

  public static final int tvOfferTitle = 2131364612;

  public static final int tvOfferTitleSeller = 2131364613;

  public static final int tvPoweredByTitle = 2131364619;

  public static final int tvPredictOfferDescription = 2131364620;

  public static final int tvPredictOfferTitle = 2131364621;

  public static final int tvRecommendedOffersTitle = 2131364624;

  public static final int tvRejectedOfferIcon = 2131364625;

  public static final int tvRejectedPrice = 2131364626;

  public static final int tvRejectedTitle = 2131364627;

  public static final int tvReplyMessage = 2131364628;

  public static final int tvReplyUserTitle = 2131364629;

  public static final int tvResponseDescription = 2131364630;

  public static final int tvSafetyTip = 2131364631;

  public static final int tvSafetyTipSubtitle = 2131364632;

  public static final int tvSafetyTipTitle = 2131364633;

  public static final int tvSafetyTips = 2131364634;

  public static final int tvSecondPoint = 2131364635;

  public static final int tvSelectOptions = 2131364637;

  public static final int tvSelectedCity = 2131364638;

  public static final int tvSellInstantTitle = 2131364640;

  public static final int tvSellerCounterPrice = 2131364641;

  public static final int tvSellerName = 2131364642;

  public static final int tvSellerOfferTitle = 2131364643;

  public static final int tvSend = 2131364644;

  public static final int tvSerialNumber = 2131364645;

  public static final int tvThirdPoint = 2131364652;

  /**
   * tvTitle (2131364653) and tv_title (2131364776) are 123 apart. Every tvX camel-case name sorts
   * before every tv_ name because capitals precede the underscore. Switching between the two
   * spellings in code changes the id that is matched.
   */
  public static final int tvTitle = 2131364653;

  public static final int tvTransactionIconDescription = 2131364654;

  public static final int tvTrueMarketPrice = 2131364655;

  public static final int tvUnlockOffer = 2131364656;

  public static final int tvUnreadTagBanner = 2131364657;

  public static final int tvVenue = 2131364660;

  public static final int tvVenueTitle = 2131364661;

  /**
   * tv_Offer (2131364664) leads the tv_ names even though "ad" would come first alphabetically.
   * Capital 'O' (79) sorts before lower-case 'a' (97), so tv_ad_listed_price follows at
   * 2131364666.
   */
  public static final int tv_Offer = 2131364664;

  public static final int tv_ad_listed_price = 2131364666;

  public static final int tv_ad_title = 2131364667;

  public static final int tv_all_leads = 2131364670;

  public static final int tv_appointment_address = 2131364671;

  public static final int tv_appointment_address_text = 2131364672;

  public static final int tv_appointment_document_title = 2131364677;

  public static final int tv_appointment_name = 2131364678;

  public static final int tv_approved_dealer_tag = 2131364682;

  public static final int tv_benefits_label = 2131364689;

  public static final int tv_booking_id = 2131364691;

  public static final int tv_booking_id_text = 2131364692;

  public static final int tv_calendar_timing_title = 2131364693;

  public static final int tv_calendar_title = 2131364694;

  /**
   * tv_calender_title (2131364698) is a different id from tv_calendar_title (2131364694) and from
   * tvCalendarTitle (2131364528). The first two split at 'a' (97) versus 'e' (101), so each
   * spelling must be used exactly as declared.
   */
  public static final int tv_calender_title = 2131364698;

  public static final int tv_dealer_location = 2131364707;

  public static final int tv_dealer_name = 2131364708;

  public static final int tv_dealer_title = 2131364709;

  public static final int tv_delete = 2131364710;

  public static final int tv_delete_chat_title = 2131364711;

  public static final int tv_document = 2131364714;

  public static final int tv_expiry_message = 2131364716;

  public static final int tv_heading = 2131364718;

  public static final int tv_item_label = 2131364726;

  public static final int tv_meeting_date = 2131364737;

  public static final int tv_meeting_days_left = 2131364738;

  public static final int tv_message = 2131364739;

  public static final int tv_message_time = 2131364741;

  /**
   * tv_messasge (2131364743) sorts after tv_message_time (2131364741), because "messag" and
   * "messas" first differ at 'g' (103) versus 's' (115). It is a separate id from tv_message
   * (2131364739).
   */
  public static final int tv_messasge = 2131364743;

  public static final int tv_new_leads = 2131364747;

  public static final int tv_new_message = 2131364748;

  public static final int tv_quick_filter = 2131364758;

  public static final int tv_reply_message = 2131364759;

  public static final int tv_reply_user = 2131364760;

  public static final int tv_sold_info = 2131364767;

  public static final int tv_status = 2131364768;

  public static final int tv_step = 2131364769;

  public static final int tv_tag = 2131364775;

  public static final int tv_title = 2131364776;

  public static final int tv_unread_chats = 2131364780;

  public static final int tv_unread_count_chat = 2131364781;

  public static final int tv_user_name = 2131364782;

  public static final int tv_user_number = 2131364783;

  public static final int tv_user_offer = 2131364784;

  public static final int tv_venue = 2131364789;

  public static final int tv_view_alls = 2131364792;

  /**
   * tvlastPrice (2131364794) comes after tv_view_alls (2131364792) rather than among the tvX
   * names, because lower-case 'l' (108) sorts after the underscore (95). It is the highest value
   * of any tv-prefixed name here.
   */
  public static final int tvlastPrice = 2131364794;

  public static final int unchecked = 2131364800;

  public static final int uniform = 2131364803;

  public static final int unlabeled = 2131364809;

  public static final int unlockOfferText = 2131364810;

  public static final int unread_count = 2131364811;

  public static final int unread_counter = 2131364812;

  /**
   * unread_dot (2131364813) ends a run of three consecutive unread ids that starts at unread_count
   * (2131364811). unchecked (2131364800) at the head of this letter is a different id from checked
   * (2131362390).
   */
  public static final int unread_dot = 2131364813;

  public static final int up = 2131364816;

  public static final int user_image = 2131364832;

  public static final int user_image_container = 2131364833;

  public static final int username = 2131364837;

  public static final int valuationBannerView = 2131364839;

  public static final int valuationCardTemplateView = 2131364840;

  public static final int valuationGridTemplateView = 2131364843;

  public static final int valuationHorizontalListView = 2131364844;

  public static final int valuePropositionFragment = 2131364858;

  public static final int value_prop_banner_cta = 2131364860;

  public static final int value_prop_title = 2131364863;

  public static final int verticalStepsRecyclerView = 2131364875;

  public static final int viewAutoBackground = 2131364882;

  public static final int viewBottom = 2131364883;

  public static final int viewDivider = 2131364885;

  public static final int viewDividerMeeting = 2131364886;

  public static final int viewDot = 2131364887;

  public static final int viewDottedLine = 2131364888;

  public static final int viewLine = 2131364889;

  public static final int viewNewCustomDialog = 2131364891;

  public static final int viewPager = 2131364892;

  public static final int viewReplyMessage = 2131364897;

  public static final int viewSetupMeeting = 2131364906;

  public static final int viewTitle = 2131364907;

  public static final int view_ad_divider = 2131364909;

  public static final int view_background = 2131364912;

  public static final int view_container = 2131364915;

  public static final int view_cover = 2131364916;

  public static final int view_item = 2131364922;

  public static final int view_layer = 2131364923;

  public static final int view_more_tips = 2131364926;

  public static final int view_offset_helper = 2131364927;

  /**
   * view_pager (2131364928) and viewPager (2131364892) are 36 apart. All the viewX names, from
   * viewAutoBackground to viewTitle, fall between them because capitals sort before the
   * underscore.
   */
  public static final int view_pager = 2131364928;

  public static final int view_seperator_bottom = 2131364936;

  public static final int visible = 2131364940;

  public static final int visible_removing_fragment_view_tag = 2131364941;

  public static final int voice_action_btn = 2131364942;

  public static final int voice_actions_container = 2131364943;

  public static final int voice_barrier = 2131364944;

  public static final int voice_msg_duration = 2131364945;

  public static final int voice_seeker = 2131364946;

  public static final int weekdaysTitle = 2131364950;

  public static final int weekdaysTitleText = 2131364951;

  public static final int weekendTitle = 2131364952;

  public static final int weekendTitleText = 2131364953;

  public static final int white_overlay = 2131364954;

  public static final int wide = 2131364955;

  public static final int wrap = 2131364961;

  /**
   * wrap_content (2131364962) is one above wrap (2131364961), since wrap is its prefix and no
   * other name falls between them.
   */
  public static final int wrap_content = 2131364962;

  /**
   * yes, at 2131364963, is the last declaration. It is 16118684 below Integer.MAX_VALUE
   * (2147483647), so adding more than that to it in int arithmetic wraps to a negative number. An
   * int literal above that maximum would not compile at all. Comparing ids only for equality
   * avoids both cases.
   */
  public static final int yes = 2131364963;
}
