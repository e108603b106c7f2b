/*
 * Gives each colour name a fixed int key and holds nothing else: there are no methods, no instance
 * fields and no mutable state. Each field is static final with a literal initialiser, so it is a
 * compile-time constant that javac copies into every class that reads it, and a changed value
 * reaches other classes only when they are recompiled. Going down the list, names are in
 * alphabetical order and the values strictly increase, so no two fields share a value. Every value
 * has the same high half, 0x7f06, and the low half skips numbers in many places.
 */
package app.resources;

/**
 * Final, so no subclass can add members beside the table, and every member is static, so reading a
 * key needs no instance. Because the fields are constant expressions, they can also serve as case
 * labels in a switch, where two labels with equal values would fail to compile.
 */
public final class Colors {

    /**
     * This is the lowest value, with low half 0x0000. Every value has top byte 0x7f, which leaves
     * the sign bit clear, so all keys are positive and sort the same whether they are compared as
     * signed or unsigned ints.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
    /**
     * A _dark and _light pair always sorts dark first and takes the next number, as here:
     * 0x7f060000 is followed by 0x7f060001. The same holds for every such pair further down.
     */
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
    public static final int abc_btn_colored_text_material = 0x7f060003;
    public static final int abc_color_highlight_material = 0x7f060004;
    /**
     * The numbers jump from 0x7f060004 to 0x7f060007, so 0x7f060005 and 0x7f060006 belong to no
     * field in this table. A value therefore cannot be worked out by counting the fields above it.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f060007;
    public static final int abc_hint_foreground_material_light = 0x7f060008;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static final int abc_primary_text_material_dark = 0x7f06000b;
    public static final int abc_primary_text_material_light = 0x7f06000c;
    /**
     * A base name sorts before its longer forms, so abc_search_url_text takes 0x7f06000d and its
     * _normal, _pressed and _selected forms follow at 0x0e, 0x0f and 0x10.
     */
    public static final int abc_search_url_text = 0x7f06000d;
    public static final int abc_search_url_text_normal = 0x7f06000e;
    public static final int abc_search_url_text_pressed = 0x7f06000f;
    public static final int abc_search_url_text_selected = 0x7f060010;
    public static final int abc_secondary_text_material_dark = 0x7f060011;
    public static final int abc_secondary_text_material_light = 0x7f060012;
    /**
     * The six abc_tint_ keys take the unbroken run 0x7f060013 to 0x7f060018. The next field then
     * skips four numbers and lands at 0x7f06001d.
     */
    public static final int abc_tint_btn_checkable = 0x7f060013;
    public static final int abc_tint_default = 0x7f060014;
    public static final int abc_tint_edittext = 0x7f060015;
    public static final int abc_tint_seek_thumb = 0x7f060016;
    public static final int abc_tint_spinner = 0x7f060017;
    public static final int abc_tint_switch_track = 0x7f060018;
    public static final int accent_material_dark = 0x7f06001d;
    public static final int accent_material_light = 0x7f06001e;
    public static final int androidx_core_ripple_material_light = 0x7f060023;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060024;
    /**
     * The attribute_field base key comes first at 0x7f060025, and its four suffixed forms fill
     * 0x26 to 0x29 in alphabetical order of the suffix: bg_default, bg_disabled, disabled, error.
     */
    public static final int attribute_field = 0x7f060025;
    public static final int attribute_field_bg_default = 0x7f060026;
    public static final int attribute_field_bg_disabled = 0x7f060027;
    public static final int attribute_field_disabled = 0x7f060028;
    public static final int attribute_field_error = 0x7f060029;
    /**
     * The four autos_ keys take 0x7f06002a to 0x7f06002d with no gap. After them the table skips
     * to 0x31.
     */
    public static final int autos_location_list_error_bg = 0x7f06002a;
    public static final int autos_secondary_color = 0x7f06002b;
    public static final int autos_text_color = 0x7f06002c;
    public static final int autos_white_bg = 0x7f06002d;
    public static final int background_floating_material_dark = 0x7f060031;
    public static final int background_floating_material_light = 0x7f060032;
    public static final int background_material_dark = 0x7f060036;
    public static final int background_material_light = 0x7f060037;
    public static final int banner_background = 0x7f06003b;
    /**
     * Between banner_background at 0x7f06003b and black at 0x7f060049, thirteen numbers, 0x3c to
     * 0x48, are unused here.
     */
    public static final int black = 0x7f060049;
    public static final int blue = 0x7f06004a;
    public static final int blue_tint_bg_color = 0x7f06004c;
    public static final int booking_car_detail_background = 0x7f06004d;
    public static final int bottom_sheet_line_bg = 0x7f06004e;
    public static final int bright_foreground_disabled_material_dark = 0x7f060052;
    public static final int bright_foreground_disabled_material_light = 0x7f060053;
    public static final int bright_foreground_inverse_material_dark = 0x7f060054;
    public static final int bright_foreground_inverse_material_light = 0x7f060055;
    public static final int bright_foreground_material_dark = 0x7f060056;
    public static final int bright_foreground_material_light = 0x7f060057;
    public static final int button_disabled_bg_color = 0x7f06005d;
    public static final int button_disabled_text_color = 0x7f06005e;
    public static final int button_material_dark = 0x7f060061;
    public static final int button_material_light = 0x7f060062;
    public static final int calendar_view_bg = 0x7f060063;
    public static final int calender_item_selected = 0x7f060064;
    public static final int caption_heading_text_color = 0x7f060065;
    public static final int car_product_gallery_background = 0x7f060069;
    public static final int card_background = 0x7f06006a;
    public static final int card_view_list_background = 0x7f06006b;
    /**
     * The order follows the text of the name, not its meaning: shadow_end_color gets 0x7f06006e
     * before shadow_start_color at 0x7f06006f, because "end" sorts before "start".
     */
    public static final int cardview_dark_background = 0x7f06006c;
    public static final int cardview_light_background = 0x7f06006d;
    public static final int cardview_shadow_end_color = 0x7f06006e;
    public static final int cardview_shadow_start_color = 0x7f06006f;
    public static final int checkbox_themeable_attribute_color = 0x7f06007e;
    /**
     * In the color_ group, 0x7f060088 is skipped between color_marker_background at 0x87 and
     * color_progress at 0x89. The remaining five keys then run unbroken to 0x8e.
     */
    public static final int color_marker_background = 0x7f060087;
    public static final int color_progress = 0x7f060089;
    public static final int color_progress_bar_background = 0x7f06008a;
    public static final int color_progress_bar_progress = 0x7f06008b;
    public static final int color_recorder_button = 0x7f06008c;
    public static final int color_recorder_button_progress = 0x7f06008d;
    public static final int color_select_media_blue = 0x7f06008e;
    /**
     * The eleven common_google_signin_btn_ keys fill 0x7f0600a5 to 0x7f0600af with no gap. The
     * five dark keys come first, then the five light keys, then the tint key. Within each shade
     * the base name comes first, followed by default, disabled, focused and pressed.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f0600a5;
    public static final int common_google_signin_btn_text_dark_default = 0x7f0600a6;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0600a7;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0600a8;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0600a9;
    public static final int common_google_signin_btn_text_light = 0x7f0600aa;
    public static final int common_google_signin_btn_text_light_default = 0x7f0600ab;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f0600ac;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0600ad;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f0600ae;
    public static final int common_google_signin_btn_tint = 0x7f0600af;
    public static final int current_location_header = 0x7f0600b6;
    public static final int dark_teal = 0x7f0600b8;
    public static final int default_store_nearest_location = 0x7f0600be;
    public static final int default_store_nearest_store = 0x7f0600bf;
    public static final int demo_desc_bg = 0x7f0600c0;
    /**
     * The design_ group is one unbroken run of 38 keys, from 0x7f0600c3 to 0x7f0600e8. Because
     * design_dark_default_ sorts before design_default_, every dark-theme key here sits below its
     * plain counterpart. For example, design_dark_default_color_background is at 0xc5 and
     * design_default_color_background is at 0xd2, thirteen apart.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600c3;
    public static final int design_box_stroke_color = 0x7f0600c4;
    public static final int design_dark_default_color_background = 0x7f0600c5;
    public static final int design_dark_default_color_error = 0x7f0600c6;
    public static final int design_dark_default_color_on_background = 0x7f0600c7;
    public static final int design_dark_default_color_on_error = 0x7f0600c8;
    public static final int design_dark_default_color_on_primary = 0x7f0600c9;
    public static final int design_dark_default_color_on_secondary = 0x7f0600ca;
    public static final int design_dark_default_color_on_surface = 0x7f0600cb;
    public static final int design_dark_default_color_primary = 0x7f0600cc;
    /**
     * Within a colour role, primary sorts before primary_dark, which sorts before primary_variant,
     * so these take three consecutive keys, 0xcc, 0xcd and 0xce.
     */
    public static final int design_dark_default_color_primary_dark = 0x7f0600cd;
    public static final int design_dark_default_color_primary_variant = 0x7f0600ce;
    public static final int design_dark_default_color_secondary = 0x7f0600cf;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600d0;
    public static final int design_dark_default_color_surface = 0x7f0600d1;
    public static final int design_default_color_background = 0x7f0600d2;
    public static final int design_default_color_error = 0x7f0600d3;
    public static final int design_default_color_on_background = 0x7f0600d4;
    public static final int design_default_color_on_error = 0x7f0600d5;
    public static final int design_default_color_on_primary = 0x7f0600d6;
    public static final int design_default_color_on_secondary = 0x7f0600d7;
    public static final int design_default_color_on_surface = 0x7f0600d8;
    public static final int design_default_color_primary = 0x7f0600d9;
    public static final int design_default_color_primary_dark = 0x7f0600da;
    public static final int design_default_color_primary_variant = 0x7f0600db;
    public static final int design_default_color_secondary = 0x7f0600dc;
    public static final int design_default_color_secondary_variant = 0x7f0600dd;
    public static final int design_default_color_surface = 0x7f0600de;
    public static final int design_error = 0x7f0600df;
    /**
     * The fab shadow keys sort end, mid, start (0xe0, 0xe1, 0xe2) by text rather than by where
     * they sit in the shadow. The stroke keys that follow order end before top in the same way.
     */
    public static final int design_fab_shadow_end_color = 0x7f0600e0;
    public static final int design_fab_shadow_mid_color = 0x7f0600e1;
    public static final int design_fab_shadow_start_color = 0x7f0600e2;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600e3;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600e4;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600e5;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600e6;
    public static final int design_icon_tint = 0x7f0600e7;
    public static final int design_snackbar_background_color = 0x7f0600e8;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600ea;
    public static final int dim_foreground_disabled_material_light = 0x7f0600eb;
    public static final int dim_foreground_material_dark = 0x7f0600ec;
    public static final int dim_foreground_material_light = 0x7f0600ed;
    public static final int error_color_material_dark = 0x7f0600f2;
    public static final int error_color_material_light = 0x7f0600f3;
    public static final int foreground_material_dark = 0x7f060100;
    public static final int foreground_material_light = 0x7f060101;
    /**
     * green at 0x7f060107 is flanked by gaps: five numbers, 0x102 to 0x106, below it, and eight,
     * 0x108 to 0x10f, above it.
     */
    public static final int green = 0x7f060107;
    public static final int highlighted_text_material_dark = 0x7f060110;
    public static final int highlighted_text_material_light = 0x7f060111;
    public static final int inspection_centre_list_vertical_strip_color = 0x7f060119;
    public static final int item_separator_color = 0x7f06011b;
    /**
     * The widest gap below the red entry ends here. From item_separator_color at 0x7f06011b to
     * link_text_color at 0x7f060148, the 44 numbers 0x11c to 0x147 have no field.
     */
    public static final int link_text_color = 0x7f060148;
    public static final int location_list_header_bg = 0x7f06014b;
    public static final int material_blue_grey_800 = 0x7f06015f;
    public static final int material_blue_grey_900 = 0x7f060160;
    public static final int material_blue_grey_950 = 0x7f060161;
    public static final int material_deep_teal_200 = 0x7f060163;
    public static final int material_deep_teal_500 = 0x7f060164;
    /**
     * The grey shades are ordered as text, not as numbers: grey_100 is 0x165, grey_300 is 0x166
     * and grey_50 is 0x167, because the character '5' sorts after '3'. A shade's number says
     * nothing about where its key falls.
     */
    public static final int material_grey_100 = 0x7f060165;
    public static final int material_grey_300 = 0x7f060166;
    public static final int material_grey_50 = 0x7f060167;
    public static final int material_grey_600 = 0x7f060168;
    public static final int material_grey_800 = 0x7f060169;
    public static final int material_grey_850 = 0x7f06016a;
    public static final int material_grey_900 = 0x7f06016b;
    /**
     * In the material_ group, 0x16c is skipped before on_background_disabled, and 0x176 is skipped
     * before the slider keys. Each group of on_background, on_primary and on_surface keys is
     * ordered disabled, emphasis_high_type, emphasis_medium.
     */
    public static final int material_on_background_disabled = 0x7f06016d;
    public static final int material_on_background_emphasis_high_type = 0x7f06016e;
    public static final int material_on_background_emphasis_medium = 0x7f06016f;
    public static final int material_on_primary_disabled = 0x7f060170;
    public static final int material_on_primary_emphasis_high_type = 0x7f060171;
    public static final int material_on_primary_emphasis_medium = 0x7f060172;
    public static final int material_on_surface_disabled = 0x7f060173;
    public static final int material_on_surface_emphasis_high_type = 0x7f060174;
    public static final int material_on_surface_emphasis_medium = 0x7f060175;
    public static final int material_slider_active_tick_marks_color = 0x7f060177;
    public static final int material_slider_active_track_color = 0x7f060178;
    public static final int material_slider_halo_color = 0x7f060179;
    public static final int material_slider_inactive_tick_marks_color = 0x7f06017a;
    public static final int material_slider_inactive_track_color = 0x7f06017b;
    public static final int material_slider_thumb_color = 0x7f06017c;
    /**
     * The mtrl_ group is the largest unbroken run, 51 keys from 0x7f060185 to 0x7f0601b7. A name
     * added inside this range would keep alphabetical order only if every key after it moved up,
     * and callers compiled against the old numbers would keep the old values.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060185;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060186;
    public static final int mtrl_bottom_nav_item_tint = 0x7f060187;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f060188;
    public static final int mtrl_btn_bg_color_selector = 0x7f060189;
    public static final int mtrl_btn_ripple_color = 0x7f06018a;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06018b;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06018c;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06018d;
    public static final int mtrl_btn_text_color_disabled = 0x7f06018e;
    public static final int mtrl_btn_text_color_selector = 0x7f06018f;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060190;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060191;
    public static final int mtrl_calendar_selected_range = 0x7f060192;
    public static final int mtrl_card_view_foreground = 0x7f060193;
    public static final int mtrl_card_view_ripple = 0x7f060194;
    public static final int mtrl_chip_background_color = 0x7f060195;
    public static final int mtrl_chip_close_icon_tint = 0x7f060196;
    public static final int mtrl_chip_ripple_color = 0x7f060197;
    public static final int mtrl_chip_surface_color = 0x7f060198;
    public static final int mtrl_chip_text_color = 0x7f060199;
    public static final int mtrl_choice_chip_background_color = 0x7f06019a;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06019b;
    public static final int mtrl_choice_chip_text_color = 0x7f06019c;
    public static final int mtrl_error = 0x7f06019d;
    public static final int mtrl_fab_bg_color_selector = 0x7f06019e;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06019f;
    public static final int mtrl_fab_ripple_color = 0x7f0601a0;
    public static final int mtrl_filled_background_color = 0x7f0601a1;
    public static final int mtrl_filled_icon_tint = 0x7f0601a2;
    public static final int mtrl_filled_stroke_color = 0x7f0601a3;
    public static final int mtrl_indicator_text_color = 0x7f0601a4;
    public static final int mtrl_navigation_item_background_color = 0x7f0601a5;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601a6;
    public static final int mtrl_navigation_item_text_color = 0x7f0601a7;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601a8;
    public static final int mtrl_outlined_icon_tint = 0x7f0601a9;
    public static final int mtrl_outlined_stroke_color = 0x7f0601aa;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601ab;
    public static final int mtrl_scrim_color = 0x7f0601ac;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601ad;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601ae;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601af;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601b0;
    public static final int mtrl_tabs_ripple_color = 0x7f0601b1;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601b2;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601b3;
    public static final int mtrl_textinput_disabled_color = 0x7f0601b4;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601b5;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601b6;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601b7;
    /**
     * The neutral_ keys are not contiguous: 0x1bc to 0x1be and 0x1c0 are skipped, so background,
     * main and secondary sit at 0x1bb, 0x1bf and 0x1c1.
     */
    public static final int neutral_background = 0x7f0601bb;
    public static final int neutral_main = 0x7f0601bf;
    public static final int neutral_secondary = 0x7f0601c1;
    public static final int neutral_secondary_light = 0x7f0601c2;
    public static final int notification_action_color_filter = 0x7f0601cd;
    public static final int notification_icon_bg_color = 0x7f0601ce;
    public static final int notification_material_background_media_default_color = 0x7f0601cf;
    public static final int olx_honest_price_text_color = 0x7f0601d8;
    public static final int olx_why_sell_template_item_text_color = 0x7f0601d9;
    public static final int predicted_price_background = 0x7f0601f7;
    public static final int preview_desc_bg = 0x7f0601f8;
    public static final int primary = 0x7f0601fa;
    public static final int primary_dark_material_dark = 0x7f0601fe;
    public static final int primary_dark_material_light = 0x7f0601ff;
    public static final int primary_material_dark = 0x7f060202;
    public static final int primary_material_light = 0x7f060203;
    public static final int primary_text_default_material_dark = 0x7f060204;
    public static final int primary_text_default_material_light = 0x7f060205;
    public static final int primary_text_disabled_material_dark = 0x7f060206;
    public static final int primary_text_disabled_material_light = 0x7f060207;
    /**
     * This is the largest gap in the table. From primary_text_disabled_material_light at
     * 0x7f060207 to red at 0x7f060392, the 394 numbers 0x208 to 0x391 are unused here.
     */
    public static final int red = 0x7f060392;
    /**
     * ripple_material_dark and ripple_material_light continue straight on from red at 0x393 and
     * 0x394, and the next field jumps to 0x3a0.
     */
    public static final int ripple_material_dark = 0x7f060393;
    public static final int ripple_material_light = 0x7f060394;
    public static final int secondary_text_default_material_dark = 0x7f0603a0;
    public static final int secondary_text_default_material_light = 0x7f0603a1;
    public static final int secondary_text_disabled_material_dark = 0x7f0603a2;
    public static final int secondary_text_disabled_material_light = 0x7f0603a3;
    public static final int serial_number_color_inspection = 0x7f0603ae;
    public static final int shadow_color = 0x7f0603b0;
    public static final int silver_two = 0x7f0603bc;
    public static final int sub_title_text = 0x7f0603cb;
    /**
     * The six switch_thumb_ keys run unbroken from 0x3cd to 0x3d2. Each base, disabled and normal
     * form comes as a dark key followed directly by its light key.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0603cd;
    public static final int switch_thumb_disabled_material_light = 0x7f0603ce;
    public static final int switch_thumb_material_dark = 0x7f0603cf;
    public static final int switch_thumb_material_light = 0x7f0603d0;
    public static final int switch_thumb_normal_material_dark = 0x7f0603d1;
    public static final int switch_thumb_normal_material_light = 0x7f0603d2;
    public static final int test_mtrl_calendar_day = 0x7f0603d6;
    public static final int test_mtrl_calendar_day_selected = 0x7f0603d7;
    /**
     * The tooltip pair and transparent take 0x3e7, 0x3e8 and 0x3e9 in a row, and the table then
     * skips four numbers to user_details_header.
     */
    public static final int tooltip_background_dark = 0x7f0603e7;
    public static final int tooltip_background_light = 0x7f0603e8;
    public static final int transparent = 0x7f0603e9;
    public static final int user_details_header = 0x7f0603ee;
    public static final int valuation_reviews_background = 0x7f0603ef;
    public static final int vertical_strip_color = 0x7f0603f0;
    public static final int warning = 0x7f0603f4;
    /**
     * This is the highest value and the last name in alphabetical order. Java checks neither the
     * ascending order nor uniqueness, so an edited or added field that repeats a number still
     * compiles, and the two names then compare equal.
     */
    public static final int white = 0x7f0603f6;
}
