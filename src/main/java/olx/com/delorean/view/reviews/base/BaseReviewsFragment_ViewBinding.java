/*
 * Butterknife binding for the shared review screen: it fills the scroll view, step bar, wizard
 * header and next button fields and routes the close button to closeButtonClick. Subclass bindings
 * call this constructor first and this unbind last, so these fields are set before and cleared
 * after the subclass's own.
 */
package olx.com.delorean.view.reviews.base;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.StepBar;
import olx.com.delorean.view.wizard.WizardHeaderView;

public class BaseReviewsFragment_ViewBinding implements Unbinder {
    private BaseReviewsFragment target;

    private View closeButtonView;

    public BaseReviewsFragment_ViewBinding(final BaseReviewsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.stepBar = Utils.findRequiredViewAsType(source, R.id.step_bar, "field 'stepBar'", StepBar.class);
        target.wizardHeader = Utils.findRequiredViewAsType(source, R.id.wizard_header, "field 'wizardHeader'", WizardHeaderView.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
        // The close button is kept only here for its listener, not as a fragment field.
        closeButtonView = Utils.findRequiredView(source, R.id.close_button, "method 'closeButtonClick'");
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        BaseReviewsFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.scrollView = null;
        target.stepBar = null;
        target.wizardHeader = null;
        target.nextButton = null;

        // Removing the listener drops the view's hold on the anonymous class, which captures the
        // fragment.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
