/*
 * Collects shared constants: bundle and intent keys, date-format patterns, notification strings
 * and ids, numeric limits, and enums that map server strings to typed values. Most members are
 * static final values with no behaviour. The behaviour sits in a few enums. Their parse or static
 * getStatus methods turn a wire string into a constant and fall back to a default instead of
 * failing on unknown input, and their getters or toString overrides turn the constant back into
 * the string. Inbox.QuickFilter and Conversation.Tag have setters, so those constants hold mutable
 * state that every caller in the process shares. The Intervention lists are mutable in the same
 * way.
 */
package com.solrarel.ragnarok.domain.constants;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as a namespace of static members and nested types. It declares no instance state, so
 * creating an instance gains nothing.
 */
public class Constants {
    public static final String EMPTY_STRING = "";
    public static final String SPACE_STRING = " ";
    /**
     * QUESTION_STRING ends with a space, so putting it before other text gives "? text" without a
     * separate separator.
     */
    public static final String QUESTION_STRING = "? ";
    /**
     * These three values are HTML hexadecimal character references rather than the characters
     * themselves. They become a symbol only where the text is rendered as HTML; a plain-text view
     * shows the literal sequence.
     */
    public static final String UNICODE_VOICE = "&#x1F3A4;";
    public static final String UNICODE_LOCATION = "&#x1F4CC;";
    public static final String UNICODE_IMAGE = "&#x1f4f7;";
    /**
     * BUYER and SELLER are lower-case strings, while Conversation.ConversationType has upper-case
     * constants with the same names. Comparing one of these strings with an enum name() fails on
     * case alone.
     */
    public static final String BUYER = "buyer";
    public static final String SELLER = "seller";
    public static final String USER_ID = "user_id";
    public static final String AD_ID = "ad_id";
    public static final String LOG_TAG = "xmpp-chat";
    public static final int IMAGE_COMPRESSION_PERCENTAGE = 75;
    public static final int MAX_IMAGE_SIZE = 1080;
    public static final int START_MARQUEE_DELAY = 2000;
    public static final double DEFAULT_DISTANCE_CURRENT_LOCATION = 0.1;
    public static final int LOCATION_UPDATES_INTERVAL = 10000;
    public static final int LOCATION_UPDATES_INTERVAL_FAST = 1000;
    public static final int TAG_KEY_IMAGE_URL = -1;

    /**
     * The patterns use java.text.SimpleDateFormat letters: HH is a 0–23 hour, hh is a 1–12 hour
     * that needs the a or aa marker to be unambiguous, EEE and EEEE are short and full day names,
     * and MMM is a short month name. For example, 14:05 formats as "14:05:00" with
     * MEETING_API_TIME_FORMAT, as "02:05 PM" with MEETING_DISPLAY_TIME_FORMAT and as "02 PM" with
     * B2C_MEETING_12_HOUR_TIME_FORMAT.
     */
    public static final class MEETING_DATE_TIME_FORMATS {
        /**
         * Patterns containing EEE, MMM or aa produce words that depend on the formatter's Locale.
         * The yyyy-MM-dd and HH:mm:ss patterns contain only numeric fields, which makes them the
         * ones suited to parsing fixed-format strings.
         */
        public static final String MEETING_DISPLAY_DATE_FORMAT = "EEE, dd MMM yyyy";
        public static final String MEETING_API_DATE_FORMAT = "yyyy-MM-dd";
        public static final String MEETING_API_TIME_FORMAT = "HH:mm:ss";
        public static final String MEETING_DISPLAY_TIME_FORMAT = "hh:mm aa";
        public static final String MEETING_GENERAL_DATE_FORMAT = "EEE, dd MMM";
        public static final String MEETING_DISPLAY_DATE_WITH_SUFFIX = "MMM";
        public static final String MEETING_DISPLAY_DATE_WITH_DAY_SUFFIX = "MMM, EEEE";
        public static final String MEETING_BOTTOM_SHEET_DATE_FORMAT = "dd MMM";
        /**
         * MEETING_B2C_TIME_FORMAT and B2C_MEETING_24_HOUR_TIME_FORMAT hold the same pattern as
         * separate constants, so changing one leaves the other as it was.
         */
        public static final String MEETING_B2C_TIME_FORMAT = "HH:mm";
        /**
         * The slashes in this pattern and in B2C_MEETING_NEXT_DATE_TIME_FORMAT are literal
         * separators between the fields. Any code that formats or parses with them sees the
         * slashes in the text.
         */
        public static final String B2C_MEETING_DATE_TIME_FORMAT = "EEE/dd/MMM/yyyy";
        public static final String B2C_MEETING_12_HOUR_TIME_FORMAT = "hh a";
        public static final String B2C_MEETING_24_HOUR_TIME_FORMAT = "HH:mm";
        public static final String B2C_MEETING_NEXT_DATE_TIME_FORMAT = "EEEE/yyyy-MM-dd";
    }

    /**
     * Several constant names here differ from their strings, e.g. MENU is "meeting_icon" and
     * AVAILABLE_SLOT is "date_time". Match incoming text by value, not by constant name.
     */
    public static class MeetingOrigin {
        public static final String MESSAGE_CTA = "chat_cta";
        public static final String BOTTOM_SHEET = "bottom_sheet";
        public static final String AVAILABLE_SLOT = "date_time";
        public static final String MEETING_LIST = "meeting_list";
        public static final String MENU = "meeting_icon";
        public static final String INBOX = "inbox";
        public static final String MEETING_PAGE_LOAD = "meeting_page_load";
    }

