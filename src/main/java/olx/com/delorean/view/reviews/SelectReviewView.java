/*
 * Shows the review rating as a row of three equal-width text options, of which at most one looks
 * picked. A tap on an option, or a call to setStartValueSelected from code, stores the value and
 * restyles every option to match it.
 */
package olx.com.delorean.view.reviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norravia.pk.R;

/**
 * The rating of a review: bad, good or excellent, one at a time.
 */
public class SelectReviewView extends LinearLayout {

    /**
     * VALUES and LABELS are parallel arrays: index i gives both the stored value and the label of
     * the i-th child, so the two must keep the same order and length.
     */
    private static final String[] VALUES = {"bad", "good", "excellent"};
    private static final int[] LABELS = {R.string.show_review_rate_bad, R.string.show_review_rate_good, R.string.show_review_rate_excellent};

    private String selectedValue;

    public SelectReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < VALUES.length; i++) {
            final String value = VALUES[i];
            TextView option = new TextView(context);
            option.setText(LABELS[i]);
            option.setGravity(Gravity.CENTER);
            // The vertical padding of 24 is in raw pixels.
            option.setPadding(0, 24, 0, 24);
            option.setBackgroundResource(R.drawable.border_tag_cloud_unselected);
            option.setOnClickListener(v -> setStartValueSelected(value));
            // A width of 0 with a weight of 1 splits the row into three equal columns.
            addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setStartValueSelected(String value) {
        selectedValue = value;
        // Expects the first three children to be the options from the constructor. Example: "good"
        // marks index 1 with the selected border and white text. A value that is not in VALUES, or
        // null, leaves all three options unselected but is still stored.
        for (int i = 0; i < VALUES.length; i++) {
            TextView option = (TextView) getChildAt(i);
            boolean selected = VALUES[i].equals(value);
            option.setSelected(selected);
            option.setBackgroundResource(selected ? R.drawable.border_tag_cloud_selected : R.drawable.border_tag_cloud_unselected);
            option.setTextColor(getResources().getColor(selected ? R.color.white : R.color.textColorPrimary));
        }
    }

    /**
     * Null until an option is picked.
     */
    public String getSelectedValue() {
        return selectedValue;
    }
}
