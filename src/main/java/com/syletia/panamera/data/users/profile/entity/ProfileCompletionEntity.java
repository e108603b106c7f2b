/*
 * Holds per-step profile completion data and converts it into a ProfileCompletionStatus. Each
 * present step becomes a Step with a fixed key, in a fixed order, and steps missing from the data
 * are skipped.
 */
package com.syletia.panamera.data.users.profile.entity;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.profile.ProfileCompletionStatus;
import olx.com.delorean.domain.entity.profile.Step;

public class ProfileCompletionEntity {
    private ProfileStepEntity validName;
    private ProfileStepEntity hasPicture;
    private ProfileStepEntity validPhone;
    private ProfileStepEntity validEmail;
    private ProfileStepEntity hasAbout;
    private ProfileStepEntity validSocialAccount;

    public ProfileStepEntity isValidName() {
        return validName;
    }

    public ProfileStepEntity hasPicture() {
        return hasPicture;
    }

    public ProfileStepEntity isValidPhone() {
        return validPhone;
    }

    public ProfileStepEntity isValidEmail() {
        return validEmail;
    }

    public ProfileStepEntity hasAbout() {
        return hasAbout;
    }

    public ProfileStepEntity isValidSocialAccount() {
        return validSocialAccount;
    }

    /**
     * The list order differs from the field order, with has_about placed after
     * valid_social_account. For example, if only validName and hasAbout are set, the result is
     * [valid_name, has_about].
     */
    public ProfileCompletionStatus toProfileCompletionStatus() {
        List<Step> stepList = new ArrayList<>();
        addStep(stepList, "valid_name", isValidName());
        addStep(stepList, "has_picture", hasPicture());
        addStep(stepList, "valid_phone", isValidPhone());
        addStep(stepList, "valid_email", isValidEmail());
        addStep(stepList, "valid_social_account", isValidSocialAccount());
        addStep(stepList, "has_about", hasAbout());
        return new ProfileCompletionStatus(stepList);
    }

    /**
     * A null step adds nothing rather than a not-completed Step, so the list holds zero to six
     * entries.
     */
    private void addStep(List<Step> steps, String name, ProfileStepEntity entity) {
        if (entity != null) steps.add(new Step(name, entity.isCompleted(), entity.isAskInRegistration()));
    }
}
