/*
 * Binds a slider filter field to a RangeSeekBar and two editable labels, converting between real
 * values and the bar's 0-to-1 fractions through the field's SliderMetadata. Dragging updates the
 * labels live; releasing snaps the value to a step, stores it and reports selection. Typing moves
 * the bar and stores the typed value unsnapped. populate must run before the labels are edited,
 * because those paths read sliderField and sliderMetadata.
 */
package olx.com.delorean.view.filter.list;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.IFieldPopulable;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderMetadata;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.Range;
import olx.com.delorean.domain.utils.CurrencyUtils;

class SliderHolder extends FilterFieldHolder implements IFieldPopulable, RangeSeekBar.OnRangeChangeListener, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    TextView title;
    View viewIndicators;
    EditText minLabel;
    EditText maxLabel;
    RangeSeekBar seekBar;

    private SliderMetadata sliderMetadata;
    private SliderFilterField sliderField;
    private final OpenInputHolder.Dispatcher poster;
    private double stepSize;

    SliderHolder(View itemView, OpenInputHolder.Dispatcher poster) {
        super(itemView);
        this.poster = poster;
        ButterKnife.bind(this, itemView);
        minLabel.setOnFocusChangeListener(this);
        maxLabel.setOnFocusChangeListener(this);
        minLabel.setOnEditorActionListener(this);
        maxLabel.setOnEditorActionListener(this);
    }

    /**
     * A null argument leaves its label untouched. Price fields get currency formatting; when
     * coerce is set and the high value equals the metadata maximum, " +" is appended.
     */
    private void updateLabels(Long newLow, Long newHigh, boolean coerce) {
        if (newLow != null) {
            if (isPriceField())
                minLabel.setText(CurrencyUtils.getFormattedValueWithCurrency(String.valueOf(newLow)));
            else
                minLabel.setText(String.valueOf(newLow));
        }

        if (newHigh != null) {
            if (isPriceField()) {
                String newHighLabelText = CurrencyUtils.getFormattedValueWithCurrency(String.valueOf(newHigh));
                if(coerce && newHigh == sliderField.getSliderMetadata().max){
                    newHighLabelText += " +";
                }
                maxLabel.setText(newHighLabelText);
            } else {
                maxLabel.setText(String.valueOf(newHigh));
            }
        }
    }

    /**
     * Turns real values into bar fractions, pinning anything at or below min to 0 and at or above
     * max to 1: with min 0 and max 1000, 250 gives 0.25.
     */
    private void syncSeekBar(Double newLow, Double newHigh) {
        if(newLow != null) {
            if (newLow > sliderMetadata.min)
                seekBar.setMinValue((newLow - sliderMetadata.min) / (sliderMetadata.max - sliderMetadata.min));
            else
                seekBar.setMinValue(0D);
        }

        if(newHigh != null) {
            if (newHigh < sliderMetadata.max)
                seekBar.setMaxValue((newHigh - sliderMetadata.min) / (sliderMetadata.max - sliderMetadata.min));
            else
                seekBar.setMaxValue(1D);
        }
    }

    private Double textToFraction(String text) {
        // Every non-digit is stripped first, so "1,500" reads as 1500 and "12.5" as 125; text with
        // no digits makes Double.valueOf throw NumberFormatException.
        Double value = Double.valueOf(text.replaceAll("\\D+", ""));
        return (value - sliderMetadata.min) / (sliderMetadata.max - sliderMetadata.min);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Only the label that fired passes its text; the other side gets an empty string,
            // which commitLabels treats as unchanged.
            commitLabels(v == minLabel ? minLabel.getText().toString() : "",
                    v == maxLabel ? maxLabel.getText().toString() : "");
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            commitLabels(view == minLabel ? minLabel.getText().toString() : "",
                    view == maxLabel ? maxLabel.getText().toString() : "");
        } else {
            ((EditText) view).setText("");
            poster.dispatch(() -> commitLabels("", ""));
        }
    }

    @Override
    public void populate(SliderFilterField f) {
        title.setText(f.getTitle());
        sliderMetadata = f.getSliderMetadata();
        sliderField = f;
        stepSize = (sliderMetadata.max - sliderMetadata.min) / sliderMetadata.stepAmount;

        seekBar.setOnRangeSeekBarChangeListener(this);

        Range range = f.getData();
        // A missing side of the stored range falls back to the metadata limit, both for the bar
        // and for the labels.
        syncSeekBar(range.getMinValue() == null ? (double) sliderMetadata.min : range.getMinValue(),
                range.getMaxValue() == null ? (double) sliderMetadata.max : range.getMaxValue());
        updateLabels(range.getMinValue() != null ? (long) range.getMinValue().longValue() : sliderMetadata.min,
                range.getMaxValue() != null ? (long) range.getMaxValue().longValue() : sliderMetadata.max,
                true);
    }

    private boolean isPriceField() {
        return "price".equals(sliderField.getData().getFieldId());
    }

    /**
     * A null fraction keeps that side's stored value; the resulting Longs become strings in the
     * new Range, with null meaning no bound.
     */
    private void commitRange(Double frMinValue, Double frMaxValue, boolean coerce) {
        Long newLow = frMinValue == null ? sliderField.getData().getMinValue() : ((frMinValue == 0 && coerce) ? null : fractionToValue(frMinValue, coerce)); //treat MIN as no filter
        Long newHigh = frMaxValue == null ? sliderField.getData().getMaxValue() : ((frMaxValue == 1 && coerce) ? null : fractionToValue(frMaxValue, coerce)); //treat MAX as no filter
        updateLabels(newLow, newHigh, coerce);
        sliderField.setData(new Range(newLow == null ? null : String.valueOf(newLow), newHigh == null ? null : String.valueOf(newHigh), sliderField.getId()));
        sliderField.onSelected(selectableFilter);
    }

    @Override
    public void onRangeUpdated(Double minValue, Double maxValue, boolean fromInteraction) {
        // While dragging only the labels change; the min label never gets " +", while the max
        // label can get it at the metadata maximum.
        if (minValue != null) updateLabels(fractionToValue(minValue, fromInteraction), null, false);
        if (maxValue != null) updateLabels(null, fractionToValue(maxValue, fromInteraction), true);
    }

    private long fractionToValue(Double minValue, boolean coerce) {
        // Example: min 0, max 1000 and stepAmount 100 give stepSize 10. With coerce, fraction
        // 0.456 gives round(4.56) = 5, so 500; without coerce it is truncated to 456.
        if (coerce)
            return Math.round(minValue * stepSize) * sliderMetadata.stepAmount + sliderMetadata.min;
        else
            return (long) (minValue * stepSize * sliderMetadata.stepAmount + sliderMetadata.min);
    }

    @Override
    public void onRangeChanged(Double minValue, Double maxValue) {
        // Slider releases are recorded as field usage with true, typed edits with false.
        DeloreanApplication.getInstance().getLegacyTrackingService().addFieldUsage(sliderField.getId(), true);
        commitRange(minValue, maxValue, true);
    }

    private void commitLabels(String minText, String maxText) {
        DeloreanApplication.getInstance().getLegacyTrackingService().addFieldUsage(sliderField.getId(), false);
        Double minValue;
        Double maxValue;
        minValue = minText.isEmpty() ? null : textToFraction(minText);
        maxValue = maxText.isEmpty() ? null : textToFraction(maxText);
        // The bar moves to the typed real values. The commit runs without coerce, so typed values
        // are not snapped and a value at the minimum or maximum is stored instead of being
        // dropped.
        syncSeekBar(minText.isEmpty() ? null : Double.valueOf(minText.replaceAll("\\D+", "")),
                maxText.isEmpty() ? null : Double.valueOf(maxText.replaceAll("\\D+", "")));
        commitRange(minValue, maxValue, false);
    }
}
