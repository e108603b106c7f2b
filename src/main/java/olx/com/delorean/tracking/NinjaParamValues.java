/*
 * Holds the fixed string values used as tracking parameter values, grouped by feature into nested
 * classes so callers write names such as NinjaParamValues.KYC.FLOW_TYPE. Nothing here is computed,
 * and there is no state beyond compile-time constants. Several strings recur under different
 * names: kyc_verify appears in three KYC groups, chat in Origin and several other groups, and
 * accept and cancel both at top level and in PostingChosenOption. Some near-identical values
 * differ in spelling or case, so pick a constant by its exact string rather than by its name. The
 * TypeOfSelection enum carries three of the top-level strings as enum constants whose toString
 * yields the string.
 */
package olx.com.delorean.tracking;

public class NinjaParamValues {
  public static final String BACK = "back";
  public static final String CANCEL = "cancel";
  public static final String REGULAR = "regular";
  public static final String SILENT = "silent";
  /**
   * Declared as Object rather than String, so it is not a compile-time constant. It cannot be used
   * as a switch case label, and it cannot be passed where a String parameter is expected without a
   * cast or toString.
   */
  public static final Object REGULAR_SEARCH_BUTTON = "regular_search_button";
  /**
   * This is one of three two-letter codes, with DID_YOU_MEAN_ABBREVIATION and
   * AUTOCOMPLETE_ABBREVIATION below; AUTOCOMPLETE further down holds the separate full string
   * autocomplete.
   */
  public static final String SAVED_SEARCH_ABBREVIATION = "ss";
  public static final String OPEN_FOLDER = "folder";
  public static final String OPEN_GALLERY = "gallery";
  public static final String TAKE_PICTURE = "camera";
  public static final String ANDROID = "android";
  /**
   * Written without an underscore as savedhistory, while LocationType.SAVED_HISTORY uses
   * saved_history; TypeOfSelection.SAVED_HISTORY repeats this one.
   */
  public static final String SAVED_HISTORY = "savedhistory";
  public static final String SEARCH = "search";
  public static final String BROWSE = "browse";
  public static final String SELECT_FROM_LISTING_PAGE = "listing_page";
  public static final String DID_YOU_MEAN_ABBREVIATION = "sc";
  public static final String AUTOCOMPLETE_ABBREVIATION = "ac";
  public static final String CHIP = "chip";
  public static final String IMAGE = "image";
  public static final String DETAILS_PAGE = "details_page";
  /**
   * Upper case, and distinct from AD's lower-case ad, since string comparisons are case-sensitive.
   */
  public static final String ADP = "ADP";
  public static final String AD = "ad";
  public static final String CROSS = "cross";
  public static final String DENT_MAP = "dent_map";
  public static final String CAR_MAP = "car_map";
  public static final String ACCEPT = "accept";
  public static final String PHONE_BACK = "phone_back";
  public static final String AUTOCOMPLETE = "autocomplete";
  public static final String ANONYMOUS = "anonimous";
  public static final String LOGGED_IN = "logged_in";
  public static final String INSPECTED_AD_BUNDLE = "inspected_ad_bundle";
  public static final String FULL_IMAGE_VIEW = "full_image_view";
  public static final String INSPECTED_AD_PAGE = "inspected_ad_page";
  public static final String AUTOCOMPLETE_CANCEL = "autocomplete_cancel";
  public static final String PANAMERA = "p";
  public static final String CHAT_SIMILAR_LISTING = "chat_similar_listing";
  public static final String CHANGE = "change";
  public static final String DRAG = "drag";
  public static final String POP_CLOSE = "pop_close";
  public static final String MAIN_GALLERY = "main_gallery";
  public static final String MY_ADS_ERROR_PUBLISHED = "myads_published";

