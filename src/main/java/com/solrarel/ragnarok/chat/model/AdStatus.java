/*
 * Lists the ad states as enum constants, each carrying the lower-case string used for it in data,
 * with getStatus(String) mapping such a string back to a constant.
 */
package com.solrarel.ragnarok.chat.model;

public enum AdStatus {
    ACTIVE("active"),
    DISABLED("disabled"),
    OUTDATED("outdated"),
    SOLD("sold"),
    LIMITED("limited"),
    NEW("new"),
    BLOCKED("blocked"),
    PENDING("pending"),
    UNCONFIRMED("unconfirmed"),
    MODERATED("moderated"),
    REMOVED_BY_MODERATOR("removed_by_moderator");
    private String status;

    AdStatus(String status) {
        this.status = status;
    }

    /**
     * Any string not matched below, including "active" and unknown values, maps to ACTIVE; a null
     * argument makes the string switch throw NullPointerException. Example: "sold" gives SOLD,
     * while "Sold" gives ACTIVE because matching is case-sensitive.
     */
    public static AdStatus getStatus(String status) {
        switch (status) {
            case "disabled": {
                return DISABLED;
            }
            case "outdated": {
                return OUTDATED;
            }
            case "sold": {
                return SOLD;
            }
            case "limited": {
                return LIMITED;
            }
            case "new": {
                return NEW;
            }
            case "blocked": {
                return BLOCKED;
            }
            case "pending": {
                return PENDING;
            }
            case "unconfirmed": {
                return UNCONFIRMED;
            }
            case "moderated": {
                return MODERATED;
            }
            case "removed_by_moderator": {
                return REMOVED_BY_MODERATOR;
            }
            default: {
                return ACTIVE;
            }
        }
    }

    public String getStatus() {
        return status;
    }
}
