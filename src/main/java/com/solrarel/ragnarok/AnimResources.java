/*
 * Holds int identifiers for animation and interpolator entries as public constants, one per name,
 * so other code can refer to each entry by field instead of by raw number. Most fields are
 * constant expressions set inline, and the rest are blank finals that the static initializer
 * assigns exactly once when the class is initialized. Values rise in the same order as the
 * alphabetically sorted names, and no two fields share a value.
 */
package com.solrarel.ragnarok;

/**
 * Final, with only static members, so it carries no instance state and cannot be subclassed.
 */
public final class AnimResources {

	/**
	 * An inline-initialized field like this one is a compile-time constant, so Java copies its
	 * value into any class that reads it, and such a read can serve as a switch case label.
	 */
	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	public static final int abc_tooltip_enter = 2130771978;
	public static final int abc_tooltip_exit = 2130771979;
	/**
	 * Declared without a value, so it is not a compile-time constant: readers load it at run time,
	 * which triggers class initialization, and it cannot appear as a switch case label. The static
	 * block supplies its value.
	 */
	public static final int animation_map_pin;
	/**
	 * The checkbox and radio-button entries form one unbroken ascending run of values, each one
	 * step above the last.
	 */
	public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2130771999;
	public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2130772000;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772001;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772002;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130772003;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772004;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772005;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772006;
	public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2130772007;
	public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2130772008;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772009;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772010;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772011;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772012;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772013;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772014;
	public static final int design_bottom_sheet_slide_in = 2130772015;
	public static final int design_bottom_sheet_slide_out = 2130772016;
	public static final int design_snackbar_in = 2130772017;
	public static final int design_snackbar_out = 2130772018;
	/**
	 * Values skip between some groups, for example from 2130772018 on the field above to
	 * 2130772021 here, so neighbouring names do not always differ by one.
	 */
	public static final int fragment_close_enter = 2130772021;
	public static final int fragment_close_exit = 2130772022;
	public static final int fragment_fade_enter = 2130772023;
	public static final int fragment_fade_exit = 2130772024;
	public static final int fragment_fast_out_extra_slow_in = 2130772025;
	public static final int fragment_open_enter = 2130772026;
	public static final int fragment_open_exit = 2130772027;
	public static final int mtrl_bottom_sheet_slide_in = 2130772031;
	public static final int mtrl_bottom_sheet_slide_out = 2130772032;
	public static final int mtrl_card_lowers_interpolator = 2130772033;
	public static final int nav_default_enter_anim = 2130772034;
	public static final int nav_default_exit_anim = 2130772035;
	public static final int nav_default_pop_enter_anim = 2130772036;
	public static final int nav_default_pop_exit_anim = 2130772037;
	/**
	 * This run of blank finals, through the intervention fade-out field, gets its values from the
	 * static initializer below.
	 */
	public static final int ragnarok_animation_appears_from_bottom;
	public static final int ragnarok_animation_appears_from_left;
	public static final int ragnarok_animation_appears_from_right;
	public static final int ragnarok_animation_appears_from_top;
	public static final int ragnarok_animation_disappear;
	public static final int ragnarok_animation_disappears_to_bottom;
	public static final int ragnarok_animation_disappears_to_left;
	public static final int ragnarok_animation_disappears_to_right;
	public static final int ragnarok_animation_disappears_to_top;
	public static final int ragnarok_animation_fade_in;
	public static final int ragnarok_animation_fade_out;
	public static final int ragnarok_intervention_fade_in;
	public static final int ragnarok_intervention_fade_out;
	/**
	 * The two reply fields return to inline constants and continue the sequence right after the
	 * last value set in the static block.
	 */
	public static final int ragnarok_reply_appears_from_bottom = 2130772051;
	public static final int ragnarok_reply_disappears_to_bottom = 2130772052;

	static {
		// Runs once at class initialization; since none of these statements reads another field,
		// their order does not matter.
		animation_map_pin = 2130771997;
		ragnarok_animation_appears_from_bottom = 2130772038;
		ragnarok_animation_appears_from_left = 2130772039;
		ragnarok_animation_appears_from_right = 2130772040;
		ragnarok_animation_appears_from_top = 2130772041;
		ragnarok_animation_disappear = 2130772042;
		ragnarok_animation_disappears_to_bottom = 2130772043;
		ragnarok_animation_disappears_to_left = 2130772044;
		ragnarok_animation_disappears_to_right = 2130772045;
		ragnarok_animation_disappears_to_top = 2130772046;
		ragnarok_animation_fade_in = 2130772047;
		ragnarok_animation_fade_out = 2130772048;
		ragnarok_intervention_fade_in = 2130772049;
		ragnarok_intervention_fade_out = 2130772050;
	}
}