  /**
   * Declared as an inner (non-static) class, yet its constants are still reachable as
   * NinjaParamValues.KYC.FLOW_TYPE without any instance. Java permits static final String fields
   * initialised with literals in inner classes because they are compile-time constants; the other
   * non-static groups below rely on the same rule.
   */
  public class KYC {
    /**
     * KycOnboarding and KycPopup repeat the kyc_verify flow type and differ from this group only
     * in their SELECT_FROM value: kyc_adpv here, then kyc_animation and kyc_info.
     */
    public static final String FLOW_TYPE = "kyc_verify";
    public static final String SELECT_FROM = "kyc_adpv";

    public static final String EVENT_KYC_ACTION = "kyc_continue";
    public static final String EVENT_KYC_SHOW = "kyc_show";

    public static final String ORIGIN_AD_PREVIEW = "ad_preview";
    /**
     * ORIGIN_MYADS and ORIGIN_PROFILE hold the same strings as Origin.MY_ADS and Origin.PROFILE.
     */
    public static final String ORIGIN_MYADS = "myads";
    public static final String ORIGIN_PROFILE = "profile";
    public static final String ORIGIN_AD_DETAIL = "ad_detail";
    public static final String ORIGIN_HOME = "home";
  }

  public static class KycOnboarding {
    public static final String FLOW_TYPE = "kyc_verify";
    public static final String SELECT_FROM = "kyc_animation";
  }

  public static class KycPopup {
    public static final String FLOW_TYPE = "kyc_verify";
    public static final String SELECT_FROM = "kyc_info";

    /**
     * Same kyc_show string as KYC.EVENT_KYC_SHOW.
     */
    public static final String EVENT_KYC_SHOW = "kyc_show";
  }

  /**
   * Event names for the step-by-step KYC capture. Each nested group gives a START and END pair
   * following the kyc_<step>_start and kyc_<step>_end pattern, for example kyc_id_front_start and
   * kyc_id_front_end.
   */
  public static class KycStep {
    public static final String EVENT_KYC_COMPLETE = "kyc_complete";
    public static final String EVENT_KYC_TAP_BACK = "kyc_tap_back";
    public static final String EVENT_KYC_TAP_CAPTURE = "kyc_tap_capture";
    public static final String EVENT_KYC_TAP_CONTINUE = "kyc_tap_continue";

    public static class Selfie {
      public static final String START = "kyc_selfie_start";
      public static final String END = "kyc_selfie_end";
    }

    public static class BackId {
      public static final String START = "kyc_id_back_start";
      public static final String END = "kyc_id_back_end";
    }

    public static class FrontId {
      public static final String START = "kyc_id_front_start";
      public static final String END = "kyc_id_front_end";
    }
  }

  public static class RCUpload {
    public static final String PPE_DOC_EXPECTATION = "ppe_doc_expectation";
    public static final String PPE_UPLOAD_DOCUMENT = "ppe_upload_document";
  }

  /**
   * SELECT_FROM_AD_PAGE holds adpage, the same string as Origin.AD_PAGE.
   */
  public static class KycRestrictedConversation {
    public static final String ORIGIN_RESTRICTED_CONVERSATION = "restricted_conversation";
    public static final String SELECT_FROM_AD_PAGE = "adpage";
    public static final String SELECT_FROM_HOME_PAGE = "homepage";

    /**
     * This FlowType is nested here and is a different class from the top-level
     * NinjaParamValues.FlowType, so an import of one can shadow the other in a caller.
     */
    public static class FlowType {
      /**
       * Three popups, each with a low and a high variant that differ only in their _low or _high
       * suffix.
       */
      public static final String KYC_REJECTED_POPUP_LOW = "kyc_rejected_popup_low";
      public static final String KYC_REJECTED_POPUP_HIGH = "kyc_rejected_popup_high";

      public static final String HIGH_THRESHOLD_POPUP = "high_threshold_popup";
      public static final String LOW_THRESHOLD_POPUP = "low_threshold_popup";

      public static final String KYC_PROGRESS_POPUP_LOW = "kyc_progress_popup_low";
      public static final String KYC_PROGRESS_POPUP_HIGH = "kyc_progress_popup_high";
    }

