/*
 * Records a social verification as a type string and a status string, and answers whether the
 * status is provided or verified; the nested Social enum supplies the lowercase type values used
 * here and in User badge lookups.
 */
package com.syletia.panamera.domain.users.common.entity;

import java.io.Serializable;

public class SocialVerification implements Serializable {
    public static final String NOT_PROVIDED = "not_provided";
    public static final String VERIFIED = "verified";
    /**
     * Taken from the hash of the fully qualified class name, so it stays the same while that name
     * does.
     */
    static final long serialVersionUID = SocialVerification.class.getName().hashCode();
    protected String type;
    protected String status;

    public SocialVerification() {
    }

    public SocialVerification(String type, String status) {
        this.type = type;
        this.status = status;
    }

    /**
     * Sets only the type and leaves status null, so has() and isVerified(), which both call
     * status.equals, need verify() or the two-argument constructor to set a status first.
     */
    public static SocialVerification get(Social social) {
        SocialVerification social_verification = new SocialVerification();
        social_verification.type = social.getValue();
        return social_verification;
    }

    public String getType() {
        return type;
    }

    public enum Social {
        FACEBOOK,
        GPLUS,
        EMAIL,
        PHONE;

        public String getValue() {
            switch (this) {

                case FACEBOOK:
                    return "facebook";
                case GPLUS:
                    return "gplus";
                case PHONE:
                    return "phone";
                case EMAIL:
                    return "email";
                default:
                    return null;
            }
        }
    }

    /**
     * True for any status other than not_provided, so an unknown status string also counts as
     * provided.
     */
    public boolean has() {
        return !status.equals(NOT_PROVIDED);
    }

    public boolean isVerified() {
        return status.equals(VERIFIED);
    }

    public void verify() {
        this.status = VERIFIED;
    }
}
