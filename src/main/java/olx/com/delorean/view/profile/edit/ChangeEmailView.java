/*
 * Compound view for the email row of the profile editor: an email field that setData disables and
 * restyles, plus a description line that reflects whether the email is verified. Typing events
 * from the field come back through onTextChanged and are forwarded to the one EmailChangeListener
 * set by setEmailListener.
 */
package olx.com.delorean.view.profile.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;

public class ChangeEmailView extends LinearLayout implements AuthenticationTextFieldView.AuthFieldFocusListener {

    private EmailChangeListener listener;

    AuthenticationTextFieldView emailFieldView;

    TextView description;

    /**
     * Inflating into this layout must come before ButterKnife.bind, which looks up emailFieldView
     * and description among the inflated children.
     */
    public ChangeEmailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_change_email, this);
        ButterKnife.bind(this);
    }

    public void setEmailVerified(boolean emailVerified) {
        if (emailVerified) {
            description.setText(R.string.profile_tip_email_verified);
        } else {
            description.setText(getContext().getString(R.string.profile_tip_email_not_verified));
        }
    }

    public String getEmail() {
        return emailFieldView.getText();
    }

    @Override
    public void onTextChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * Resets, disables and restyles the field first and writes the address last, after all of
     * those steps.
     */
    public void setData(String emailAddress) {
        emailFieldView.resetField();
        emailFieldView.setFieldEnabled(false);
        emailFieldView.setSelection(emailFieldView.getText());
        emailFieldView.setTitleAndHint(R.string.username_hint);
        emailFieldView.updateFieldStyle();
        emailFieldView.setText(emailAddress);
    }

    public void setEmail(String email) {
        emailFieldView.setText(email);
    }

    /**
     * Registers this view on the field first; until this is called, the field never triggers
     * onTextChanged here, and a null listener just drops the events.
     */
    public void setEmailListener(EmailChangeListener listener) {
        emailFieldView.setAuthenticationFieldListener(this);
        this.listener = listener;
    }

    public interface EmailChangeListener {
        void onChanged();
    }
}