    /**
     * A value stored under a key is found only by a reader using the identical string. Renaming a
     * value here therefore stops existing data from being read. Several keys repeat Intent.Extra
     * values exactly, e.g. CONVERSATION_ACTION, CONVERSATION_EXTRA, MESSAGE_POSITION and
     * EXPERIMENT_VARIANT, so either constant reaches the same entry and the two must change
     * together.
     */
    public static class ExtraKeys {
        public static final String CURRENT_CONVERSATION = "currentConversation";
        public static final String CURRENT_AD = "currentAd";
        public static final String PLACE = "place";
        public static final String USE_LOCATION_BTN = "btn_title";
        public static final String MEETING_ACTION = "meeting_action";
        public static final String LOCATION = "location";
        public static final String ACTIVITY_MAP_TITLE = "activityMapTitle";
        public static final String CONVERSATION_MAKE_OFFER = "conversationMakeOffer";
        public static final String CONVERSATION_ACTION = "conversationeAction";
        /**
         * MESSAGE_NOTIFICATION is "message", the same string as
         * Notification.ExtraKeys.EXTRA_MESSAGE, so both constants name one entry in a shared
         * bundle.
         */
        public static final String MESSAGE_NOTIFICATION = "message";
        public static final String CITY = "city";
        public static final String ACTION_ID = "actionId";
        public static final String IS_PRICING_ENGINE_SUGGESTION = "isPricingEngineSuggestion";
        public static final String PRICING_ENGINE_SUGGESTIONS = "pricingEngineSuggestions";
        public static final String MAKE_OFFER_TEXT_EXTRA = "makeOfferTextExtra";
        public static final String CHAT_AD_EXTRA = "chatAdExtra";
        public static final String ITEM_DETAILS_USER_EXTRA = "itemDetailsUserExtra";
        public static final String ITEM_DETAILS_AD_EXTRA = "itemDetailsAdExtra";
        /**
         * This value starts with a capital letter, unlike the keys around it. Keys are
         * case-sensitive, so the spelling must be kept exactly as written.
         */
        public static final String LOCATION_MAP_AD_EXTRA = "LocationMapAdExtra";
        public static final String CONVERSATION_EXTRA = "conversationExtra";
        public static final String PRICE_SUGGESTION_SELLER_PRICE = "sellerPriceForSuggestion";
        /**
         * The PRICE_SUGGESTION_* values are boxed Double ratios running from 1.2 down to 0.7, not
         * strings. Compare them with equals or doubleValue, because == on two Double objects
         * compares references. In arithmetic they unbox, e.g. 1000 * PRICE_SUGGESTION_NINETY_FIVE
         * gives 950.0.
         */
        public static final Double PRICE_SUGGESTION_ONE_TWENTY = 1.2;
        public static final Double PRICE_SUGGESTION_HUNDRED = 1.0;
        public static final Double PRICE_SUGGESTION_NINETY_FIVE = 0.95;
        public static final Double PRICE_SUGGESTION_NINETY = 0.90;
        public static final Double PRICE_SUGGESTION_EIGHTY_FIVE = 0.85;
        public static final Double PRICE_SUGGESTION_EIGHTY = 0.8;
        public static final Double PRICE_SUGGESTION_SEVENTY = 0.7;

        public static final String IS_CLOSEABLE = "isCloseable";
        public static final String FROM_HOME = "fromHome";

        public static final String ITEM_ID = "itemId";
        public static final String BUYER_ID = "buyerId";
        public static final String SELLER_ID = "sellerId";
        public static final String CONVERSATION_B2C_MEETING = "conversationB2CMeeting";

        public static final String INTERVENTION_ID = "interventionId";
        public static final String INTERVENTION_ACTION_EXTRA = "actionExtra";

        public static final String QUICK_FILTER_LIST = "quickFilterList";
        public static final String SELECTED_QUICK_FILTER_EXTRA = "selectedQuickFilterExtra";
        /**
         * The mixed case is in the Java name only; the stored value is "conversationQuickFilter".
         */
        public static final String Conversation_QUICK_FILTER = "conversationQuickFilter";
        public static final String INVENTORY_QUICK_FILTER = "inventoryQuickFilter";
        public static final String B2C_QUICK_FILTER = "b2cQuickFilter";

        /**
         * The value "category_Id" mixes cases, unlike "profile_id" below, and a reader has to use
         * exactly this string to find the entry.
         */
        public static final String CATEGORY_ID = "category_Id";
        public static final String SOURCE = "source";
        public static final String ORIGIN_SOURCE = "origin_source";
        public static final String PROFILE_ID = "profile_id";

        public static final String UNREAD_TOAST = "unread_toast";
        public static final String FINISH_ACTIVITY_ON_BACK = "finishActivityOnBack";
        public static final String MEETING_TRIGGERED_ACTION = "meeting_triggered_action";

        public static final String GALLERY_IMAGES_INFO = "gallery_images_info";
        public static final String GALLERY_IMAGES_COUNT_VISIBILITY = "gallery_images_count_visibility";
        public static final String GALLERY_IMAGES_DOT_INDICATOR_VISIBILITY = "gallery_images_dot_indicator_visibility";
        public static final String SELECTED_PHOTO_INDEX = "selectedPhotoIndex";
        public static final String EXPERIMENT_VARIANT = "experiment_variant";
        public static final String CHAT_AD_ID = "chatAdId";

