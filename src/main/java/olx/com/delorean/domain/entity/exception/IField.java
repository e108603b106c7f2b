package olx.com.delorean.domain.entity.exception;

import com.syletia.panamera.domain.seller.posting.entity.Field;

/** A view that edits one field of a form and shows how its value stands against the rules. */
public interface IField {
    Field getField();

    String getText();

    void showError(String message);

    void hideError();

    void showComplete();
}
