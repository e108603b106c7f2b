package pl.velvolin.interfaces;

import pl.velvolin.data.fields.ParameterField;

/**
 * Told when the user clears a field of a form.
 */
public interface FieldListener {

    default void onFieldCleared(ParameterField field) {
    }
}