        public  static final String MESSAGE_POSITION = "messagePosition";

        public static final String LOCATION_CURRENT = "location_current";
        public static final String USER_LAST_KNOWN_LOCATION = "user_last_known_location";

        public static final String MEETING_ORIGIN = "meeting_origin";
    }

    /**
     * These are values to store under keys, not keys themselves. INBOX has the same string as
     * MeetingOrigin.INBOX, so the raw text "inbox" does not show which group it came from.
     */
    public static class ExtraValues {
        public static final String ADPV = "adpv";
        public static final String CONVERSATION = "conversation";
        public static final String INBOX = "inbox";
        public static final String NOTIFICATION = "notification";
    }

    /**
     * Constants.Intent is a nested holder of strings, not a platform class. A file that also
     * imports another type called Intent must qualify this one as Constants.Intent.
     */
    public static class Intent {
        public static class Extra {
            public static final String AUTHENTICATED_ACTIVITY = "authenticatedActivity";
            public static final String FROM_INBOX = "from_inbox";
            public static final String EXTRAS = "extras";
            public static final String LOCATION = "location";
            public static final String SELECT_FROM = "select_from";
            public static final String ACTIVITY_MAP_TITLE = "activityMapTitle";
            public static final String CONVERSATION_MAKE_OFFER = "conversationMakeOffer";
            public static final String CONVERSATION_ACTION = "conversationeAction";
            public static final String MESSAGE_NOTIFICATION = "message";
            public static final String CONVERSATION_EXTRA = "conversationExtra";
            public static final String IMAGE_URL = "image_url";
            public static final String MESSAGE_POSITION = "messagePosition";
            public static final String EXPERIMENT_VARIANT = "experiment_variant";
        }
    }

    /**
     * The four request codes are distinct ints, so a result handler can branch on which one came
     * back. A new code must not reuse any of these values.
     */
    public static class ActivityResultCode {
        public static final int LOCATION_MAP = 9988;
        public static final int SELECTED_LOCATION = 11001;
        public static final int SELECT_PICTURE_FROM_CAMERA = 11004;
        public static final int MARK_AS_SOLD_ACTIVITY = 11010;
    }

    /**
     * NONE is 0, so an int field left at its Java default already reads as NONE; the other
     * directions run from 1 to 6.
     */
    public static class Directions {
        public static final int NONE = 0;
        public static final int RIGHT = 1;
        public static final int BOTTOM = 2;
        public static final int LEFT = 3;
        public static final int TOP = 4;
        public static final int POP = 5;
        public static final int FADE = 6;
    }

    /**
     * DEFAULT is 0, so an uninitialised int field already holds the DEFAULT state rather than SHOW
     * or DISMISSED.
     */
    public static class TutorialVisibilityStates {
        public static final int DEFAULT = 0;
        public static final int SHOW = 1;
        public static final int DISMISSED = 2;
    }

    /**
     * Both "image/jpeg" and "image/jpg" are listed. A check that compares against only one of them
     * does not match the other spelling.
     */
    public static class ImageType {
        public static final String MIME_JPEG = "image/jpeg";
        public static final String MIME_JPG = "image/jpg";
        public static final String MIME_PNG = "image/png";
    }

    public static class ImageMessage {
        public static final int MAX_GALLERY_PICK_COUNT = 15;
    }

    /**
     * The two limits form a window from MIN_INTERVAL_TIME to MAX_INTERVAL_TIME, 1,000 to 40,000
     * ms. Keep MIN below MAX when changing either one.
     */
    public static class VoiceMessage {
        public static final int MAX_INTERVAL_TIME = 40000; // in milli-seconds
        public static final int MIN_INTERVAL_TIME = 1000; // in milli-seconds
    }

    public static class Notification {
        public static class Type {
            /**
             * Stacked and single variants are separate strings, e.g. ITEM_LIKED and
             * ITEM_LIKED_STACKED, so code that matches on type needs a branch for each.
             */
            public static final String INTERVENTION_MESSAGE = "intervention_message";
            public static final String NEW_FOLLOWER = "new_follower";
            public static final String NEW_FOLLOWER_STACKED = "new_follower_stacked";
            public static final String ITEM_LIKED_STACKED = "item_liked_stacked";
            public static final String ITEM_LIKED = "item_liked";
            public static final String OBSERVED_AD_SOLD = "observed_ad_sold";
            public static final String ITEM_LOWER_PRICE = "item_lower_price";
            public static final String WELCOME_SHARE_APP = "welcome_share_app";
            public static final String FOLLOWING_NEW_POST_STACKED = "following_new_post_stacked";
            public static final String FOLLOWING_NEW_POST = "following_new_post";
            public static final String AUTO_FOLLOW_BACK = "auto_follow_back";
            public static final String RECEIVED_MESSAGE = "received_message";
            public static final String READ_MESSAGE = "read_message";
            public static final String NEW_MESSAGE = "new_message";
            public static final String OFFLINE_MESSAGE = "offline_message";
            public static final String OBSERVED_AD_EDIT = "observed_ad_edit";
            /**
             * These constant names carry a NOTIFICATION part that their values lack, e.g.
             * MODERATION_NOTIFICATION_OK is "moderation_ok".
             */
            public static final String MODERATION_NOTIFICATION_OK = "moderation_ok";
            public static final String MODERATION_NOTIFICATION_SOFT = "moderation_soft";
            public static final String MODERATION_NOTIFICATION_HARD = "moderation_hard";
            public static final String FRIEND_LIKED = "friend_like";
            public static final String FRIEND_LIKED_STACKED = "friend_like_stacked";

