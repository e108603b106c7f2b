/*
 * Reads three on/off e-mail settings from JSON as booleans. A key missing from the reply leaves
 * its flag false, Java's default.
 */
package pl.velvolin.data.net.responses.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.net.responses.BaseResponse;

/**
 * Which e-mails the user gets: newsletter, notifications, search alerts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MailNotificationsDefinitionResponse extends BaseResponse {
    @JsonProperty("newsletter")
    public boolean newsletter;
    @JsonProperty("notifications")
    public boolean notifications;
    @JsonProperty("alarms")
    public boolean alarms;
}