    public static class ChosenOption {
      /**
       * CONTINUE holds the same continue string as UserFraudWarning.CHOSEN_OPTION_CONTINUE.
       */
      public static final String KYC = "kyc";
      public static final String CONTINUE = "continue";
      public static final String DISMISS_POPUP = "dismiss_popup";
    }
  }

  public class AutosHomePage {
    public static final String BUY_CAR = "buy_car";
    public static final String SELL_CAR = "sell_car";
  }

  public class LoginType {
    public static final String LOGIN = "login";
    public static final String REGISTER = "register";
  }

  public class SocialOrigin {
    /**
     * FB maps to the full word facebook, not to the abbreviation.
     */
    public static final String FB = "facebook";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";
    public static final String GOOGLE = "google";
  }

  public class Smartlock {
    public static final String REQUEST_FLOW = "request_flow";
    public static final String ERROR = "error";
    public static final String SAVE_FLOW = "save_flow";
    public static final String NOT_FOUND = "not_found";
  }

  /**
   * MAKE_CALL, CHAT and MAKE_OFFER hold the same strings as the matching Origin constants.
   */
  public class SafetyTipSelectFrom {
    public static final String MAKE_CALL = "make_call";
    public static final String CHAT = "chat";
    public static final String MAKE_OFFER = "make_offer";
    public static final String TOOLTIP = "tooltip";
  }

  public class MapLocationSelectFrom {
    public static final String POSTING = "posting";
    public static final String FILTER = "filter";
    public static final String CHAT = "chat";
    public static final String OTHER = "other";
    public static final String EDITING = "editing";
  }

  public class ItemImageOrigin {
    /**
     * ITEM_PAGE matches Origin.ITEM_PAGE, and ITEM_FULL_IMAGE_VIEW matches the top-level
     * FULL_IMAGE_VIEW.
     */
    public static final String ITEM_PAGE = "itempage";
    public static final String ITEM_FULL_IMAGE_VIEW = "full_image_view";
  }

  public class LocationType {
    public static final String TREE = "tree";
    public static final String MAP = "map";
    /**
     * Same search string as the top-level SEARCH and FiltersV2ViewType.SEARCH.
     */
    public static final String SEARCH = "search";
    public static final String COUNTRY = "country";
    public static final String NEAR_ME = "near_me";
    public static final String PARENT_LOCATION = "parent_location";
    public static final String SAVED_HISTORY = "saved_history";
  }

  public class ExperimentVariant {
    public static final String DR_STRANGE = "drStrange";
  }

  public class ComponentType {
    public static final String SLIDER = "slider";
    public static final String BOX = "box";
  }

  /**
   * Most values use hyphens rather than the underscores used elsewhere; custom-slider and
   * custom-box line up with ComponentType's slider and box.
   */
  public class FiltersV2ViewType {
    public static final String POPULAR_LIST = "popular-list";
    public static final String POPULAR_GRID = "popular-grid";
    public static final String CUSTOM_LIST = "custom-list";
    public static final String CUSTOM_SLIDER = "custom-slider";
    public static final String CUSTOM_BOX = "custom-box";
    public static final String SEARCH = "search";
  }

  /**
   * Largest group of origin values. Some entries share or nearly share a string, so comparing a
   * received value against one constant also matches its twin: CHAT and CHAT_INTERVENTION are both
   * chat, while FILTER and FILTERS differ only by a trailing s.
   */
  public static class Origin {
    public static final String HOME = "home";
    public static final String BROWSE = "browse";
    public static final String TREE = "tree";
    public static final String RESULT_PAGE = "resultpage";
    public static final String SEARCH = "search";
    public static final String RELATED_ADS = "related_ads";
    public static final String AD_PAGE = "adpage";
    public static final String ADPV = "adpv";
    public static final String ITEM_PAGE = "itempage";
    public static final String MY_ADS = "myads";
    public static final String MY_ORDERS = "my_orders";
    public static final String MY_PROFILE = "myprofile";
    public static final String POSTING = "posting";
    public static final String FAVOURITE = "favourite";
    public static final String PROFILE = "profile";
    public static final String NOTIFICATIONS = "notifications";
    public static final String MY_NETWORK = "mynetwork";
    public static final String MAKE_CALL = "make_call";
    public static final String SEND_SMS = "send_sms";
    public static final String MAKE_OFFER = "make_offer";
    public static final String FILTERS = "filters";
    public static final String BOTTOM_BAR = "bottom_bar";
    public static final String FILTER = "filter";
    public static final String NON_CAROUSEL = "non_carousel";
    public static final String CAROUSEL = "carousel";
    public static final String ALL_CATEGORIES = "all_categories";
    public static final String LANDING_PAGE = "landing_page";

