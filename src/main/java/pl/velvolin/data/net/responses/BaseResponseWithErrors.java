/*
 * Extends BaseResponse with an error text, an error key and per-field form errors, and sends those
 * errors to the UI. An error whose key names a known input goes to that input; the rest are shown
 * as general messages through MessageHelper.
 */
package pl.velvolin.data.net.responses;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.widgets.inputs.InputBase;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponseWithErrors extends BaseResponse {

    @JsonProperty("error")
    protected String error;

    @JsonProperty("errorKey")
    protected String errorKey;

    public String getErrorKey() {
        return errorKey;
    }

    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    public HashMap<String, Object> getFormErrors() {
        return formErrors;
    }

    public void setFormErrors(HashMap<String, Object> formErrors) {
        this.formErrors = formErrors;
    }

    @JsonProperty("formErrors")
    protected HashMap<String, Object> formErrors;

    public boolean hasFormErrors(){
        return formErrors != null && !formErrors.isEmpty();
    }

    public void bindErrorsToControls(Context context, HashMap<String, InputBase> controls) {
        BaseResponseWithErrors.bindErrorsToControls(context, formErrors, controls);
    }

    /**
     * Passes an empty control map, so every error goes to showMessage.
     */
    public static void showErrors(final Context context, final HashMap<String, Object> formErrors) {
        bindErrorsToControls(context, formErrors, new HashMap<String, InputBase>());
    }

    /**
     * Does nothing when formErrors is null or empty, or when controls is null. Each value is
     * turned into text with toString. For example, errors {email: "taken", other: "x"} with only
     * an email control set "taken" on that control and show "x" as a message. The order of the
     * messages follows HashMap iteration, which is unspecified.
     */
    public static void bindErrorsToControls(final Context context, final HashMap<String, Object> formErrors, HashMap<String, InputBase> controls) {
        if (formErrors != null && !formErrors.isEmpty() && controls != null) {
            for (final String name : formErrors.keySet()) {
                final String error = formErrors.get(name).toString();

                InputBase control = controls.get(name);
                if (control != null) {
                    control.setError(error);
                } else {
                    MessageHelper.showMessage(context, error);
                }
            }
        }
    }


    public String getError() {
        return error;
    }
}
