/*
 * Shows a wizard step heading as a vertical stack of a title and an optional subtitle, whose views
 * are bound by id after inflation. setTexts fills the title, renders the subtitle from HTML, and
 * hides the subtitle when its text is null.
 */
package olx.com.delorean.view.wizard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import olx.com.delorean.utils.TextStyleUtils;

public class WizardHeaderView extends LinearLayout {

    TextView title;
    TextView subTitle;

    public WizardHeaderView(Context context) {
        super(context);
        init();
    }

    public WizardHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WizardHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_wizard_header, this);
        ButterKnife.bind(this);
        // Vertical orientation stacks the inflated children instead of placing them side by side.
        setOrientation(VERTICAL);
    }

    public void setTexts(String titleText, String inputText) {
        title.setText(titleText);
        // Visibility is set in both branches, so a later call can show the subtitle again after a
        // null text hid it.
        if (inputText != null) {
            subTitle.setText(TextStyleUtils.fromHtmlCompat(inputText));
            subTitle.setVisibility(VISIBLE);
        } else {
            subTitle.setVisibility(GONE);
        }
    }
}
