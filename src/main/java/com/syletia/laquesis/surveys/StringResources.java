/*
 * Holds integer resource identifiers for string entries, one public static final int per string,
 * so callers pass these IDs to a resource lookup instead of hard-coding text. Each value is a
 * compile-time constant, so Java inlines it into any class that reads it, and such classes must be
 * recompiled if a value here changes. Values rise in declaration order, with consecutive runs
 * inside each name-prefix group.
 */
package com.syletia.laquesis.surveys;

/**
 * Final, so it cannot be subclassed; it has no instance state and is only read through its static
 * fields.
 */
public final class StringResources {
    /**
     * The abc_ group runs consecutively from this ID through the toolbar collapse description, one
     * step per field, covering action bar, menu shortcut, search view and share labels.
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
     * Stands apart from both neighbouring groups, so its ID does not continue the abc_ run.
     */
    public static final int app_name = 2131951732;
    /**
     * The laquesis_ group is again consecutive, one ID per field, and holds the survey screen
     * texts such as button captions, prompts, hints and error messages.
     */
    public static final int laquesis_close_button = 2131952910;
    public static final int laquesis_could_you_take = 2131952911;
    public static final int laquesis_fetching_survey = 2131952912;
    public static final int laquesis_how_much = 2131952913;
    public static final int laquesis_lets_start = 2131952914;
    public static final int laquesis_minimum_sdk = 2131952915;
    public static final int laquesis_no_thanks = 2131952916;
    public static final int laquesis_not_likely = 2131952917;
    public static final int laquesis_please_check_out_the_olx_policy = 2131952918;
    public static final int laquesis_please_specify_other = 2131952919;
    public static final int laquesis_privacy_policy_url = 2131952920;
    public static final int laquesis_required_field_symbol = 2131952921;
    public static final int laquesis_required_fields_text = 2131952922;
    public static final int laquesis_select_multiple_options = 2131952923;
    public static final int laquesis_select_one_option = 2131952924;
    public static final int laquesis_select_rating_options = 2131952925;
    public static final int laquesis_sure_lets_do_it = 2131952926;
    public static final int laquesis_survey_already_taken = 2131952927;
    public static final int laquesis_survey_back_text = 2131952928;
    public static final int laquesis_survey_done_text = 2131952929;
    public static final int laquesis_survey_fetch_error = 2131952930;
    public static final int laquesis_survey_next_text = 2131952931;
    public static final int laquesis_type_your_message_hint = 2131952932;
    public static final int laquesis_very_likely = 2131952933;
    public static final int laquesis_we_want_to_know_your_opinion = 2131952934;
    public static final int laquesis_welcome = 2131952935;
    /**
     * The last two IDs sit outside both prefix groups and are not consecutive with each other.
     */
    public static final int search_menu_title = 2131954551;
    public static final int status_bar_notification_info_overflow = 2131954713;
}
