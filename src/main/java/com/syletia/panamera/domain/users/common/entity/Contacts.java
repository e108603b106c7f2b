/*
 * Carries a user's email, phone list and two flags, phone visibility and email validity, all read
 * through getters only.
 */
package com.syletia.panamera.domain.users.common.entity;

import java.io.Serializable;
import java.util.List;

import olx.com.delorean.domain.entity.KeepNamingFormat;

public class Contacts implements Serializable {
    private String email;
    private List<String> phones;
    @KeepNamingFormat
    private boolean isPhoneVisible;
    @KeepNamingFormat
    private boolean isValidEmail;

    public String getEmail() {
        return email;
    }

    public List<String> getPhones() {
        return phones;
    }

    public boolean isPhoneVisible() {
        return isPhoneVisible;
    }

    /**
     * User.getEmail returns the email only when this flag is true and the email is non-empty.
     */
    public boolean isValidEmail() {
        return isValidEmail;
    }
}
