/*
 * Checked exception with a fixed message saying no user is logged in.
 */
package olx.com.delorean.domain.entity.exception;

public class UserNotLoggedInException extends Exception {

    public UserNotLoggedInException() {
        super("No user is logged in.");
    }
}
