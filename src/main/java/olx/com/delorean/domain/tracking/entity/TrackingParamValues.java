/*
 * Groups the literal strings used as tracking parameter values. It has top-level constants, nested
 * classes that act as per-topic namespaces, and two enums whose toString returns a lowercase
 * value. Nothing here holds state, because every field is either a public static final String
 * compile-time constant or an enum constant. Several literals repeat across groups, while
 * look-alike names can carry different literals, so take each constant from the group that matches
 * the parameter being set.
 */
package olx.com.delorean.domain.tracking.entity;

public class TrackingParamValues {
    /**
     * These compile-time constants are inlined into the class files that use them. Editing a
     * literal therefore only takes effect once those classes are recompiled.
     */
    public static final String ANDROID = "android";
    public static final String ANONYMOUS = "anonimous";
    public static final String AUTOCOMPLETE = "autocomplete";
    public static final String AUTOCOMPLETE_ABBREVIATION = "ac";
    public static final String AUTOCOMPLETE_CANCEL = "autocomplete_cancel";
    public static final String BROWSE = "browse";
    public static final String CLM = "clm";
    /**
     * Each ABBREVIATION constant is a short code distinct from its long form. For example,
     * AUTOCOMPLETE is autocomplete, while AUTOCOMPLETE_ABBREVIATION is ac.
     */
    public static final String DID_YOU_MEAN_ABBREVIATION = "sc";
    public static final String LOGGED_IN = "logged_in";
    /**
     * OPEN_GALLERY and TAKE_PICTURE hold the same literals as the toString values of
     * PhotoOrigin.GALLERY and PhotoOrigin.CAMERA. OPEN_GALLERY_NATIVE, by contrast, contains a
     * space.
     */
    public static final String OPEN_GALLERY = "gallery";
    public static final String OPEN_GALLERY_NATIVE = "gallery native";
    public static final String PANAMERA = "p";
    /**
     * REGULAR, SEARCH and SAVED_HISTORY hold the same literals that TypeOfSelection's constants
     * return from toString, so either form compares equal as a string.
     */
    public static final String REGULAR = "regular";
    /**
     * This differs from LocationType.SAVED_HISTORY, which is saved_history with an underscore.
     */
    public static final String SAVED_HISTORY = "savedhistory";
    public static final String SAVED_SEARCH_ABBREVIATION = "ss";
    public static final String SEARCH = "search";
    public static final String SILENT = "silent";
    public static final String TAKE_PICTURE = "camera";

    /**
     * A suffix that begins with an underscore. Appending it to an Origin value gives a joined
     * string; for example, Origin.MY_ADS plus APPEND_CHAT is my_ads_chat.
     */
    public static class AppendToOrigin {
        public static final String APPEND_CHAT = "_chat";
    }

    /**
     * Most groups, this one included, are non-static inner classes. Their fields are still
     * constant variables, so they are read as TrackingParamValues.CategoryAffinitySelectFrom.CARD
     * without an instance of either class.
     */
    public class CategoryAffinitySelectFrom {
        public static final String CARD = "card";
        public static final String ON_BOARDING = "on_boarding";
        public static final String POP_UP = "pop_up";
    }

    /**
     * Constants here sit two levels deep; for example, TrackingParamValues.Chat.Inbox.BUY is buy.
     */
    public class Chat {

        public class Inbox {
            public static final String ALL = "all";
            public static final String BUY = "buy";
            public static final String SELL = "sell";
        }

        public class Voice {
            public static final String MESSAGE_ORIGIN_RECIEVER = "reciever";
            public static final String MESSAGE_ORIGIN_SENDER = "sender";
        }
    }

    public class ComponentType {
        public static final String BOX = "box";
        public static final String SLIDER = "slider";
    }

    /**
     * Constant names are no guide to the literals here. ON_BOARDING_WITH_COACH_MARK is
     * with_coach_mark without the on_boarding prefix, and DR_STRANGE keeps mixed case as
     * drStrange.
     */
    public class ExperimentVariant {
        public static final String DR_STRANGE = "drStrange";
        public static final String FAB_BUTTON_CAMERA = "fab_button_camera";
        public static final String FAB_BUTTON_SELL = "fab_button_sell";
        public static final String ON_BOARDING_NEW = "on_boarding_new";
        public static final String ON_BOARDING_ORIGINAL = "on_boarding_original";
        public static final String ON_BOARDING_WITHOUT_COACH_MARK = "without_coach_mark";
        public static final String ON_BOARDING_WITH_COACH_MARK = "with_coach_mark";
    }

    public class ItemImageOrigin {
        public static final String ITEM_FULL_IMAGE_VIEW = "full_image_view";
        public static final String ITEM_PAGE = "itempage";
    }

