/*
 * Gathers ids under one class. Every field is a public static final int that copies the R.id field
 * with exactly the same name, so callers can write ViewIds.name. The class has no methods and no
 * state beyond these values. Each value is set when the class initializes, or is inlined if the
 * R.id field is itself a compile-time constant. The class is tied to other code only by these
 * names, so its fields must keep pace with the R.id entries they copy.
 */
package app.bindings;

import com.norravia.pk.R;

/**
 * The annotation only silences unused-member warnings for the class and changes no value. The
 * class is final and declares only static fields, so it cannot be subclassed and every id is read
 * as ViewIds.name without an instance.
 */
@SuppressWarnings("unused")
public final class ViewIds {

    /**
     * Each initializer names the R.id field spelled like the constant itself, so the two values
     * are equal. If that id is removed or renamed, this line stops compiling. Rename a constant
     * together with its callers, because nothing else links the two names.
     */
    public final static int defaultPhoto = R.id.defaultPhoto;
    public final static int dialog_custom_title = R.id.dialog_custom_title;
    public final static int dialog_custom_message = R.id.dialog_custom_message;
    /**
     * calendarView and calendarViewMain further down are two separate fields that read two
     * separate R.id entries. Nothing here relates them, so pick the one that matches the id
     * actually set on the view.
     */
    public final static int calendarView = R.id.calendarView;

    public final static int galleryLayout = R.id.galleryLayout;

    /**
     * itemImages and photoCount here are int ids. ViewCalendarBinding has fields with the same
     * names that hold view references taken from mapBindings slots, so ViewIds.itemImages and a
     * binding's itemImages cannot stand in for each other.
     */
    public final static int itemImages = R.id.itemImages;
    public final static int imageLabel = R.id.imageLabel;
    public final static int galleryPagerGradient = R.id.galleryPagerGradient;
    public final static int imagePager = R.id.imagePager;
    public final static int blackBackground = R.id.blackBackground;
    public final static int photoCount = R.id.photoCount;

    /**
     * These constants work as switch case labels only if the R.id field they copy is itself a
     * constant variable. Otherwise the initializer is not a constant expression and such a switch
     * will not compile, while plain == comparisons work in both cases.
     */
    public final static int a_custom_error_view = R.id.a_custom_error_view;
    public final static int dateTextLayout = R.id.dateTextLayout;
    public final static int tvDefaultText = R.id.tvDefaultText;
    public final static int dateDisplayMonthYear = R.id.dateDisplayMonthYear;
    /**
     * leftArrow and rightArrow are ids. ViewCalendarBinding names its arrow views leftArrowView
     * and rightArrowView and gets them by slot index, not through these constants.
     */
    public final static int leftArrow = R.id.leftArrow;
    public final static int rightArrow = R.id.rightArrow;
    public final static int calendarLayout = R.id.calendarLayout;
    public final static int calendarMonth = R.id.calendarMonth;
    public final static int calendarViewMain = R.id.calendarViewMain;
    public final static int calendarDay = R.id.calendarDay;
    public final static int calendarDate = R.id.calendarDate;

    public final static int errorHeader = R.id.errorHeader;
    public final static int crossButton = R.id.crossButton;
    public final static int errorMessage = R.id.errorMessage;
    public final static int errorTitle = R.id.errorTitle;
    
    /**
     * title and subtitle are ids distinct from titleView. The binding classes' titleText and
     * subtitleText are view references, not these values.
     */
    public final static int titleView = R.id.titleView;
    public final static int backView = R.id.backView;
    public final static int crossView = R.id.crossView;
    public final static int subtitle = R.id.subtitle;
    public final static int title = R.id.title;
    
    public final static int btnNegative = R.id.btnNegative;
    public final static int btnPositive = R.id.btnPositive;
    public final static int button_layout = R.id.button_layout;
    public final static int button_text = R.id.button_text;
    public final static int image_progress = R.id.image_progress;
    public final static int image_placeholder = R.id.image_placeholder;
    public final static int defaultContainer = R.id.defaultContainer;

