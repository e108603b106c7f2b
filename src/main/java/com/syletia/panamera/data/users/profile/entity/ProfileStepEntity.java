/*
 * Two flags for one profile step: whether it is completed, and the askInRegistration flag.
 */
package com.syletia.panamera.data.users.profile.entity;

public class ProfileStepEntity {
    private boolean completed;
    private boolean askInRegistration;

    public boolean isAskInRegistration() {
        return askInRegistration;
    }

    public boolean isCompleted() {
        return completed;
    }
}
