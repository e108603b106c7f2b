/*
 * Binds the onboarding layout's views to the activity. The constructor looks up the logo, country
 * name and learn-more views in the source view, and Utils fails when a required view is missing or
 * has the wrong type. It then attaches debounced click listeners that call clickLearnMore,
 * clickClose and clickGotIt. The clicked views are kept in fields so unbind can remove their
 * listeners and clear the activity's references, and unbind works only once.
 */
package olx.com.delorean.view.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ReSkinningOnBoardingActivity_ViewBinding implements Unbinder {
    private ReSkinningOnBoardingActivity target;

    /**
     * The view carrying the learn-more listener, kept so unbind can detach it. The next two fields
     * do the same for the close and got-it views.
     */
    private View view2131361874;

    private View view2131361911;

    private View view2131362002;

    public ReSkinningOnBoardingActivity_ViewBinding(final ReSkinningOnBoardingActivity target, View source) {
        this.target = target;

        View view;
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
        // One lookup serves both the learnMore field and its click listener, so the description
        // names both for Utils' error message.
        view = Utils.findRequiredView(source, R.id.learn_more, "field 'learnMore' and method 'clickLearnMore'");
        target.learnMore = Utils.castView(view, R.id.learn_more, "field 'learnMore'", TextView.class);
        view2131361874 = view;
        // The debounced listener calls the activity's public click method for this view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLearnMore();
            }
        });
        // The close and got_it views only get listeners; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.close, "method 'clickClose'");
        view2131361911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.got_it, "method 'clickGotIt'");
        view2131362002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGotIt();
            }
        });
    }

    @Override
    public void unbind() {
        ReSkinningOnBoardingActivity target = this.target;
        // target is null only after an earlier unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the guard above catches any later call.
        this.target = null;

        target.logo = null;
        target.countryName = null;
        target.learnMore = null;

        // Removing the listeners drops the anonymous listeners' hold on the activity.
        view2131361874.setOnClickListener(null);
        view2131361874 = null;
        view2131361911.setOnClickListener(null);
        view2131361911 = null;
        view2131362002.setOnClickListener(null);
        view2131362002 = null;
    }
}
