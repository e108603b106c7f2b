package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A push message: its type ("url" is the one shown), texts and what it leads to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Notification {
    @JsonProperty("type")
    public String type;
    @JsonProperty("title")
    public String title;
    @JsonProperty("alert")
    public String alert;
    @JsonProperty("data")
    public Data data;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("url")
        public String url;
        /** "answers", "chat" or another screen the message opens. */
        @JsonProperty("action")
        public String action;
        @JsonProperty("title")
        public String title;
        @JsonProperty("alert")
        public String alert;
        /** The conversation a chat message belongs to. */
        @JsonProperty("headerId")
        public String headerId;
        @JsonProperty("image_url")
        public String image_url;
    }
}
