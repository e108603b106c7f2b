/*
 * Checked exception with a fixed message saying the seller's phone can't be fetched.
 */
package olx.com.delorean.domain.entity.exception;

public class CantFetchPhoneException extends Exception {

    public CantFetchPhoneException() {
        super("The seller's phone number can't be fetched.");
    }
}