    public static final String PUSH = "push";
    public static final String INAPP = "in_app";
    public static final String DIRECT = "direct";
    public static final String FOLLOW = "follow";

    public static final String DEEP_LINK = "deeplink";
    public static final String ADVERTIISNG_PLACEHOLDER = "advertising_placeholder";
    public static final String BUSINESS_LANDING = "landing";

    public static final String BACK = "back";
    public static final String REPORT = "report";
    public static final String CHAT = "chat";
    public static final String LOGIN = "login";
    /**
     * Camel case, unlike the snake case values around it.
     */
    public static final String FLOOR_PLAN_UNIT_PAGE = "floorPlanUnit";

    public static final String RE_PROJECT_DETAIL_PAGE = "re_project_detail_page";
    public static final String MAF_APDV_BUTTON = "maf_adpv_button";
    public static final String MY_ACCOUNT = "my_account";
    public static final String INSPECTION_REPORT = "inspection_report";
    public static final String ON_BOARDING = "on_boarding";
    public static final String EDITION = "edition";

    public static final String APPLY_BUTTON = "apply_button";

    public static final String SELLER_PROFILE = "seller_profile";
    public static final String CHAT_REPLY = "chat_reply";

    public static final String CHAT_MESSAGING = "chat_messaging";
    public static final String FIRST_TIME_FEATURE = "first_time_feature";
    public static final String CONTACT_FORM = "contact_form";
    /**
     * Same string as CHAT above.
     */
    public static final String CHAT_INTERVENTION = "chat";
    public static final String CONTEXTUAL_HINTS =  "cont_hints";
  }

  /**
   * The leading underscore lets it be concatenated after another value; for example,
   * Origin.AD_PAGE + APPEND_CHAT gives adpage_chat.
   */
  public static class AppendToOrigin {
    public static final String APPEND_CHAT = "_chat";
  }

  public static class RateUsOrigin {
    public static final String MARK_AS_SOLD = "mark_as_sold";
    public static final String OPEN_APP = "open_app";
  }

  public static class Meetings {
    /**
     * Upper case, while the other values here are lower-case snake case, and lookups are
     * case-sensitive.
     */
    public static final String B2C = "B2C";
    public static final String NOT_DONE = "not_done";
    public static final String DONE = "done";
    public static final String CANCELLED = "cancelled";
    public static final String CONFIRMED = "confirmed";
    public static final String NO_MEETING = "no_meeting";
    public static final String MEETING_SENT = "meeting_sent";
    public static final String MEETING_RECEIVED = "meeting_received";
  }

  public class MonetizationReason {
    /**
     * Values are capitalised, such as Web_View, unlike the lower-case strings elsewhere in this
     * class.
     */
    public static final String WEB_VIEW = "Web_View";
    public static final String CHROME_CUSTOM_TABS = "Chrome_Custom_Tabs";
  }

  public class PostingReason {
    public static final String STEP_CATEGORY = "category";
    public static final String STEP_PRICE = "price";
    public static final String STEP_PICTURE = "picture";
    public static final String STEP_CONTACT_REVIEW = "contact_review";
    public static final String STEP_CODE_VERIFICATION = "code_verification";
    public static final String RC_UPLOAD = "rc_upload";
  }

  public class PostingSelectFrom {
    public static final String HAS_DRAFT = "has_draft";
    public static final String HAS_NO_DRAFT = "has_no_draft";
  }

  public class PostingAttributeType {
    public static final String DESCRIPTION = "description";
  }

