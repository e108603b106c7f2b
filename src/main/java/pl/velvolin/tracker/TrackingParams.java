package pl.velvolin.tracker;

import java.util.HashMap;

import pl.velvolin.data.ParamFieldsController;
import pl.velvolin.data.fields.ParameterField;

/**
 * The parameters sent with a tracking hit.
 */
public class TrackingParams {

    /** For an ad opened from a list: whether it was featured. */
    public static HashMap<String, String> create(boolean highlighted) {
        HashMap<String, String> params = new HashMap<>();
        params.put("highlighted", highlighted ? "1" : "0");
        return params;
    }

    /** For an ad opened from a home widget: the widget and its sequence, too. */
    public static HashMap<String, String> create(String sequenceId, String widgetId, String viewType, boolean highlighted) {
        HashMap<String, String> params = create(highlighted);
        params.put("sequence_id", sequenceId);
        params.put("widget_id", widgetId);
        params.put("view_type", viewType);
        return params;
    }

    public static class TrackingParamsBuilder {

        private final HashMap<String, String> params = new HashMap<>();

        private void put(String key, String value) {
            if (value != null) {
                params.put(key, value);
            }
        }

        public void setAdId(String adId) {
            put("ad_id", adId);
        }

        public void setEvent(String event) {
            put("event", event);
        }

        public void setAction(String action) {
            put("action", action);
        }

        public void setSource(String source) {
            put("source", source);
        }

        public void setNotificationType(String type) {
            put("notification_type", type);
        }

        public void setLoggedIn(boolean loggedIn) {
            put("logged_in", loggedIn ? "1" : "0");
        }

        /** The current search: each search field that has a value. */
        public void setParamFields(ParamFieldsController controller) {
            for (ParameterField field : controller.getFields().values()) {
                put(field.name, field.value);
            }
        }

        public HashMap<String, String> build() {
            return new HashMap<>(params);
        }
    }
}
