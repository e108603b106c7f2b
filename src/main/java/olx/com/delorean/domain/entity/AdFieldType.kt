/*
 * Groups string keys into namespaces for ad panels, ad parameters and attributes, so callers
 * compare against constants rather than literals.
 */
package olx.com.delorean.domain.entity

class AdFieldType {
    class Panels {
        companion object {
            const val WIDGET_AD_MIDDLE = "widget_ad_middle"
            /**
             * The constant name and its value differ: DAMAGE_REPORT maps to the inspection_report
             * key.
             */
            const val DAMAGE_REPORT = "inspection_report"
            const val MAP = "map"
            const val DESCRIPTION = "description"
            const val SELLER = "seller"
            const val FEATURES = "features"
            const val ATTRIBUTES = "attributes"
            const val TECHNICAL_REPORT = "technical_report"
        }
    }

    class Parameters {
        companion object {
            /**
             * This key is camel-case, unlike the snake-case keys elsewhere.
             */
            const val INSPECTION_DATE = "inspectionDate"
            const val LOCATION = "location"
            const val RC_DETAILS = "rc_detail"
        }
    }

    class Attributes {
        companion object {
            const val MAKE = "make"
        }
    }
}
