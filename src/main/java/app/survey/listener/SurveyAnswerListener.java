/*
 * Callback set for answer input in survey views: selection of a view or picker item at an order,
 * compound button state changes, and selected option text.
 */
package app.survey.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.syletia.laquesis.customviews.HorizontalPicker;

public interface SurveyAnswerListener {

    void onViewSelected(View view, int order, boolean select);

    void onCompoundButtonChanged(CompoundButton button, boolean state, boolean hasUserAnswer);

    void onPickerValueSelected(HorizontalPicker.PickerItem item, int order, boolean select);

    void onOptionSelected(String text, boolean select);
}
