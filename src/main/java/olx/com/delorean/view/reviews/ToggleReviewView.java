package olx.com.delorean.view.reviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The yes/no answer of a review step. No answer counts as no.
 */
public class ToggleReviewView extends RadioGroup {

    private final RadioButton yes;

    public ToggleReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yes = new RadioButton(context);
        yes.setText(android.R.string.yes);
        RadioButton no = new RadioButton(context);
        no.setText(android.R.string.no);
        addView(yes);
        addView(no);
    }

    public boolean getSelected() {
        return yes.isChecked();
    }
}