  /**
   * Same strings as the top-level ACCEPT and CANCEL.
   */
  public class PostingChosenOption {
    public static final String ACCEPT = "accept";
    public static final String CANCEL = "cancel";
  }

  /**
   * The simple name FlowType is shared with KycRestrictedConversation.FlowType.
   */
  public class FlowType {
    public static final String MARK_AS_SOLD = "mark_as_sold";
    public static final String DELETION = "deletion";
  }

  public class UserFraudWarning {
    public static final String FRAUD_WARNING_FLOW_STEP = "tns_banner";
    public static final String CHOSEN_OPTION_SKIP = "skip";
    public static final String CHOSEN_OPTION_CONTINUE = "continue";
    public static final String ORIGIN_HOME_BOTTOM = "home_bottom";
  }

  public class FakDoorExperiment {
    public static final String CHAT = "chat";
    public static final String ITEM = "item";
  }

  public class LocationOnboarding {
    public static final String LOCATION_START = "location_start";
    public static final String YES = "yes";
    public static final String NO = "no";
    public static final String GIVE_ACCESS = "give_access";
    public static final String PERMISSIONS = "permissions";
    public static final String GPS = "gps";
    public static final String MANUAL = "manual";
  }

  public class GalleryViewEventType {
    public static final String SWIPE = "swipe";
    public static final String SWIPE_FULL_SCREEN = "swipe_full_screen";
    public static final String ITEM_TAP = "item_tap";
    public static final String CLOSE_BUTTON_TAP = "close_button_tap";
  }

  public class GalleryViewOriginPageName {
    public static final String POSTING_PHOTOS = "posting_photos";
  }

  /**
   * Enum whose toString returns the stored string rather than the constant name.
   * REGULAR.toString() gives regular and SAVED_HISTORY.toString() gives savedhistory, matching the
   * top-level REGULAR and SAVED_HISTORY. name() is unaffected and still returns the upper-case
   * constant name, and valueOf expects that name, not the string.
   */
  public enum TypeOfSelection {
    SEARCH("search"), REGULAR("regular"), SAVED_HISTORY("savedhistory");

    /**
     * This field is separate from Enum.name(); only toString reads it.
     */
    private final String name;

    TypeOfSelection(String typeOfSelection) {
      this.name = typeOfSelection;
    }

    @Override
    public String toString() {
      return name;
    }

  }

  public class MarkAsSold {
    public static final String ITEMS_PAGE = "items_page";
    public static final String ADS_PAGE = "ads_page";
    public static final String PUSH_NOTIFICATION = "push_notification";
    public static final String CHAT_INTERVENTIONS = "chat_interventions";
    public static final String Q_CLOUD = "q_cloud";
    public static final String INSIDE_OLX = "inside_olx";
    public static final String OUTSIDE_OLX = "outside_olx";
  }

  public class InspectionDetail {
    public static final String INSPECTION_DETAIL_TO_AD_PREVIEW = "inspection_details_to_ad_preview";
    public static final String INSPECTION_DETAIL_TO_EXISTING_AD = "inspection_details_to_existing_ad";
    public static final String INSPECTION_DETAIL_TO_NEW_AD = "inspection_details_to_new_ad";
  }

  /**
   * Both Chat and its four groups are non-static inner classes, so references read like
   * NinjaParamValues.Chat.Inbox.ALL.
   */
  public class Chat {
    public class Source {
      public static final String THREAD = "thread";
      public static final String MAM = "mam";
    }

    public class Inbox {
      public static final String INBOX = "inbox";
      public static final String ALL = "all";
      public static final String BUY = "buy";
      public static final String SELL = "sell";
      public static final String INVENTORY = "inventory";
    }

    public class MultiMedia {
      public static final String GALLERY = "gallery";
      public static final String NATIVE_GALLERY = "native_gallery";
    }

    public class Voice {
      public static final String MESSAGE_ORIGIN_RECIEVER = "reciever";
      public static final String MESSAGE_ORIGIN_SENDER = "sender";
      public static final String SIMILAR = "similar";
    }
  }
}
