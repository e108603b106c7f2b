/*
 * Binds the toolbar, the three password fields, the button, the scroll view and the loading
 * overlay of ChangePasswordActivity, on top of the views that BaseFragmentActivity_ViewBinding
 * binds. It sets no click listeners, because the activity manages the button's listener itself.
 */
package olx.com.delorean.view.my.account.password;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.base.BaseFragmentActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
    private ChangePasswordActivity target;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        // The base binding runs first, so the base-class views are bound before this class's own
        // views.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or its view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.currentPassword = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'currentPassword'", AuthenticationTextFieldView.class);
        target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", AuthenticationTextFieldView.class);
        target.newConfirmPassword = Utils.findRequiredViewAsType(source, R.id.new_password_confirm, "field 'newConfirmPassword'", AuthenticationTextFieldView.class);
        target.changePasswordButton = Utils.findRequiredViewAsType(source, R.id.change_password_button, "field 'changePasswordButton'", Button.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'frameLayout'", FrameLayout.class);
    }

    @Override public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails at the check above.
        this.target = null;

        target.toolbar = null;
        target.currentPassword = null;
        target.newPassword = null;
        target.newConfirmPassword = null;
        target.changePasswordButton = null;
        target.scrollView = null;
        target.frameLayout = null;

        // The base fields are released last, which reverses the order the constructor used.
        super.unbind();
    }
}