            /*The below are cases of the internal notifications*/
            public static final String INTERNAL_POSTING_ERROR = "posting_error";
            /**
             * The internal values share this string space with the types above. A new internal
             * value must not equal any existing type string, or the two become indistinguishable.
             */
            public static final String INTERNAL_FOLLOW_LIST = "follow_list";
            public static final String INTERNAL_NOTIFICATIONS_REMINDER = "notifications_reminder";
            public static final String INTERNAL_LOCATIONLESS_NOTIFICATION = "locationless_notification";
        }

        public static class Actions {
            /**
             * Some names differ from their values, e.g. VIEW is "open". Incoming action text
             * matches the value, not the constant name.
             */
            public static final String WHY = "why";
            public static final String VIEW = "open";
            public static final String VIEW_ALL = "view_all";
            public static final String DELETE = "delete";
            public static final String MODIFY = "modify";
            public static final String LIKE = "like";
            public static final String DISMISS = "dismiss";
            public static final String SHARE = "share";
            public static final String UNRECOGNIZE = "unrecognize";
            public static final String FOLLOW = "follow";
            public static final String DEFAULT = "default";
        }

        /**
         * The ids are distinct ints with gaps at 1, 3, 4 and 6. A new id should avoid every listed
         * value so it cannot be mistaken for an existing one.
         */
        public static class Id {
            public static final int DEFAULT = 0;
            public static final int MESSAGING = 2;
            public static final int POSTING = 5;
            public static final int EMAIL_FIND = 7;
            public static final int FOLLOW_LIST = 8;
            public static final int HOME = 9;
            public static final int NOTIFICATION_REMINDER = 10;
            public static final int NOTIFICATION_LOCATIONLESS = 11;
            public static final int INVOICE_DOWNLOADED = 12;
        }

        public static class ExtraKeys {
            /**
             * ACTION and TRACKING_ACTION both equal "action", so in one bundle they address a
             * single entry, and writing both keeps only the later value. TYPE is stored under
             * "actionKey", not "type".
             */
            public static final String ID = "id";
            public static final String ACTION = "action";
            public static final String EXTRA_MESSAGE = "message";
            public static final String TRACKING_ACTION = "action";
            public static final String SILENT = "silent";
            public static final String TYPE = "actionKey";
        }
    }

    public static class Inbox {
        public enum Type {
            NORMAL,
            B2C
        }

        /**
         * Each constant carries a title, a thread count and a selection flag. An enum constant
         * exists only once, so setSelected on, say, UNREAD changes the flag seen through every
         * list and every caller holding UNREAD. Set the flags explicitly before a list is shown.
         */
        public enum QuickFilter {
            /**
             * The arguments refer to Title and ThreadCount by qualified name. They are
             * compile-time constants, so their values are already available when the enum
             * constants are built.
             */
            ALL(QuickFilter.Title.ALL, ThreadCount.ALL, false),
            NEW_LEADS(QuickFilter.Title.NEW_LEADS, ThreadCount.NEW_LEADS, false),
            GOOD_OFFER(QuickFilter.Title.GOOD_OFFER, ThreadCount.GOOD_OFFER, false),
            UNREAD(QuickFilter.Title.UNREAD, ThreadCount.UNREAD, false),
            IMPORTANT(QuickFilter.Title.IMPORTANT, ThreadCount.IMPORTANT, false),
            MEETING(QuickFilter.Title.MEETING, ThreadCount.MEETING, false);

            /**
             * Every constant is declared with isSelected false. After construction, only
             * setSelected changes any of the three fields.
             */
            QuickFilter(String title, int threadCount, boolean isSelected) {
                this.title = title;
                this.threadCount = threadCount;
                this.isSelected = isSelected;
            }

            private String title;
            private int threadCount;
            private boolean isSelected;

            /**
             * ALL has a count of 2 and every other filter has 4. Nothing in this class interprets
             * the number.
             */
            public static class ThreadCount {
                public static final int NEW_LEADS = 4;
                public static final int GOOD_OFFER = 4;
                public static final int UNREAD = 4;
                public static final int IMPORTANT = 4;
                public static final int ALL = 2;
                public static final int MEETING = 4;
            }

            public static class Title {
                public static final String NEW_LEADS = "New Leads";
                public static final String GOOD_OFFER = "Good Offer";
                public static final String UNREAD = "Unread";
                public static final String IMPORTANT = "Important";
                public static final String ALL = "All";
                public static final String MEETING = "Meetings";
            }

            /**
             * Builds a new list on each call, so a caller may reorder or trim it without affecting
             * others, though the elements are the shared constants. The order is ALL, UNREAD,
             * NEW_LEADS, IMPORTANT, GOOD_OFFER, and MEETING is never included.
             */
            public static List<QuickFilter> getQuickFilters() {
                List<QuickFilter> quickFilters = new ArrayList<>();
                quickFilters.add(ALL);
                quickFilters.add(UNREAD);
                quickFilters.add(NEW_LEADS);
                quickFilters.add(IMPORTANT);
                quickFilters.add(GOOD_OFFER);
                return quickFilters;
            }