    /**
     * Abstract static classes cannot be instantiated, so LoginAlert and its two members serve only
     * to hold constants.
     */
    public abstract static class LoginAlert {

        /**
         * FlowType and SelectFrom share constant names but not literals. FlowType.EMAIL is
         * Login_alerts_email, capitalised and plural, while SelectFrom.EMAIL is login_alert_email.
         */
        public abstract static class FlowType {
            public static final String EMAIL = "Login_alerts_email";
            public static final String NOTIFICATION = "Login_alerts_notification";
            public static final String SMS = "Login_alerts_sms";
        }

        public abstract static class SelectFrom {
            public static final String EMAIL = "login_alert_email";
            public static final String NOTIFICATION = "login_alert_notification";
            public static final String SMS = "login_alert_sms";
        }
    }

    public class LoginType {
        public static final String LOGIN = "login";
        public static final String REGISTER = "register";
        public static final String RESET_PASSWORD = "reset_password";
    }

    /**
     * LocationType.SEARCH and the top-level SEARCH are both search, so a recorded value alone does
     * not show which group it came from.
     */
    public class LocationType {
        public static final String COUNTRY = "country";
        public static final String MAP = "map";
        public static final String NEAR_ME = "near_me";
        public static final String PARENT_LOCATION = "parent_location";
        public static final String SAVED_HISTORY = "saved_history";
        public static final String SEARCH = "search";
        public static final String TREE = "tree";
    }

    public class LocationOnboarding {
        public static final String GIVE_ACCESS = "give_access";
        public static final String GPS = "gps";
        public static final String LOCATION_START = "location_start";
        public static final String MANUAL = "manual";
        public static final String NO = "no";
        public static final String PERMISSIONS = "permissions";
        public static final String YES = "yes";
    }

    /**
     * HOME_PAGE is home, which is also the literal of Origin.HOME, and RESULT_PAGE is resultpage
     * with no separator.
     */
    public class MapLocationSelectFrom {
        public static final String CHAT = "chat";
        public static final String EDITING = "editing";
        public static final String FILTER = "filter";
        public static final String HOME_PAGE = "home";
        public static final String ON_BOARDING = "on_boarding";
        public static final String OTHER = "other";
        public static final String PILL = "pill";
        public static final String POSTING = "posting";
        public static final String RESULT_PAGE = "resultpage";
    }

    /**
     * The two FLOW_STEP literals use different wording from their names: EMAIL_FLOW_STEP is
     * email_validation and PHONE_FLOW_STEP is phone_validation.
     */
    public class OTPCompletionEventType {
        public static final String AUTO = "auto";
        public static final String EMAIL_FLOW_STEP = "email_validation";
        public static final String MANUAL = "manual";
        public static final String PHONE_FLOW_STEP = "phone_validation";
    }

    public static class Origin {
        public static final String ACTION_BAR = "action_bar";
        public static final String ADDRESS_BOOK = "address_book";
        public static final String ALL_CATEGORIES = "all_categories";
        public static final String APPLY_BUTTON = "apply_button";
        public static final String BACK = "back";
        public static final String BOTTOM_BAR = "bottom_bar";
        public static final String BROWSE = "browse";
        public static final String BROWSE_SEARCH = "browse_search";
        public static final String CAROUSEL = "carousel";
        public static final String CHAT_MESSAGING = "chat_messaging";
        public static final String CHAT_REPLY = "chat_reply";
        public static final String CONTEXTUAL_HINTS = "cont_hints";
        /**
         * DEEP_LINK is deeplink with no underscore, while INAPP is in_app with one, so constant
         * names don't predict separators.
         */
        public static final String DEEP_LINK = "deeplink";
        public static final String FAVOURITE = "favourite";
        /**
         * FILTER, FILTERS and NEW_FILTER are three distinct values: filter, filters and
         * filter_page.
         */
        public static final String FILTER = "filter";
        public static final String FILTERS = "filters";
        public static final String FIND_FACEBOOK = "find_facebook";
        public static final String FIRST_TIME_FEATURE = "first_time_feature";
        public static final String FOLLOW = "follow";
        public static final String HOME = "home";
        public static final String HOME_BANNER = "home_banner";
        public static final String INAPP = "in_app";
        public static final String LANDING_PAGE = "landing_page";
        public static final String LISTING = "listing";
        public static final String MAKE_CALL = "make_call";
        public static final String MAKE_OFFER = "make_offer";
        public static final String MONET_LANDING = "monet_landing";
        public static final String MY_ACCOUNT = "my_account";
        public static final String MY_ADS = "my_ads";
        public static final String MY_NETWORK = "mynetwork";
        public static final String NEW_FILTER = "filter_page";
        public static final String NOTIFICATIONS = "notifications";
        public static final String NOTIFICATION_CENTER = "notification_center";
        public static final String ON_BOARDING = "on_boarding";
        public static final String POSTING = "posting";
        public static final String PROFILE = "profile";
        public static final String PUSH = "push";
        public static final String REPORT = "report";
        public static final String RESULT = "result";
        public static final String SEARCH = "search";
        public static final String SEND_SMS = "send_sms";
    }

