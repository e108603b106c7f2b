/*
 * Holds a failed post's single global message and its list of per-field errors.
 */
package olx.com.delorean.domain.dynamicform.entity;

import java.util.ArrayList;
import java.util.List;

public class DynamicFormPostDataResponseErrorEntity {

    private String globalError;
    private List<DynamicFormPostDataResponseFieldErrorsEntity> fieldErrors;

    public String getGlobalError() {
        return globalError;
    }

    public List<DynamicFormPostDataResponseFieldErrorsEntity> getFieldErrors() {
        // A missing list is returned as a fresh empty ArrayList, so callers can loop over it
        // without a null check. Items added to that empty list are not kept.
        return fieldErrors == null ? new ArrayList<>() : fieldErrors;
    }
}
