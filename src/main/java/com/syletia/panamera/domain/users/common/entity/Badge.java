package com.syletia.panamera.domain.users.common.entity;

import java.io.Serializable;

/**
 * A verification shown on the user's profile (phone, email, social network), and whether it is on.
 */
public class Badge implements Serializable {

    private String type;
    private String name;
    private boolean isEnable;

    public Badge(String type, String name, boolean isEnable) {
        this.type = type;
        this.name = name;
        this.isEnable = isEnable;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return isEnable;
    }
}