    /**
     * POSTING here is posting_no_draft, not the posting held by Origin.POSTING, and POSTING_DRAFT
     * is posting_draft.
     */
    public class PostingFlowType {
        public static final String EDITION = "edition";
        public static final String LIMIT_UNBLOCK_POSTING = "limit_unblocking";
        public static final String POSTING = "posting_no_draft";
        public static final String POSTING_DRAFT = "posting_draft";
        public static final String REPUBLISH = "republish";
    }

    /**
     * Reason codes and step names share this group. The STEP_ constants drop that prefix in their
     * literals; for example, STEP_PICTURE is picture.
     */
    public class PostingReason {
        public static final String MANUAL_SELECTION = "manual_selection";
        public static final String NO_PREDICTION = "no_prediction";
        public static final String PREDICTION_FAILURE = "prediction_failure";
        public static final String STEP_ATTRIBUTES = "attributes";
        public static final String STEP_CATEGORY = "category";
        public static final String STEP_LOCATION_ATTRIBUTES = "location_attributes";
        public static final String STEP_PICTURE = "picture";
        public static final String STEP_PRICE = "price";
        public static final String STEP_TITLE = "title";
    }

    public class PostingSelectFrom {
        public static final String HAS_DRAFT = "has_draft";
        public static final String HAS_NO_DRAFT = "has_no_draft";
    }

    public static class RateUsOrigin {
        public static final String MARK_AS_SOLD = "mark_as_sold";
        public static final String OPEN_APP = "open_app";
    }

    public class RcUpload {
        public static final String PPE_DOC_EXPECTATION = "ppe_doc_expectation";
        public static final String PPE_DOC_UPLOAD = "ppe_doc_upload";
        public static final String PPE_UPLOAD_DOCUMENT = "ppe_upload_document";
        public static final String RC = "rc";
    }

    /**
     * CHAT, MAKE_CALL and MAKE_OFFER repeat the literals of MapLocationSelectFrom.CHAT,
     * Origin.MAKE_CALL and Origin.MAKE_OFFER.
     */
    public class SafetyTipSelectFrom {
        public static final String CHAT = "chat";
        public static final String MAKE_CALL = "make_call";
        public static final String MAKE_OFFER = "make_offer";
        public static final String TOOLTIP = "tooltip";
    }

    /**
     * MY_ADS is myads with no separator, unlike Origin.MY_ADS, which is my_ads, and MY_ADS_NUDGE,
     * which keeps its underscores.
     */
    public static class SelectFrom {
        public static final String MY_ADS = "myads";
        public static final String MY_ADS_NUDGE = "my_ads_nudge";
    }

    public class SocialOrigin {
        public static final String EMAIL = "email";
        public static final String FB = "facebook";
        public static final String GOOGLE = "google";
        public static final String PHONE = "phone";
    }

    public class Smartlock {
        public static final String ERROR = "error";
        public static final String NOT_FOUND = "not_found";
        public static final String REQUEST_FLOW = "request_flow";
        public static final String SAVE_FLOW = "save_flow";
        public static final String SMARTLOCK_AUTO = "smartlock_auto";
        public static final String SMARTLOCK_SELECT = "smartlock_select";
    }

    /**
     * Overriding toString makes each constant print as its lowercase literal, while name() and
     * valueOf still use the constant name. For example, CAMERA.toString() is camera, but valueOf
     * expects CAMERA.
     */
    public enum PhotoOrigin {
        GALLERY("gallery"),
        CAMERA("camera");
        
        /**
         * Set once per constant by the private constructor and never changed afterwards.
         */
        private final String photoOrigin;

        private PhotoOrigin(String photoOrigin) {
            this.photoOrigin = photoOrigin;
        }

        @Override
        public String toString() {
            return this.photoOrigin;
        }
    }

    public enum TypeOfSelection {
        SEARCH("search"),
        REGULAR("regular"),
        SAVED_HISTORY("savedhistory");
        
        /**
         * This private field is separate from Enum.name(), so SAVED_HISTORY.name() returns
         * SAVED_HISTORY while toString() returns savedhistory.
         */
        private final String name;

        private TypeOfSelection(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
