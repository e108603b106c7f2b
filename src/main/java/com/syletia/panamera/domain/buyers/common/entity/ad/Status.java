/*
 * States of an ad posting; each carries a string equal to its constant name, and toString returns
 * it.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad;

public enum Status {

    PENDING("PENDING"),
    POSTING("POSTING"),

    OK("OK"),
    VALIDATION_ERROR("VALIDATION_ERROR"),
    NETWORK_ERROR("NETWORK_ERROR");

    private final String name;

    Status(String s) {
        name = s;
    }

    /**
     * Matches case-sensitively against the constant name. Unknown or null input returns null: "ok"
     * gives null, while "OK" gives OK.
     */
    public static Status fromName(String name){
        for (Status status : Status.values()) {
            if (status.name().equals(name)) {
                return status;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
