/*
 * Parses a ProfileCompletionEntity from JSON, converts it to ProfileCompletionStatus and checks
 * its step queries. Of the four steps only validName is done, and validName and validPhone are
 * flagged to be asked in registration. The JSON keys come back as snake_case step names.
 */
package olx.com.delorean.view.profilecompletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.syletia.panamera.data.users.profile.entity.ProfileCompletionEntity;

import olx.com.delorean.domain.entity.profile.ProfileCompletionStatus;

import org.junit.Test;

/** Which profile step comes next: done steps are skipped, after registration only its own steps. */
public class ProfileCompletionStatusTest {

    @Test
    public void nextStepSkipsDoneStepsAndRegistrationAsksOnlyItsOwn() {
        ProfileCompletionStatus status = new Gson().fromJson("{"
                + "\"validName\":{\"completed\":true,\"askInRegistration\":true},"
                + "\"hasPicture\":{\"completed\":false,\"askInRegistration\":false},"
                + "\"validPhone\":{\"completed\":false,\"askInRegistration\":true},"
                + "\"hasAbout\":{\"completed\":false,\"askInRegistration\":false}}",
                ProfileCompletionEntity.class).toProfileCompletionStatus();

        assertEquals("has_picture", status.getFirstIncompleteStep().getName());
        // After valid_name with registration off, the next incomplete step is has_picture. With
        // registration on, has_picture is skipped because it is not asked in registration, giving
        // valid_phone.
        assertEquals("has_picture", status.getNextIncompleteStep("valid_name", false).getName());
        assertEquals("valid_phone", status.getNextIncompleteStep("valid_name", true).getName());
        // No step after valid_phone is both incomplete and asked in registration, so the result is
        // null.
        assertNull(status.getNextIncompleteStep("valid_phone", true));
        // Three of the four steps are incomplete; counting only registration steps leaves
        // valid_phone alone.
        assertEquals(3, status.getStepsLeft());
        assertEquals(1, status.getStepsLeft(true));
        assertEquals(2, status.getMissingSteps("valid_phone", false));
    }
}