    public final static int image_frame_layout = R.id.image_frame_layout;

    public final static int retryView = R.id.retryView;
    public final static int retryTextView = R.id.retryTextView;


    public final static int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    /**
     * Declarations switch between final static and static final here, again at dialog_button, and
     * again at icon. Java treats both modifier orders the same, so the groups do not differ in
     * behaviour.
     */
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    /**
     * This run holds 32 numbered ids, 0 through 31, listed in string order. So 10 to 19 sit
     * between 1 and 2, and 30 and 31 between 3 and 4. The order does not affect any value.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    /**
     * Short names such as top, start, end, parent, on and off become ordinary identifiers if a
     * caller statically imports ViewIds.*. A local variable of the same name shadows the import.
     * Two on-demand static imports that supply the same simple name make an unqualified use
     * ambiguous, so qualify as ViewIds.top in that case.
     */
    public static final int custom = R.id.custom;
    public static final int top = R.id.top;
    public static final int bottom = R.id.bottom;
    public static final int left = R.id.left;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int start = R.id.start;
    public static final int end = R.id.end;
    public static final int blocking = R.id.blocking;
    public static final int async = R.id.async;
    public static final int forever = R.id.forever;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int wrap = R.id.wrap;
    public static final int wrap_content = R.id.wrap_content;
    public static final int packed = R.id.packed;
    public static final int parent = R.id.parent;
    public static final int percent = R.id.percent;
    public static final int uniform = R.id.uniform;
    public static final int image = R.id.image;
    public static final int imageView = R.id.imageView;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int progress_circular = R.id.progress_circular;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int home = R.id.home;
    public static final int up = R.id.up;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int alertTitle = R.id.alertTitle;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int contentPanel = R.id.contentPanel;
    public static final int content = R.id.content;
    public static final int topPanel = R.id.topPanel;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int scrollView = R.id.scrollView;
    public static final int customPanel = R.id.customPanel;
    public static final int info = R.id.info;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int icon_group = R.id.icon_group;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int list_item = R.id.list_item;
    public static final int parentPanel = R.id.parentPanel;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int calendarNextButton = R.id.calendarNextButton;
    public static final int calendarPrevButton = R.id.calendarPrevButton;
    /**
     * dataBinding, onAttachStateChangeListener, textWatcher and onDateChanged read like types or
     * listeners, but like every other field here they are int ids, not objects.
     */
    public static final int dataBinding = R.id.dataBinding;
    public static final int mediaGalleryView = R.id.mediaGalleryView;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int edit_query = R.id.edit_query;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int shortcut = R.id.shortcut;
    public static final int submit_area = R.id.submit_area;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int checkbox = R.id.checkbox;
    public static final int radio = R.id.radio;
    public static final int checked = R.id.checked;
    public static final int group_divider = R.id.group_divider;
    public static final int unchecked = R.id.unchecked;
    public static final int tabMode = R.id.tabMode;
    public static final int listMode = R.id.listMode;
    public static final int chronometer = R.id.chronometer;
    public static final int time = R.id.time;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int toolbar_main = R.id.toolbar_main;
    public static final int title_template = R.id.title_template;
    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int textWatcher = R.id.textWatcher;
    public static final int add = R.id.add;
    public static final int multiply = R.id.multiply;
    public static final int screen = R.id.screen;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int italic = R.id.italic;
    public static final int message = R.id.message;
    public final static int dialog_button = R.id.dialog_button;
    public final static int invisible = R.id.invisible;
    public final static int gone = R.id.gone;
    public final static int onDateChanged = R.id.onDateChanged;
    public static final int icon = R.id.icon;
    public static final int indicator = R.id.indicator;
    /**
     * A new id is added by declaring another field that copies the R.id field of the same name. It
     * can go anywhere in the body, because each initializer depends only on R.id and not on the
     * order of the fields.
     */
    public static final int spacer = R.id.spacer;

}
