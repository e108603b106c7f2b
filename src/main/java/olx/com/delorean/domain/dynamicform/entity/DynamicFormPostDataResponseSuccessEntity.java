package olx.com.delorean.domain.dynamicform.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What follows a posted form: a toast or a full page (title, message, button), the message the
 * contact starts with and the lead's info.
 */
public class DynamicFormPostDataResponseSuccessEntity implements Serializable {

    private String showSuccessByType;
    private String title;
    private String message;
    private String buttonLabel;
    private String messageTemplate;
    private HashMap<String, String> leadInfo;

    public String getShowSuccessByType() {
        return showSuccessByType;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getMessageTemplate() {
        return messageTemplate;
    }

    public HashMap<String, String> getLeadInfo() {
        return leadInfo;
    }
}
