/*
 * Holds a horizontal yes/no pair of radio buttons; the RadioGroup keeps at most one of them
 * checked.
 */
package olx.com.delorean.view.reviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norravia.pk.R;

/**
 * The yes/no answer of a review step. No answer counts as no.
 */
public class ToggleReviewView extends RadioGroup {

    /**
     * Only the yes button is kept, because the answer is read from it alone.
     */
    private final RadioButton yes;

    public ToggleReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yes = new RadioButton(context);
        yes.setText(R.string.reviews_did_buy_yes);
        RadioButton no = new RadioButton(context);
        no.setText(R.string.reviews_did_buy_no);
        addView(yes);
        addView(no);
    }

    public boolean getSelected() {
        // True only while yes is checked.
        return yes.isChecked();
    }
}
