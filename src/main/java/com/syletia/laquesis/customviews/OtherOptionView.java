/*
 * Builds an "other" answer row in code: a vertical LinearLayout with a full-width checkbox on top
 * and a single-line EditText below that starts hidden and transparent. Checking the box fades the
 * text field in and shows it, unchecking hides it, and each change is then passed to an optional
 * OnCheckChangedListener. setupCheckBox gives the box its label, text styling and padding, and
 * replaces the transparent background with a selector drawable.
 */
package com.syletia.laquesis.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.syletia.laquesis.surveys.ColorIds;
import com.syletia.laquesis.surveys.DrawableIds;
import com.syletia.laquesis.surveys.StringResources;

public class OtherOptionView extends LinearLayout {
    public AppCompatCheckBox checkBox;
    public EditText editText;
    private Context context;
    private OnCheckChangedListener checkChangedListener;

    public OtherOptionView(Context context, String hint) {
        super(context);
        this.context = context;
        checkBox = new AppCompatCheckBox(context);
        editText = new EditText(context);
        this.setBackgroundResource(ColorIds.transparent);
        addView(checkBox);
        this.setOrientation(VERTICAL);
        LinearLayout.LayoutParams params =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        checkBox.setLayoutParams(params);
        LinearLayout.LayoutParams editParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so the 40 px left, right and bottom gaps shrink on denser
        // screens.
        editParams.setMargins(40, 0, 40, 40);

        editText.setLayoutParams(editParams);
        editText.setBackgroundResource(ColorIds.transparent);
        // A null or empty hint falls back to the string resource laquesis_please_specify_other.
        if (hint == null || hint.equals("")) {
            editText.setHint(context.getString(StringResources.laquesis_please_specify_other));
        } else {
            editText.setHint(hint);
        }
        editText.setHintTextColor(
                context.getResources().getColor(ColorIds.laquesis_colorEditTextHint));
        editText.setTextColor(context.getResources().getColor(ColorIds.laquesis_colorSurveyText));
        editText.setSingleLine(true);
        editText.setHorizontallyScrolling(true);
        editText.setVisibility(GONE);
        // Alpha starts at 0 so the first check has something to animate up to 1.
        editText.animate().alpha(0.f);
        addView(editText);

        this.setLayoutParams(params);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The field is shown only when checked while hidden; otherwise, if it is visible, it
            // is hidden. The external listener is called after the visibility change either way.
            if (isChecked && editText.getVisibility() == GONE) {
                editText.animate().alpha(1.0f);
                editText.setVisibility(VISIBLE);
            } else if (editText.getVisibility() == VISIBLE) {
                editText.animate().alpha(0.f);
                editText.setVisibility(GONE);
            }
            if (this.checkChangedListener != null) this.checkChangedListener.onCheckedChanged(buttonView, isChecked);
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch goes first through this view's own onTouchEvent; when that returns true, the
        // gesture is taken from the children, so the checkbox and text field stop receiving it.
        return this.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Goes through the checkbox, so when the state really changes the visibility toggle and the
     * external listener both run.
     */
    public void setChecked(boolean isChecked) {
       checkBox.setChecked(isChecked);
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        checkChangedListener = listener;
    }

    public void setupCheckBox(final String text) {
        checkBox.setText(text);
        checkBox.setTextSize(16);
        checkBox.setTextColor(context.getResources().getColor(ColorIds.laquesis_colorSurveyText));
        checkBox.setEllipsize(TextUtils.TruncateAt.END);
        // Padding is in pixels: 20 on the left, 40 above and below, none on the right.
        checkBox.setPadding(20, 40,0,40);
        this.setBackgroundResource(DrawableIds.selector_bottom);
    }

    public interface OnCheckChangedListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
