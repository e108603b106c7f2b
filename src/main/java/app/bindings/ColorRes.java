/*
 * Declares named int constants, one per color-style name, as a flat table with no methods or
 * logic. Every field is public static final with a literal initializer, so each is a compile-time
 * constant that javac copies into any class reading it. A class compiled against an older value
 * keeps that old value until it is recompiled. Values rise in declaration order but skip numbers,
 * so no constant can be derived from its neighbour.
 */
package app.bindings;

/**
 * The class is final with no declared constructor, so it gets an implicit public no-argument
 * constructor. Such an instance would hold no state, so the fields are reached through the class
 * name.
 */
public final class ColorRes {
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    /**
     * Gap example: abc_color_highlight_material is 2131099652 and this is 2131099655, so the two
     * values between them are not declared here. Stepping from one constant to the next by adding
     * one would land on undeclared values.
     */
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    public static final int abc_tint_btn_checkable = 2131099667;
    public static final int abc_tint_default = 2131099668;
    public static final int abc_tint_edittext = 2131099669;
    public static final int abc_tint_seek_thumb = 2131099670;
    public static final int abc_tint_spinner = 2131099671;
    public static final int abc_tint_switch_track = 2131099672;
    public static final int accent_material_dark = 2131099677;
    public static final int accent_material_light = 2131099678;
    public static final int autos_text_color = 2131099692;
    public static final int background_floating_material_dark = 2131099697;
    public static final int background_floating_material_light = 2131099698;
    public static final int background_material_dark = 2131099702;
    public static final int background_material_light = 2131099703;
    public static final int black = 2131099721;
    public static final int blue = 2131099722;
    public static final int blue_tint_bg_color = 2131099724;
    public static final int bright_foreground_disabled_material_dark = 2131099730;
    public static final int bright_foreground_disabled_material_light = 2131099731;
    public static final int bright_foreground_inverse_material_dark = 2131099732;
    public static final int bright_foreground_inverse_material_light = 2131099733;
    public static final int bright_foreground_material_dark = 2131099734;
    public static final int bright_foreground_material_light = 2131099735;
    public static final int button_disabled_bg_color = 2131099741;
    public static final int button_disabled_text_color = 2131099742;
    public static final int button_material_dark = 2131099745;
    public static final int button_material_light = 2131099746;
    /**
     * Field names are unique only within this class. DrawableRes also declares
     * calender_item_selected, with the value 2131231397 instead of 2131099748, so references must
     * stay qualified by class name.
     */
    public static final int calender_item_selected = 2131099748;
    public static final int car_product_gallery_background = 2131099753;
    public static final int card_background = 2131099754;
    public static final int cardview_dark_background = 2131099756;
    public static final int cardview_light_background = 2131099757;
    public static final int cardview_shadow_end_color = 2131099758;
    public static final int cardview_shadow_start_color = 2131099759;
    public static final int color_marker_background = 2131099783;
    public static final int color_progress = 2131099785;
    public static final int color_recorder_button = 2131099788;
    public static final int color_recorder_button_progress = 2131099789;
    public static final int color_select_media_blue = 2131099790;
    public static final int dark_teal = 2131099832;
    public static final int demo_desc_bg = 2131099840;
    public static final int dim_foreground_disabled_material_dark = 2131099882;
    public static final int dim_foreground_disabled_material_light = 2131099883;
    public static final int dim_foreground_material_dark = 2131099884;
    public static final int dim_foreground_material_light = 2131099885;
    public static final int error_color_material_dark = 2131099890;
    public static final int error_color_material_light = 2131099891;
    public static final int foreground_material_dark = 2131099904;
    public static final int foreground_material_light = 2131099905;
    public static final int green = 2131099911;
    public static final int highlighted_text_material_dark = 2131099920;
    public static final int highlighted_text_material_light = 2131099921;
    public static final int material_blue_grey_800 = 2131099999;
    public static final int material_blue_grey_900 = 2131100000;
    public static final int material_blue_grey_950 = 2131100001;
    public static final int material_deep_teal_200 = 2131100003;
    public static final int material_deep_teal_500 = 2131100004;
    public static final int material_grey_100 = 2131100005;
    public static final int material_grey_300 = 2131100006;
    /**
     * Names run in the order of their text, and values rise with them. That is why
     * material_grey_50 (2131100007) comes after material_grey_300 (2131100006): the number inside
     * a name has no effect on the ordering.
     */
    public static final int material_grey_50 = 2131100007;
    public static final int material_grey_600 = 2131100008;
    public static final int material_grey_800 = 2131100009;
    public static final int material_grey_850 = 2131100010;
    public static final int material_grey_900 = 2131100011;
    public static final int neutral_background = 2131100091;
    public static final int neutral_main = 2131100095;
    public static final int neutral_secondary = 2131100097;
    public static final int neutral_secondary_light = 2131100098;
    public static final int notification_action_color_filter = 2131100109;
    public static final int notification_icon_bg_color = 2131100110;
    public static final int preview_desc_bg = 2131100152;
    public static final int primary = 2131100154;
    public static final int primary_dark_material_dark = 2131100158;
    public static final int primary_dark_material_light = 2131100159;
    public static final int primary_material_dark = 2131100162;
    public static final int primary_material_light = 2131100163;
    public static final int primary_text_default_material_dark = 2131100164;
    public static final int primary_text_default_material_light = 2131100165;
    public static final int primary_text_disabled_material_dark = 2131100166;
    public static final int primary_text_disabled_material_light = 2131100167;
    /**
     * The value jumps from 2131100167 on the line above to 2131100562 here, the widest gap in this
     * class. Nothing in the class depends on the spacing.
     */
    public static final int red = 2131100562;
    public static final int ripple_material_dark = 2131100563;
    public static final int ripple_material_light = 2131100564;
    public static final int secondary_text_default_material_dark = 2131100576;
    public static final int secondary_text_default_material_light = 2131100577;
    public static final int secondary_text_disabled_material_dark = 2131100578;
    public static final int secondary_text_disabled_material_light = 2131100579;
    public static final int shadow_color = 2131100592;
    public static final int silver_two = 2131100604;
    public static final int switch_thumb_disabled_material_dark = 2131100621;
    public static final int switch_thumb_disabled_material_light = 2131100622;
    public static final int switch_thumb_material_dark = 2131100623;
    public static final int switch_thumb_material_light = 2131100624;
    public static final int switch_thumb_normal_material_dark = 2131100625;
    public static final int switch_thumb_normal_material_light = 2131100626;
    public static final int tooltip_background_dark = 2131100647;
    public static final int tooltip_background_light = 2131100648;
    public static final int transparent = 2131100649;
    public static final int warning = 2131100660;
    /**
     * The largest value here, 2131100662, is below Integer.MAX_VALUE (2147483647), so every
     * constant fits a positive int without overflow. Sorting by value therefore matches the
     * declaration order.
     */
    public static final int white = 2131100662;
}
