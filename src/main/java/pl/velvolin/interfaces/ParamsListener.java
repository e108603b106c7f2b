package pl.velvolin.interfaces;

import java.util.HashMap;

import pl.velvolin.data.fields.ParameterField;

/**
 * Told about the parameters of a form: their definitions loaded or failed, one field edited, or the
 * whole set saved. Each screen takes the calls it needs.
 */
public interface ParamsListener {

    default void onParametersLoaded() {
    }

    default void onParametersError(String error) {
    }

    default void onFieldChanged(ParameterField field) {
    }

    default void onParamsSaved(HashMap<String, ParameterField> parameterFieldMap) {
    }
}