            /**
             * Adds the filters in a fixed order, with MEETING second only when isMeetingVisible is
             * true. True gives ALL, MEETING, IMPORTANT, UNREAD (four entries); false gives ALL,
             * IMPORTANT, UNREAD (three). NEW_LEADS and GOOD_OFFER never appear in this list.
             */
            public static List<QuickFilter> getC2CQuickFilters(boolean isMeetingVisible) {
                List<QuickFilter> quickFilters = new ArrayList<>();
                quickFilters.add(ALL);
                if (isMeetingVisible) {
                    quickFilters.add(MEETING);
                }
                quickFilters.add(IMPORTANT);
                quickFilters.add(UNREAD);
                return quickFilters;
            }

            public int getThreadCount() {
                return threadCount;
            }

            public String getTitle() {
                return title;
            }

            public boolean isSelected() {
                return isSelected;
            }

            /**
             * The flag is a plain field with no synchronization, so a write on one thread is not
             * guaranteed to be visible at once to readers on another.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }

    /**
     * Each constant's isError value is fixed when it is built. The five declared without arguments
     * go through the no-argument constructor and report false; the eight declared with true report
     * an error. For example, OFFLINE.isError() and NO_INTERNET.isError() are false, while
     * HOST_UNKNOWN.isError() is true.
     */
    public enum ConnectionStatus {
        DISABLED,
        OFFLINE,
        CONNECTING,
        ONLINE,
        NO_INTERNET,
        UNAUTHORIZED(true),
        SERVER_NOT_FOUND(true),
        SECURITY_ERROR(true),
        INCOMPATIBLE_SERVER(true),
        BIND_FAILURE(true),
        HOST_UNKNOWN(true),
        STREAM_ERROR(true),
        POLICY_VIOLATION(true);

        private final boolean isError;

        ConnectionStatus(boolean isError) {
            this.isError = isError;
        }

        public boolean isError() {
            return isError;
        }

        /**
         * Delegating to the boolean constructor means the final field isError is assigned exactly
         * once on either construction path.
         */
        ConnectionStatus() {
            this(false);
        }
    }

    public static class Conversation {
        public enum ConversationType {ALL, BUYER, SELLER }

        /**
         * getName returns a display label that differs from Enum.name(). PENDING_ACTIONS.name() is
         * "PENDING_ACTIONS", but getName() returns "PENDING ACTIONS" with a space.
         */
        public enum Header {PENDING_ACTIONS(
                "PENDING ACTIONS"),
            ALL_CHATS("ALL CHATS"),
            SEARCH_MESSAGE("MESSAGES"),
            SEARCH_PRODUCT("PRODUCTS"),
            SEARCH_USER("USERS"),
            SEARCH_VIEW_ALL_MESSAGE("ALL MESSAGES"),
            SEARCH_VIEW_ALL_PRODUCT("ALL PRODUCTS"),
            SEARCH_VIEW_ALL_USER("ALL USERS"),
            AUTO_ANSWER("AUTO ANSWER"),
            O2O_HEADER("O2O HEADER");

            /**
             * This private field does not replace Enum.name(), which is final, so name() and
             * getName() return different strings.
             */
            private String name;

