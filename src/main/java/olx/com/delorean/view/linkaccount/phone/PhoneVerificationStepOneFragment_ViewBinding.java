/*
 * Binds PhoneVerificationStepOneFragment's views by id and routes the share switch's state changes
 * to showPhoneNumber. Only the switch gets a listener here; the fragment sets and removes the send
 * button's click listener itself. unbind may run once and clears both the fields and the switch
 * listener.
 */
package olx.com.delorean.view.linkaccount.phone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.PhoneNumberFieldView;
import olx.com.delorean.view.auth.AuthenticationProfileView;

public class PhoneVerificationStepOneFragment_ViewBinding implements Unbinder {
    private PhoneVerificationStepOneFragment target;

    private View switchButtonView;

    public PhoneVerificationStepOneFragment_ViewBinding(
        final PhoneVerificationStepOneFragment target,
        View source
    ) {
        this.target = target;

        View view;
        target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_info, "field 'profileView'", AuthenticationProfileView.class);
        target.phoneNumberFieldView = Utils.findRequiredViewAsType(source, R.id.phone_field_view, "field 'phoneNumberFieldView'", PhoneNumberFieldView.class);
        target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", Button.class);
        target.switchContainer = Utils.findRequiredViewAsType(source, R.id.switch_container, "field 'switchContainer'", ViewGroup.class);
        // The switch must exist under R.id.status and is cast to Switch; a view of another type
        // throws with the field description.
        view = Utils.findRequiredView(source, R.id.status, "field 'switchButton' and method 'showPhoneNumber'");
        target.switchButton = Utils.castView(view, R.id.status, "field 'switchButton'", Switch.class);
        switchButtonView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.showPhoneNumber(isChecked);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        PhoneVerificationStepOneFragment target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileView = null;
        target.phoneNumberFieldView = null;
        target.sendButton = null;
        target.switchContainer = null;
        target.switchButton = null;
        target.scrollView = null;

        ((CompoundButton) switchButtonView).setOnCheckedChangeListener(null);
        switchButtonView = null;
    }
}
