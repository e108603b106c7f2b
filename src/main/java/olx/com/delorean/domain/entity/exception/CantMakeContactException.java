/*
 * Checked exception with a fixed message saying the seller can't be contacted.
 */
package olx.com.delorean.domain.entity.exception;

public class CantMakeContactException extends Exception {

    public CantMakeContactException() {
        super("The seller can't be contacted.");
    }
}
