/*
 * Builds an "other" answer choice: a vertical layout with a radio button on top and a single-line
 * text field below it that stays hidden until the button is checked. The radio button's check
 * listener shows or hides the field and then forwards the change to an optional
 * CheckChangedListener, so callers hear about checks made by touch and by setChecked alike.
 * setupRadioButton supplies the button's title and styling after construction.
 */
package com.syletia.laquesis.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.syletia.laquesis.surveys.ColorIds;
import com.syletia.laquesis.surveys.DrawableIds;
import com.syletia.laquesis.surveys.StringResources;

public class OtherRadioOptionView extends LinearLayout {

    public AppCompatRadioButton radioButton;
    public EditText editText;
    /**
     * Optional; null until setOnCheckChangedListener is called, and the check handler skips the
     * callback while it is null.
     */
    private CheckChangedListener listener;
    /**
     * Kept for the resource lookups in setupRadioButton.
     */
    private Context context;

    public OtherRadioOptionView(Context context, String placeholder) {
        super(context);
        this.context = context;

        radioButton = new AppCompatRadioButton(context);
        editText = new EditText(context);

        setBackgroundResource(ColorIds.transparent);

        addView(radioButton);

        super.setOrientation(VERTICAL);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        radioButton.setLayoutParams(layoutParams);

        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, so the visible inset changes with screen density.
        editParams.setMargins(40, 0, 40, 40);

        editText.setLayoutParams(editParams);
        editText.setBackgroundResource(ColorIds.transparent);

        // A null or empty placeholder falls back to the shared default hint string.
        if (placeholder != null && !placeholder.equals(""))
            editText.setHint(placeholder);
        else
            editText.setHint(context.getString(StringResources.laquesis_please_specify_other));

        editText.setHintTextColor(context.getResources().getColor(ColorIds.laquesis_colorEditTextHint));
        editText.setTextColor(context.getResources().getColor(ColorIds.laquesis_colorSurveyText));

        editText.setSingleLine(true);
        // Starts hidden and fully transparent so the first check can fade it in.
        editText.setVisibility(GONE);

        editText.setHorizontallyScrolling(true);

        editText.animate().alpha(0f);

        addView(editText);

        // The layout reuses the same full-width, wrap-content params object given to the radio
        // button.
        setLayoutParams(layoutParams);

        // Visibility changes before the external listener runs, so the callback already sees the
        // field shown or hidden; unchecking while the field is visible fades it out and hides it.
        radioButton.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked && editText.getVisibility() == GONE) {
                editText.animate().alpha(1f);
                editText.setVisibility(VISIBLE);
            } else if (editText.getVisibility() == VISIBLE) {
                editText.animate().alpha(0);
                editText.setVisibility(GONE);
            }

            if (listener != null) {
                listener.onCheckChanged(checkBox, isChecked);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return onTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setChecked(boolean checked) {
        // Goes through the radio button, so a programmatic change that flips the state runs the
        // same show/hide and callback path as a tap.
        radioButton.setChecked(checked);
    }

    public void setOnCheckChangedListener(CheckChangedListener listener) {
        this.listener = listener;
    }

    public void setupRadioButton(String title) {
        radioButton.setText(title);
        radioButton.setTextSize(16f);

        radioButton.setTextColor(context.getResources().getColor(ColorIds.laquesis_colorSurveyText));
        radioButton.setEllipsize(TextUtils.TruncateAt.END);

        radioButton.setPadding(20, 40, 0, 40);
        // Replaces the transparent background set in the constructor.
        setBackgroundResource(DrawableIds.selector_bottom);
    }

    public interface CheckChangedListener {
        void onCheckChanged(CompoundButton checkBox, boolean isChecked);
    }
}
