/*
 * An InputChooser that shows a category field with its parent category name in front and drops the
 * parent chain when cleared; any other field type falls back to the base behaviour.
 */
package pl.velvolin.widgets.inputs;

import android.content.Context;
import android.util.AttributeSet;

import pl.velvolin.data.fields.CategoryParameterField;
import pl.velvolin.data.fields.ParameterField;

public class CategoryInputChooser extends InputChooser {
    public CategoryInputChooser(Context context) {
        super(context);
    }

    public CategoryInputChooser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryInputChooser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setStateBaseOnField(ParameterField parameterField) {
        if(parameterField instanceof CategoryParameterField) {
            CategoryParameterField categoryField = (CategoryParameterField) parameterField;
            String name = parameterField.getDisplayValue();
            String parentCategoriesName = categoryField.getParentCategoryName();
            // With parent "Cars" and display value "Sedan" the shown text becomes "Cars > Sedan";
            // with no parent only "Sedan" is shown.
            if (parentCategoriesName != null) {
                name = parentCategoriesName + " > " + name;
            }
            setValue(name);
            // The check uses the field's own display value, not the composed name, so a parent
            // name alone never brings up the clear button.
            if (clearable && !readOnly && parameterField.displayValue != null && !parameterField.displayValue.equals("")) {
                showClearButton();
            }
        } else {
            super.setStateBaseOnField(parameterField);
        }
    }

    @Override
    public void clear() {
        if(field instanceof CategoryParameterField)
            ((CategoryParameterField)field).clearParentCategories();
        super.clear();
        // This runs after super.clear, so a category field ends with the value "0" whatever that
        // call leaves behind.
        if(field instanceof CategoryParameterField)
            field.value = "0";
    }
}
