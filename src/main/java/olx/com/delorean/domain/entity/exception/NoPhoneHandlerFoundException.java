/*
 * Checked exception with a fixed message saying no app can make the call.
 */
package olx.com.delorean.domain.entity.exception;

public class NoPhoneHandlerFoundException extends Exception {

    public NoPhoneHandlerFoundException() {
        super("No app can make the call.");
    }
}
