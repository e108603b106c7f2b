/*
 * Runs FieldValidator against sample values. messageFor turns a passing validation into null and a
 * failing one into its ValidationException message. Rules are checked in the order the builder
 * added them, and the first failure wins. A blank value passes unless required was added.
 */
package olx.com.delorean.view.dynamicform.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class FieldValidatorTest {

    /**
     * Null means validate returned normally; anything else is the message of the first rule that
     * failed.
     */
    private static String messageFor(FieldValidator validator, String value) {
        try {
            validator.validate(value);
            return null;
        } catch (ValidationException e) {
            return e.getMessage();
        }
    }

    @Test
    public void rulesRunInOrderAndABlankOptionalFieldPasses() {
        FieldValidator validator = new FieldValidator.Builder()
                .minLength(3, "short").maxLength(20, "long").email("email").build();
        // With no required rule, an empty value passes, even though minLength 3 would reject it.
        assertEquals(null, messageFor(validator, ""));
        assertEquals("short", messageFor(validator, "ab"));
        // Six characters lie within 3 to 20, so the length rules pass and only the email rule
        // fails.
        assertEquals("email", messageFor(validator, "abcdef"));
        // This address is 32 characters. maxLength 20 is checked before the email rule and fails
        // first, even though the address is well formed.
        assertEquals("long", messageFor(validator, "someone.with.a.long@name.example"));
        assertEquals(null, messageFor(validator, "me@site.example"));
    }

    @Test
    public void aRequiredFieldMustNotBeBlank() {
        // required comes first, so an empty value fails with "required" before exactLength is
        // reached.
        FieldValidator validator = new FieldValidator.Builder().required("required").exactLength(4, "four").build();
        assertEquals("required", messageFor(validator, ""));
        assertEquals("four", messageFor(validator, "abc"));
        if (messageFor(validator, "abcd") != null) {
            fail("a value of the exact length passes");
        }
    }
}
