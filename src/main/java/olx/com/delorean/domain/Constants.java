package olx.com.delorean.domain;

import java.util.Arrays;
import java.util.List;

public class Constants {

    /** Id of the tagged engine image, which links to the technical report. */
    public static final String ENGINE_PHOTO = "engine";

    public enum NumberFormat {
        INDIAN, INTERNATIONAL
    }

    public enum InspectionAndVerifiedTagsType {
        INSPECTED, VERIFIED
    }

    public enum DynamicFormFieldTypes {
        LABEL, EDITTEXT, PHONE, CHECKBOX, BUTTON
    }

    public static class Navigation {
        /** The deep link actions that the app routes to a screen of its own. */
        public static final List<String> ACTIONS = Arrays.asList(
                "home", "ad", "item", "ad/delete", "ad/favorite", "ad/republish", "ad/share",
                "ad/sold", "chat", "conversation", "conversations/make_offer",
                "conversations/user_id", "edit", "external_url/", "help_center", "items",
                "loginalert", "my_network", "mycredits/billing", "notification_center", "orders",
                "orders/expired", "payments/businesspackages", "post_item", "profile",
                "profile/edit", "profile/follow", "profile/reviews/bad",
                "profile/reviews/excellent", "profile/reviews/good", "project",
                "projects/listing", "reviews", "search", "sell_instantly/", "settings",
                "settings/logoutall", "share", "survey");
    }
}
