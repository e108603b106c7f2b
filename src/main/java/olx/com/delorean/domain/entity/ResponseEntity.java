package olx.com.delorean.domain.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** The common part of the API's answers: the errors it reports, if any. */
public class ResponseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    protected List<String> errors;
    protected Map<String, String> formErrors;
    protected boolean allowedLocation = true;

    public String getFirstError() {
        return errors == null || errors.isEmpty() ? null : errors.get(0);
    }

    public Map<String, String> getFormErrors() {
        return formErrors;
    }

    public boolean isAllowedLocation() {
        return allowedLocation;
    }
}
