/*
 * Holds int identifiers for integer-valued entries as public static constants, one per name. All
 * but map_radious_posting are compile-time constants set inline. That field is a blank final
 * assigned in the static initializer, so it is read at run time and cannot be a switch case label.
 */
package com.solrarel.ragnarok;

public final class DimenResources {

	public static final int abc_config_activityDefaultDur = 2131427328;
	public static final int abc_config_activityShortDur = 2131427329;
	public static final int app_bar_elevation_anim_duration = 2131427331;
	public static final int bottom_sheet_slide_duration = 2131427332;
	public static final int cancel_button_image_alpha = 2131427333;
	public static final int config_longAnimTime = 2131427334;
	public static final int config_mediumAnimTime = 2131427335;
	public static final int config_navAnimTime = 2131427336;
	public static final int config_shortAnimTime = 2131427337;
	public static final int config_tooltipAnimTime = 2131427338;
	public static final int default_circle_indicator_orientation = 2131427339;
	public static final int design_snackbar_text_max_lines = 2131427340;
	public static final int design_tab_indicator_anim_duration_ms = 2131427341;
	public static final int google_play_services_version = 2131427342;
	public static final int hide_password_duration = 2131427343;
	/**
	 * map_radious and map_radious_posting sit one value apart, 2131427344 and 2131427345, and the
	 * next field then jumps to 2131427348.
	 */
	public static final int map_radious = 2131427344;
	public static final int map_radious_posting;
	public static final int mtrl_badge_max_character_count = 2131427348;
	public static final int mtrl_btn_anim_delay_ms = 2131427349;
	public static final int mtrl_btn_anim_duration_ms = 2131427350;
	public static final int mtrl_calendar_header_orientation = 2131427351;
	public static final int mtrl_calendar_selection_text_lines = 2131427352;
	public static final int mtrl_calendar_year_selector_span = 2131427353;
	public static final int mtrl_card_anim_delay_ms = 2131427354;
	public static final int mtrl_card_anim_duration_ms = 2131427355;
	public static final int mtrl_chip_anim_duration = 2131427356;
	public static final int mtrl_tab_indicator_anim_duration_ms = 2131427357;
	public static final int show_password_duration = 2131427359;
	public static final int status_bar_notification_info_maxnum = 2131427360;

	static {
		// Runs once at class initialization and is the only place this blank final gets its value.
		map_radious_posting = 2131427345;
	}
}
