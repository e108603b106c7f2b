/*
 * Groups shared string keys and integer request codes by area, so all callers use the same literal
 * values. Values are compared as exact strings, and their spelling styles differ between groups.
 */
package olx.com.autosposting.utility

object Constants {

    object Feature {
        /**
         * The separators are mixed: "price-prediction" uses a hyphen, while the others use
         * underscores.
         */
        const val VALUATION = "valuation"
        const val PRICE_PREDICTION = "price-prediction"
        const val SELF_INSPECTION = "self_inspection"
        const val SELL_INSTANTLY = "sell_instantly"
    }
    object SectionType {
        /**
         * Section types are upper case, unlike the lower-case Feature values.
         */
        const val CARDS = "CARDS"
        const val REVIEWS = "REVIEWS"
        const val VERTICAL_LIST = "VERTICAL_LIST"
        const val HORIZONTAL_LIST = "HORIZONTAL_LIST"
        const val EXPANDABLE_LIST = "EXPANDABLE_LIST"
        const val PRICE_PROP_CARD = "PRICE_PROP_CARD"
        const val VALUATION_PROP_CARD = "VALUATION_PROP_CARD"
    }

    object CarFields {
        const val MAKE = "make"
        const val MODEL = "model"
        const val YEAR = "year"
        const val VARIANT = "variant"
        const val MILEAGE = "mileage"
        /**
         * The only camelCase car field key; the other car fields are single lower-case words.
         */
        const val REGISTERED_STATE = "registeredState"
    }

    object ActivityResult {
        /**
         * Every request code here is distinct (11055–11061 plus 4525), so an activity result can
         * be matched to the flow that started it.
         */
        const val CODE_BOOKING_FLOW = 11055
        const val CODE_BOOKING_FLOW_LOGIN = 11056
        const val CODE_BOOKING_FLOW_PHONE_VERIFICATION = 11057
        const val CODE_BOOKING_FLOW_EMAIL_VERIFICATION = 11060
        /**
         * These extra names are the same strings AutoPostingNotificationWorker puts on its
         * deep-link intent.
         */
        const val EXTRA_BOOKING_DRAFT_FIELDS = "booking_draft_fields"
        const val EXTRA_SHOULD_SHOW_NEXT_POSTING_STEP = "nextPostingStep"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_AD_INDEX_ID = "ad_index_id"
        const val NAVIGATION_ACTION = "nav_action"
        const val ITEM_DETAILS_CONFIRM_INSPECTION = 11058
        const val ITEM_DETAILS_IGNORE_INSPECTION = 11059
        const val HOME_INSPECTION_FLOW_LOCATION_PICKER = 11061
        const val INSPECTION_ITEM_DETAILS = 4525
    }

    object Source {
        const val MY_ADS_NUDGE = "my_ads_nudge"
        const val CHAT_INBOX_NUDGE = "chat_inbox_nudge"
        const val CHAT_WINDOW_NUDGE = "chat_window_nudge"
        const val SOURCE_MYADS = "my_ads"
        const val SOURCE_POSTING = "posting"
        const val SOURCE_DEEPLINK = "deeplink"
        const val SOURCE_HOMEPAGE_WIDGET = "homepage_widget"
    }

    object MyAds {
        const val ACTION_POST_AD = "POST_AD"
        const val ACTION_PREVIEW_AD = "PREVIEW"
        const val EXTRA_PARAM_KEY = "rc_detail"
        const val EXTRA_PARAM_STATUS_RC_UPLOAD = "rc_upload"
        const val EXTRA_FIELD_NAME_RC_UPLOAD = "upload_rc"
    }

    object Inspection {
        const val LOCATION_NAME = "location_name"
        const val LOCATION_ID = "locationId"
        const val LOCATION_FULL_NAME = "loc_full_name"
        const val LOCATION_LAT = "lat"
        const val LOCATION_LON = "lon"
        const val INSPECTION_TYPE = "inspection_type"
        /**
         * Two inspection type values: "INSPECTION" and "INSPECTIONHOME".
         */
        const val INSPECTION = "INSPECTION"
        const val INSPECTION_HOME = "INSPECTIONHOME"
    }

}
