/*
 * Carries an ad's status code, the text to show for it, a message, a link and whether editing is
 * allowed, with string constants for the known codes. Gson fills displayStatus from either a
 * display_status or a display key. The set methods move the ad to a new state locally. They write
 * the given text into both displayStatus and translatedDisplay, so getDisplayStatus shows that
 * text.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import olx.com.delorean.domain.utils.TextUtils;

public class StatusAd implements Serializable {
    public static final String ACTIVE = "active";
    public static final String DISABLED = "disabled";
    public static final String NEW = "new";

    public static final String SOLD = "sold";
    public static final String PENDING = "pending";
    public static final String OUTDATED = "outdated";
    public static final String BLOCKED = "blocked";
    public static final String LIMITED = "limited";
    public static final String UNCONFIRMED = "unconfirmed";
    public static final String MODERATED = "moderated";
    public static final String REMOVED_BY_MODERATOR = "removed_by_moderator";

    protected String status;
    @SerializedName(value = "display_status", alternate = "display")
    protected String displayStatus;
    protected String message;
    protected String link;
    protected String translatedDisplay;
    protected boolean allowEdit;

    public StatusAd(String status, String display) {
        this.status = status;
        this.displayStatus = display;
    }

    public String getDisplayStatus() {
        // A non-empty translatedDisplay wins over displayStatus. The constructor never sets
        // translatedDisplay, so a freshly built object shows its display argument.
        return !TextUtils.isEmpty(translatedDisplay) ? translatedDisplay : displayStatus;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTranslatedDisplay() {
        return translatedDisplay;
    }

    public boolean isAllowEdit() {
        return allowEdit;
    }

    /**
     * The statusName must not be null, because a String switch on null throws
     * NullPointerException. Each case compares the stored status with that same constant, so for a
     * known name the result equals statusName.equals(status). An unknown name such as "archived"
     * returns false even when status holds that exact string.
     */
    public boolean isEqualTo(String statusName) {
        switch (statusName) {
            case ACTIVE:
                return ACTIVE.equals(status);
            case DISABLED:
                return DISABLED.equals(status);
            case SOLD:
                return SOLD.equals(status);
            case PENDING:
                return PENDING.equals(status);
            case OUTDATED:
                return OUTDATED.equals(status);
            case BLOCKED:
                return BLOCKED.equals(status);
            case LIMITED:
                return LIMITED.equals(status);
            case NEW:
                return NEW.equals(status);
            case UNCONFIRMED:
                return UNCONFIRMED.equals(status);
            case MODERATED:
                return MODERATED.equals(status);
            case REMOVED_BY_MODERATOR:
                return REMOVED_BY_MODERATOR.equals(status);
        }
        return false;
    }

    /**
     * Unlike setDeleted, this also clears the message and forbids editing.
     */
    public void setDeactivated(String translatedDisplay) {
        status = DISABLED;
        displayStatus = translatedDisplay;
        this.translatedDisplay = translatedDisplay;
        message = "";
        allowEdit = false;
    }

    /**
     * Sets the same status as setDeactivated but leaves message and allowEdit unchanged.
     */
    public void setDeleted(String translatedDisplay) {
        status = DISABLED;
        displayStatus = translatedDisplay;
        this.translatedDisplay = translatedDisplay;
    }

    /**
     * Changes only the shown text; status, message and allowEdit keep their values.
     */
    public void setFeatured(String translatedDisplay) {
        displayStatus = translatedDisplay;
        this.translatedDisplay = translatedDisplay;
    }

    /**
     * Marks the ad sold, empties the message and forbids editing, matching setDeactivated apart
     * from the status code.
     */
    public void setSold(String translatedDisplay) {
        status = SOLD;
        displayStatus = translatedDisplay;
        this.translatedDisplay = translatedDisplay;
        message = "";
        allowEdit = false;
    }
}
