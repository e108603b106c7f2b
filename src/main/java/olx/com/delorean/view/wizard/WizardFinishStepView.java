/*
 * Shows the last step of a wizard as a full-frame view: setContent fills the title, an optional
 * description and the call-to-action text, then picks the background colour and icon from the
 * given Outcome. Clicks on the call-to-action and close controls arrive through ctaClick and
 * closeClick and go to the listener passed to setContent.
 */
package olx.com.delorean.view.wizard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class WizardFinishStepView extends FrameLayout {

    public interface FinishListener {
        void onCtaClick();

        void onCloseClick();
    }

    public enum Outcome {SUCCESS, WARNING, FAIL}

    ImageView icon;
    TextView title;
    TextView description;
    TextView cta;

    /**
     * Only setContent sets this, and ctaClick and closeClick call it directly, so setContent must
     * run before either control can be clicked.
     */
    private FinishListener listener;

    public WizardFinishStepView(Context context) {
        super(context);
        init();
    }

    public WizardFinishStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WizardFinishStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this. Inflating into this view first puts the child views in place,
     * so ButterKnife.bind can find them by id and fill the icon, title, description and cta
     * fields.
     */
    private void init() {
        inflate(getContext(), R.layout.view_wizard_finish_view, this);
        ButterKnife.bind(this);
    }

    public void setContent(Outcome outcome, String titleText, String descriptionText, String ctaText, FinishListener listener) {
        title.setText(titleText);
        // A null description hides the text view instead of leaving an empty line.
        if (descriptionText != null) {
            description.setText(descriptionText);
        } else {
            description.setVisibility(GONE);
        }
        cta.setText(ctaText);
        this.listener = listener;

        // WARNING sets only the background, so the icon stays as the layout or an earlier call
        // left it.
        switch (outcome) {
            case SUCCESS:
                setBackgroundColor(getResources().getColor(R.color.bg_wizard_success));
                icon.setImageResource(R.drawable.ic_wizard_success);
                break;
            case WARNING:
                setBackgroundColor(getResources().getColor(R.color.bg_wizard_warning));
                break;
            case FAIL:
                setBackgroundColor(getResources().getColor(R.color.bg_wizard_fail));
                icon.setImageResource(R.drawable.ic_wizard_fail);
                break;
        }
    }

    public void ctaClick() {
        listener.onCtaClick();
    }

    public void closeClick() {
        listener.onCloseClick();
    }
}
