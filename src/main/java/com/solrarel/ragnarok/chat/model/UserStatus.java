/*
 * User account states with their data strings; getStatus(String) maps a string to a constant.
 */
package com.solrarel.ragnarok.chat.model;

public enum UserStatus {
    CONFIRMED("confirmed"),
    BANNED("banned"),
    DELETED("deleted"),
    UNCONFIRMED("unconfirmed"),
    DEVICE_USER("device_user"),
    DEACTIVATED("deactivated"),
    MERGED("merged");
    String status;

    UserStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Unknown strings, including "confirmed", give CONFIRMED, and a null argument throws
     * NullPointerException from the string switch. Matching is case-sensitive, so "BANNED" gives
     * CONFIRMED.
     */
    public static UserStatus getStatus(String status) {
        switch (status) {
            case "banned":
                return BANNED;
            case "deleted":
                return DELETED;
            case "unconfirmed":
                return UNCONFIRMED;
            case "device_user":
                return DEVICE_USER;
            case "deactivated":
                return DEACTIVATED;
            case "merged":
                return MERGED;
        }
        return CONFIRMED;
    }
}
