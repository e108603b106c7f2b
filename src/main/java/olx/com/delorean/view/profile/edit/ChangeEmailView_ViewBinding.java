/*
 * ButterKnife binding that fills ChangeEmailView's emailFieldView and description from the
 * inflated layout and clears them again on unbind.
 */
package olx.com.delorean.view.profile.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;

public class ChangeEmailView_ViewBinding implements Unbinder {
    private ChangeEmailView target;

    /**
     * findRequiredViewAsType fails when an id is missing or holds another view type, naming the
     * field in its error message.
     */
    public ChangeEmailView_ViewBinding(ChangeEmailView target, View source) {
        this.target = target;

        target.emailFieldView = Utils.findRequiredViewAsType(source, R.id.email_field, "field 'emailFieldView'", AuthenticationTextFieldView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    /**
     * Works once: target is nulled before the fields are cleared, so a second call throws instead
     * of clearing again.
     */
    @Override
    public void unbind() {
        ChangeEmailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emailFieldView = null;
        target.description = null;
    }
}
