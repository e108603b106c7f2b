/*
 * Binds the survey row's text label and its two action buttons from an inflated view into the
 * holder's fields, then nulls those fields again on unbind, dropping the target reference first.
 */
package olx.com.delorean.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SatisfactionSurveyViewHolder_ViewBinding implements Unbinder {
    private SatisfactionSurveyViewHolder target;

    public SatisfactionSurveyViewHolder_ViewBinding(SatisfactionSurveyViewHolder target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.takeSurvey = Utils.findRequiredViewAsType(source, R.id.action_1, "field 'takeSurvey'", Button.class);
        target.dismiss = Utils.findRequiredViewAsType(source, R.id.action_2, "field 'dismiss'", Button.class);
    }

    @Override
    public void unbind() {
        SatisfactionSurveyViewHolder target = this.target;
        // A second unbind finds target already null and throws, since the reference is cleared
        // just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.takeSurvey = null;
        target.dismiss = null;
    }
}
