package olx.com.delorean.view;

import android.content.Context;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.syletia.panamera.domain.seller.posting.entity.DateYearField;

import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.ICategorization;

/**
 * Year field of the posting form. A tap opens a year wheel over the range the provider gives; the
 * chosen year becomes the field's selected value (id and name are the year), which the form saves
 * like any other selection.
 */
public class PickerView extends SelectView {

    private YearRangeProvider yearRangeProvider;

    public PickerView(Context context, DateYearField field) {
        super(context, field);
    }

    public void setDeliverPickerData(YearRangeProvider yearRangeProvider) {
        this.yearRangeProvider = yearRangeProvider;
    }

    @Override
    protected void showAttributeDialog(ICategorization category) {
        if (yearRangeProvider == null) {
            return;
        }
        final NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(yearRangeProvider.getMinYear());
        picker.setMaxValue(yearRangeProvider.getMaxYear());
        String selectedId = getSelectedId();
        picker.setValue(selectedId != null ? Integer.parseInt(selectedId) : yearRangeProvider.getMaxYear());
        new AlertDialog.Builder(getContext())
                .setTitle(getLabelText(field.getName()))
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String year = String.valueOf(picker.getValue());
                    setCategory(new AttributeValue(year, year, field.getName(), field.getAttributeId(), null,
                            null, 0, 0, false, null));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The years offered, both ends included.
     */
    public interface YearRangeProvider {
        int getMinYear();

        int getMaxYear();
    }
}
