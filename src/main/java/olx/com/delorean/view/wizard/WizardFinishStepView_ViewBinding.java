/*
 * Connects a WizardFinishStepView to the views in its source layout. It finds icon, title,
 * description and cta by id, assigns them to the target's fields, and attaches debounced click
 * listeners that send cta and close-button clicks to ctaClick and closeClick. unbind undoes this
 * once, clearing the fields and listeners.
 */
package olx.com.delorean.view.wizard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class WizardFinishStepView_ViewBinding implements Unbinder {
    private WizardFinishStepView target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View ctaView;

    private View closeButtonView;

    public WizardFinishStepView_ViewBinding(final WizardFinishStepView target, View source) {
        this.target = target;

        View view;
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // The cta view is fetched untyped first because the same view is both the cta field, cast
        // to TextView, and the click source.
        view = Utils.findRequiredView(source, R.id.cta, "field 'cta' and method 'ctaClick'");
        target.cta = Utils.castView(view, R.id.cta, "field 'cta'", TextView.class);
        ctaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ctaClick();
            }
        });
        // close_button has no field on the target and is only a click source, so only the view
        // reference is kept here.
        closeButtonView = Utils.findRequiredView(source, R.id.close_button, "method 'closeClick'");
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeClick();
            }
        });
    }

    @Override
    public void unbind() {
        WizardFinishStepView target = this.target;
        // The target is nulled before clearing, so a second unbind throws here instead of
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.description = null;
        target.cta = null;

        ctaView.setOnClickListener(null);
        ctaView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
