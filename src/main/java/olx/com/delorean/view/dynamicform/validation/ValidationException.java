/*
 * Checked exception whose message is the text the failed validation rule supplied.
 */
package olx.com.delorean.view.dynamicform.validation;

public class ValidationException extends Exception {


    public ValidationException(String detailMessage) {
        super(detailMessage);
    }
}