            Header(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Each id is a random UUID string generated once, when the enum class is initialised. It
         * stays stable for the life of the process but differs after a restart, so it must not be
         * stored or compared across runs. LOADING and LOAD_MORE get separately generated ids.
         */
        public enum Footer {LOADING(UUID.randomUUID().toString()),
            LOAD_MORE(UUID.randomUUID().toString());

            private String id;

            Footer(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Each constant takes its title from Tag.Title. setTitle replaces the title on the shared
         * constant, so the new text is seen wherever that constant is used until it is set again.
         */
        public enum Tag {
            NO_TAG(Tag.Title.NO_TAG),
            NEW(Tag.Title.NEW),
            HIGH_OFFER(Tag.Title.HIGH_OFFER),
            IMPORTANT(Tag.Title.IMPORTANT);

            private String title;
            private String colorCode;

            Tag(String title) {
                this.title = title;
            }

            public static class Title {
                /**
                 * NO_TAG's title uses an underscore, "No_Tag", while the others are spaced words.
                 * HIGH_OFFER's title "High Offer" is not the same string as OfferCategory's
                 * "high_offer".
                 */
                public static final String NO_TAG = "No_Tag";
                public static final String NEW = "New";
                public static final String HIGH_OFFER = "High Offer";
                public static final String IMPORTANT = "Important";
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public enum ConversationState {ACTIVE, INACTIVE}
    }

    public enum MAMStatus {UNDEFINED, LOADING, LOADED_COMPLETELY, LOAD_MORE}

    /**
     * These constants have no attached string, so name() is their only text form. Renaming a
     * constant changes anything that stores or compares that name, and Enum.valueOf throws
     * IllegalArgumentException for a name that is not listed.
     */
    public enum MessageType {
        TEXT,
        IMAGE,
        LOCATION,
        VOICE,
        CALL,
        SMS,
        PHONE_REQUEST,
        PHONE_REQUEST_REJECTED,
        PHONE_REQUEST_ACCEPTED,
        OFFER, QUESTION, REPLY, MEETING, C2BMEETING
    }

    /**
     * The status strings are upper case and equal to the constant names, so getStatus() returns
     * the same text as name(). Enum.valueOf on "BOOKED" or "NOT_BOOKED" returns the matching
     * constant.
     */
    public enum ChatAdBookingStatus {
        BOOKED(BookingStatus.BOOKED),
        NOT_BOOKED(BookingStatus.NOT_BOOKED);

        private String status;

        ChatAdBookingStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public static class BookingStatus {
            public static final String BOOKED = "BOOKED";
            public static final String NOT_BOOKED = "NOT_BOOKED";
        }
    }

    public static class ResponseStatus {
        public enum Status {SUCCESS, ERROR, NOT_EXISTED}
    }

    /**
     * Each status string is the constant name in lower case, e.g. REMOVED_BY_MODERATOR gives
     * "removed_by_moderator". The enum has no parse method, and valueOf on the raw lower-case
     * string throws IllegalArgumentException. Map incoming text by comparing it with getStatus()
     * or by converting its case first.
     */
    public enum ChatAdStatus {
        ACTIVE(ChatAdStatus.Status.ACTIVE),
        DISABLED(ChatAdStatus.Status.DISABLED),
        OUTDATED(ChatAdStatus.Status.OUTDATED),
        SOLD(ChatAdStatus.Status.SOLD),
        LIMITED(ChatAdStatus.Status.LIMITED),
        NEW(ChatAdStatus.Status.NEW),
        BLOCKED(ChatAdStatus.Status.BLOCKED),
        PENDING(ChatAdStatus.Status.PENDING),
        UNCONFIRMED(ChatAdStatus.Status.UNCONFIRMED),
        MODERATED(ChatAdStatus.Status.MODERATED),
        REMOVED_BY_MODERATOR(ChatAdStatus.Status.REMOVED_BY_MODERATOR);

        private String status;

        ChatAdStatus(String status) {
            this.status = status;
        }

        public static class Status {
            public static final String ACTIVE = "active";
            public static final String DISABLED = "disabled";
            public static final String OUTDATED = "outdated";
            public static final String SOLD = "sold";
            public static final String LIMITED = "limited";
            public static final String NEW = "new";
            public static final String BLOCKED = "blocked";
            public static final String PENDING = "pending";
            public static final String UNCONFIRMED = "unconfirmed";
            public static final String MODERATED = "moderated";
            public static final String REMOVED_BY_MODERATOR = "removed_by_moderator";
        }

        public String getStatus() {
            return status;
        }
    }

    public enum ProfileStatus {
        CONFIRMED(ProfileStatus.Status.CONFIRMED),
        BANNED(Status.BANNED),
        DELETED(Status.DELETED),
        UNCONFIRMED(Status.UNCONFIRMED),
        DEVICE_USER(Status.DEVICE_USER),
        DEACTIVATED(Status.DEACTIVATED),
        MERGED(Status.MERGED);

        /**
         * This field is package-private and not final, so code in the same package can reassign it
         * on the shared constant.
         */
        String status;

        ProfileStatus(String status) {
            this.status = status;
        }

        public static class Status {
            public static final String CONFIRMED = "confirmed";
            public static final String BANNED = "banned";
            public static final String DELETED = "deleted";
            public static final String UNCONFIRMED = "unconfirmed";
            public static final String DEVICE_USER = "device_user";
            public static final String DEACTIVATED = "deactivated";
            public static final String MERGED = "merged";
        }

        public String getStatus() {
            return status;
        }

        /**
         * A static overload of getStatus that takes the server string instead of returning it.
         * Matching is exact and case-sensitive: "banned" gives BANNED, while "Banned" falls to
         * default and gives CONFIRMED, as does any other unknown string. A null argument throws
         * NullPointerException, because a switch on a null String does. getStatus(p.getStatus())
         * returns p for each of the seven constants.
         */
        public static ProfileStatus getStatus(String status) {
            switch (status) {
                case Status.BANNED:
                    return BANNED;
                case Status.DELETED:
                    return DELETED;
                case Status.UNCONFIRMED:
                    return UNCONFIRMED;
                case Status.DEVICE_USER:
                    return DEVICE_USER;
                case Status.DEACTIVATED:
                    return DEACTIVATED;
                case Status.MERGED:
                    return MERGED;
                // CONFIRMED shares its branch with default, so the explicit case changes nothing
                // and only makes the mapping visible.
                case Status.CONFIRMED:
                default:
                    return CONFIRMED;
            }
        }
    }

    public enum SafetyTipAction {
        @SerializedName("") DEFAULT, @SerializedName("chat") CHAT, @SerializedName("call") CALL, @SerializedName("make_offer") MAKE_OFFER
    }

    public enum CounterpartPhoneNumberStatus {NOT_INITIATED, PENDING, REJECTED, ACCEPTED}

    /**
     * toString is overridden to return the wire string. Logging and string concatenation therefore
     * print "counteroffer", not "COUNTER_OFFER", and parse(s.toString()) returns s for each of the
     * five constants.
     */
    public enum OfferStatus {
        NOT_INITIATED(Status.NOT_INITIATED),
        PENDING(Status.PENDING),
        REJECTED(Status.REJECTED),
        ACCEPTED(Status.ACCEPTED),
        COUNTER_OFFER(Status.COUNTER_OFFER);

        private String status;

        OfferStatus(String status) {
            this.status = status;
        }

        /**
         * When StringUtils.isEmpty(value) returns true, the switch is skipped and NOT_INITIATED is returned.
         * Strings the switch does not match also give NOT_INITIATED. For example, "counteroffer"
         * yields COUNTER_OFFER, while "counter_offer" yields NOT_INITIATED.
         */
        public static OfferStatus parse(String value) {
            // StringUtils.isEmpty also returns true for null, so this check keeps a null value out
            // of the switch, which would otherwise throw NullPointerException.
            if (!StringUtils.isEmpty(value)) {
                switch (value) {
                    case Status.PENDING:
                        return PENDING;
                    case Status.REJECTED:
                        return REJECTED;
                    case Status.ACCEPTED:
                        return ACCEPTED;
                    case Status.COUNTER_OFFER:
                        return COUNTER_OFFER;
                    case Status.NOT_INITIATED:
                    default:
                        return NOT_INITIATED;
                }
            }
            return NOT_INITIATED;
        }

        public static class Status {
            /**
             * The strings not_initiated, pending, rejected and accepted also appear in
             * MeetingInviteStatus.Status. A raw "pending" alone does not show which of the two
             * enums it belongs to.
             */
            public static final String NOT_INITIATED = "not_initiated";
            public static final String PENDING = "pending";
            public static final String REJECTED = "rejected";
            public static final String ACCEPTED = "accepted";
            public static final String COUNTER_OFFER = "counteroffer";
        }

        public String getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return status;
        }
    }

    /**
     * parse and toString are inverses: parse(c.toString()) returns c for each of the six
     * constants, and null, empty or unknown input gives NONE. NONE's wire value is the word
     * "empty".
     */
    public enum OfferCategory {
        NONE(Category.NONE),
        LOW(Category.LOW),
        GOOD(Category.GOOD),
        VERY_GOOD(Category.VERY_GOOD),
        HIGH_OFFER(Category.HIGH_OFFER),
        REJECTED(Category.REJECTED);

        private String value;

        OfferCategory(String value) {
            this.value = value;
        }

        public static OfferCategory parse(String value) {
            // StringUtils.isEmpty returns true for null as well, so a null value skips the switch
            // rather than causing a NullPointerException.
            if (!StringUtils.isEmpty(value)) {
                // The switch has no default branch. An unmatched string leaves it and reaches the
                // final return NONE.
                switch (value) {
                    case OfferCategory.Category.NONE:
                        return NONE;
                    case OfferCategory.Category.LOW:
                        return LOW;
                    case OfferCategory.Category.GOOD:
                        return GOOD;
                    case OfferCategory.Category.VERY_GOOD:
                        return VERY_GOOD;
                    case OfferCategory.Category.HIGH_OFFER:
                        return HIGH_OFFER;
                    case OfferCategory.Category.REJECTED:
                        return REJECTED;
                }
            }

            return NONE;
        }

        public static class Category {
            public static final String NONE = "empty";
            public static final String LOW = "low_offer";
            public static final String GOOD = "good_offer";
            public static final String VERY_GOOD = "very_good_offer";
            public static final String HIGH_OFFER = "high_offer";
            public static final String REJECTED = "rejected_offer";
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * getValue and toString both return the wire string, and parse(s.getValue()) returns s for
     * each of the twelve constants.
     */
    public enum MeetingInviteStatus {
        NOT_INITIATED(Status.NOT_INITIATED), PENDING(Status.PENDING),
        REJECTED(Status.REJECTED), ACCEPTED(Status.ACCEPTED),
        RESCHEDULED(Status.RESCHEDULED), OLX_CANCELLED(Status.OLX_CANCELLED),
        DONE(Status.DONE), NOT_DONE(Status.NOT_DONE), B2C_CANCELLED_BUYER(Status.B2C_CANCELLED_BUYER),
        B2C_CANCELLED_SELLER(Status.B2C_CANCELLED_SELLER), B2C_CONFIRMED_BUYER(Status.B2C_CONFIRMED_BUYER),
        B2C_CONFIRMED_SELLER(Status.B2C_CONFIRMED_SELLER);

        private String value;

        MeetingInviteStatus(String value) {
            this.value = value;
        }

        /**
         * When StringUtils.isEmpty(value) returns true, NOT_INITIATED is returned before the switch. Unknown
         * strings reach NOT_INITIATED through default. A new status needs a constant, a Status
         * string and a case here, or it parses as NOT_INITIATED without any error.
         */
        public static MeetingInviteStatus parse(String value) {
            // StringUtils.isEmpty also returns true for null, so this early return keeps a null
            // value out of the switch, which would otherwise throw NullPointerException.
            if (StringUtils.isEmpty(value)) {
                return NOT_INITIATED;
            }
            switch (value) {
                case MeetingInviteStatus.Status.PENDING:
                    return PENDING;
                case MeetingInviteStatus.Status.REJECTED:
                    return REJECTED;
                case MeetingInviteStatus.Status.ACCEPTED:
                    return ACCEPTED;
                case MeetingInviteStatus.Status.RESCHEDULED:
                    return RESCHEDULED;
                case MeetingInviteStatus.Status.OLX_CANCELLED:
                    return OLX_CANCELLED;
                case MeetingInviteStatus.Status.DONE:
                    return DONE;
                case MeetingInviteStatus.Status.NOT_DONE:
                    return NOT_DONE;
                case MeetingInviteStatus.Status.B2C_CANCELLED_BUYER:
                    return B2C_CANCELLED_BUYER;
                case MeetingInviteStatus.Status.B2C_CANCELLED_SELLER:
                    return B2C_CANCELLED_SELLER;
                case MeetingInviteStatus.Status.B2C_CONFIRMED_BUYER:
                    return B2C_CONFIRMED_BUYER;
                case MeetingInviteStatus.Status.B2C_CONFIRMED_SELLER:
                    return B2C_CONFIRMED_SELLER;
                case MeetingInviteStatus.Status.NOT_INITIATED:
                default:
                    return NOT_INITIATED;
            }
        }

        public static class Status {
            public static final String NOT_INITIATED = "not_initiated";
            public static final String PENDING = "pending";
            public static final String REJECTED = "rejected";
            public static final String ACCEPTED = "accepted";
            public static final String RESCHEDULED = "rescheduled";
            public static final String OLX_CANCELLED = "olx_cancelled";
            public static final String DONE = "done";
            public static final String NOT_DONE = "not_done";
            /**
             * Buyer and seller each have their own B2C strings. A value without the role suffix,
             * such as "b2c_cancelled", matches no case and parses to NOT_INITIATED.
             */
            public static final String B2C_CANCELLED_BUYER = "b2c_cancelled_buyer";
            public static final String B2C_CANCELLED_SELLER = "b2c_cancelled_seller";
            public static final String B2C_CONFIRMED_BUYER = "b2c_confirmed_buyer";
            public static final String B2C_CONFIRMED_SELLER = "b2c_confirmed_seller";
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * AD_TITLE includes its curly braces, unlike the other values here, so code looking for it in
     * text must search for the braces too.
     */
    public static class Params {
        public static final String KEY = "params";
        public static final String MILEAGE = "mileage";
        public static final String PRICE = "price";
        public static final String AD_TITLE = "{ad_title}";
    }

    /**
     * The name clashes with java.text.NumberFormat. A file that uses both must qualify one of
     * them, e.g. Constants.NumberFormat.
     */
    public enum NumberFormat {
        INDIAN,
        INTERNATIONAL,
    }

    /**
     * toString is not overridden, so printing a constant shows the Java name, e.g. "MARK_AS_READ".
     * getValue() returns the lower-case string, e.g. "mark_as_read".
     */
    public enum OperationType {
        MARK_IMPORTANT("mark_important"),
        MARK_AS_READ("mark_as_read"),
        DELETE("delete");

        private String value;

        OperationType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum UserPreferencesType {
        CONTEXTUAL_TIP,
        AUTO_REPLY,
        ALL
    }

    public static class Intervention {
        /**
         * Placed based on - in which screen the intervention has to be displayed.
         */
        public enum DisplayScreen {
            CHAT_LIST, CHAT_WINDOW
        }

        public static final class Type {
            public static final String HINT = "hint";
            public static final String SUGGESTION = "suggestion";
            public static final String UPDATE = "update";
        }

        public static final class ActionType {
            public static final String MESSAGE = "message";
            public static final String MAKE_OFFER = "make_offer";
            public static final String MARK_AS_SOLD = "mark_sold";
            public static final String SHARE_LOCATION = "share_location";
            public static final String SHARE_IMAGE = "share_image";
            public static final String SHARE_GALLERY_IMAGE = "share_gallery_image";
            public static final String SHARE_CAMERA_IMAGE = "share_camera_image";
            public static final String DISMISS = "dismiss";
        }

        /**
         * Double-brace initialisation makes each list an anonymous ArrayList subclass, filled in
         * its instance initialiser when the class loads. The field is final, but the list itself
         * accepts add and remove, and any such change is seen by every other reader. TYPES holds
         * three strings.
         */
        public static final ArrayList<String> TYPES = new ArrayList<String>() {{
            add(Type.HINT);
            add(Type.SUGGESTION);
            add(Type.UPDATE);
        }};

        /**
         * HINT and SUGGESTION are listed but UPDATE is not. For example,
         * HANDLED_TYPES.contains(Type.UPDATE) is false, while TYPES.contains(Type.UPDATE) is true.
         */
        public static final ArrayList<String> HANDLED_TYPES = new ArrayList<String>() {{
            add(Type.HINT);
            add(Type.SUGGESTION);
        }};

        /**
         * Lists all eight ActionType strings in their declared order.
         */
        public static final ArrayList<String> ACTION_TYPES = new ArrayList<String>() {{
            add(ActionType.MESSAGE);
            add(ActionType.MAKE_OFFER);
            add(ActionType.MARK_AS_SOLD);
            add(ActionType.SHARE_LOCATION);
            add(ActionType.SHARE_IMAGE);
            add(ActionType.SHARE_GALLERY_IMAGE);
            add(ActionType.SHARE_CAMERA_IMAGE);
            add(ActionType.DISMISS);
        }};

        /**
         * Holds the same eight strings in the same order as ACTION_TYPES, so ArrayList equals
         * between the two returns true. They are still separate lists, so a new action must be
         * added to each list that should contain it.
         */
        public static final ArrayList<String> HANDLED_ACTION_TYPES = new ArrayList<String>() {{
            add(ActionType.MESSAGE);
            add(ActionType.MAKE_OFFER);
            add(ActionType.MARK_AS_SOLD);
            add(ActionType.SHARE_LOCATION);
            add(ActionType.SHARE_IMAGE);
            add(ActionType.SHARE_GALLERY_IMAGE);
            add(ActionType.SHARE_CAMERA_IMAGE);
            add(ActionType.DISMISS);
        }};
    }
}
