/*
 * ButterKnife binding for ChangePhoneNumberView: it sets phoneNumberFieldView and description from
 * the given source view and nulls them on unbind.
 */
package olx.com.delorean.view.profile.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.PhoneNumberFieldView;

public class ChangePhoneNumberView_ViewBinding implements Unbinder {
    private ChangePhoneNumberView target;

    /**
     * Either lookup fails with a named error when its id is absent or holds another view type.
     */
    public ChangePhoneNumberView_ViewBinding(ChangePhoneNumberView target, View source) {
        this.target = target;

        target.phoneNumberFieldView = Utils.findRequiredViewAsType(source, R.id.phone_field, "field 'phoneNumberFieldView'", PhoneNumberFieldView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    /**
     * target is cleared first, so unbinding a second time throws rather than quietly succeeding.
     */
    @Override
    public void unbind() {
        ChangePhoneNumberView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.phoneNumberFieldView = null;
        target.description = null;
    }
}
