/*
 * Phone-number login screen that sends each edit and the send tap to the injected presenter, and
 * applies the presenter's callbacks to its views. Views are bound by the matching view-binding
 * class, and the presenter is injected in onCreate. initializeViews hands the fragment to the
 * presenter, starts it and then applies launch arguments; onPause stops it. Moves to the password
 * or two-factor screens go through the host activity, but only when it implements AuthFlowHost.
 * Length limits come from the phone section of the stored rules, with fixed fallbacks when that
 * section is absent.
 */
package olx.com.delorean.view.auth.loginidentifier;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_contract.PhoneLoginIdentifierContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.PhoneLoginIdentifierPresenter;

import java.util.Map;

import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.utils.PhoneNumberHelper;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.PhoneNumberFieldView;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.auth.AuthenticationProfileView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.auth.twofactor.PhoneTwoFactorAuthFragment;
import olx.com.delorean.view.auth.password.PasswordAuthFragment;
import olx.com.delorean.view.base.BaseFragment;

public class PhoneLoginIdentifierFragment extends BaseFragment
        implements PhoneLoginIdentifierContract.IViewPhoneLoginIdentifierContract,
        AuthenticationTextFieldView.AuthFieldFocusListener, View.OnClickListener {

    /**
     * Filled from the layout by PhoneLoginIdentifierFragment_ViewBinding; these four fields are
     * null again after unbind.
     */
    PhoneNumberFieldView phoneNumberFieldView;
    AuthenticationProfileView profileView;
    Button sendButton;
    ScrollView scrollView;
    /**
     * Set by the members injector and dereferenced in initializeViews and onPause, so it must be
     * non-null before either runs.
     */
    protected PhoneLoginIdentifierPresenter presenter;
    /**
     * Null unless the attaching context implements AuthFlowHost; each navigation and title call
     * checks it and does nothing when it is null.
     */
    private AuthFlowHost authListener;

    @Override
    protected int getLayout() {
        return R.layout.fragment_phone_authentication;
    }

    @Override
    protected void initializeViews() {
        // The view is attached before start, so any view callback made while starting reaches this
        // fragment.
        presenter.setView(this);
        presenter.start();
        // Arguments are applied after start, so a phone from the arguments is written over
        // anything the presenter set during start.
        applyArguments();
        phoneNumberFieldView.attachScrollView(scrollView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills presenter through the network component, ready for initializeViews and onPause.
        getNetComponent().inject(this);
    }

    /**
     * Read login arguments
     */
    private void applyArguments() {
        if (getArguments() != null) {
            if (getArguments().containsKey("login_value")) {
                phoneNumberFieldView.setPhone(getArguments().getString("login_value"));
            }

            // Checked after login_value, so when is_read_only is true the phone just set is
            // cleared again; a missing key or false leaves it as set.
            if (getArguments().containsKey("is_read_only") && getArguments().getBoolean("is_read_only")) {
                phoneNumberFieldView.clearPhone();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof AuthFlowHost) {
            authListener = (AuthFlowHost) context;
        }
    }

    @Override
    public void onResume() {
        // The title is set only when onAttach found a host.
        if (authListener != null) {
            authListener.setToolbarTitle(getString(R.string.banner_home_login_button));
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pairs with start in initializeViews; the presenter is stopped before the superclass
        // pause runs.
        presenter.stop();
        super.onPause();
    }

    @Override
    public void setUpView() {
        phoneNumberFieldView.setAuthenticationFieldListener(this);
        // The country code starts empty; setCountryCode fills it and locks it when the presenter
        // supplies one.
        phoneNumberFieldView.clearCountryCode();
        profileView.setTitle(getString(R.string.login_sms_enter_phone_title));
        profileView.setSubTitle(getString(R.string.login_sms_enter_phone_message));
        profileView.setImage("");
    }

    @Override
    public void showEnableButton() {
        // Enabling is done by attaching this click listener; the background swap is only visual.
        sendButton.setOnClickListener(this);
        sendButton.setBackgroundResource(R.drawable.button_selector);
    }

    @Override
    public void showDisableButton() {
        // Removing the listener is what makes taps do nothing; the button is never set disabled.
        sendButton.setOnClickListener(null);
        sendButton.setBackgroundResource(R.drawable.button_selector_disable);
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(getActivity(), null, DeloreanApplication.getInstance().getString(R.string.app_name));
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void showSnackBarText(final String message) {
        View view = getView();
        // getView is null before the view exists or after it is destroyed, and the message is
        // dropped in that case.
        if (view != null) {
            SnackbarUtils.showStyledSnackbar(view, message, 0);
        }
    }

    @Override
    public void goBack() {
    }

    @Override
    public void openPasswordScreen() {
        if (authListener != null) {
            authListener.replaceFragment(new PasswordAuthFragment());
        }
    }

    @Override
    public void openTwoFactorAuthScreen() {
        if (authListener != null) {
            authListener.replaceFragment(new PhoneTwoFactorAuthFragment());
        }
    }

    @Override
    public String getPhoneFromSim() {
        return PhoneNumberHelper.getPhoneNumber(getActivity());
    }

    @Override
    public void setCountryCode(String ccode) {
        // Locks the field first, so a code supplied by the presenter cannot be edited by the user.
        phoneNumberFieldView.setCountryCodeEnabled(false);
        phoneNumberFieldView.setCountryCode(ccode);
    }

    @Override
    public void setDescriptor(String phoneDescriptor) {
        phoneNumberFieldView.setPhone(phoneDescriptor);
    }

    @Override
    public void showReactivateMessage() {
        Toast.makeText(getNavigationActivity(), getString(R.string.account_reactivated_body, "OLX"), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showBannedUserDialog() {
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getActivity());
        builder.setPositiveText(getString(R.string.login_banned_user_help));
        builder.setNegativeText(getString(R.string.login_banned_user_close));
        builder.setTitle(getString(R.string.login_banned_user_title));
        builder.setMessage(getString(R.string.login_banned_user_description));
        // Only the positive button gets an action here, starting the web view intent.
        builder.setPositiveButton((dialogInterface, i) ->
                startActivity(NavigationIntents.webViewIntent())
        );
        builder.createAndShow();
    }

    @Override
    public double getMaxPhoneLength() {
        // Walks rules, then phone, then max_length; a missing level at any point falls through to
        // the default. Example: a stored value "10" returns 10.0, and no phone section returns
        // 15.0. A non-numeric value makes parseDouble throw NumberFormatException.
        Map<String, Map<String, Rule>> rules = AppPreferences.getRules();
        if (rules != null) {
            Map<String, Rule> emailRules = rules.get("phone");
            if (emailRules != null) {
                Rule maxLenghtRule = emailRules.get("max_length");
                if (maxLenghtRule != null) {
                    return Double.parseDouble(maxLenghtRule.value);
                }
            }
        }

        // Default limit when no phone rule is configured
        String maxLength = "15";
        return Double.parseDouble(maxLength);
    }

    @Override
    public boolean complyMinPhoneLength() {
        Map<String, Map<String, Rule>> rules = AppPreferences.getRules();
        if (rules != null) {
            Map<String, Rule> emailRules = rules.get("phone");
            if (emailRules != null) {
                Rule minLenghtRule = emailRules.get("min_length");
                if (minLenghtRule != null) {
                    // A configured rule passes its own id and value to the validator, together
                    // with the current phone text.
                    return FieldValidator.getInstance()
                            .validateRule(minLenghtRule.id, minLenghtRule.value, phoneNumberFieldView.getPhone());
                }
            }
        }

        // Default limit when no phone rule is configured
        String minLength = "1";
        // Without a configured rule the check uses id min_length with value 1 on the current phone
        // text.
        return FieldValidator.getInstance()
                .validateRule("min_length", minLength, phoneNumberFieldView.getPhone());
    }

    @Override
    public boolean complyMaxPhoneLength() {
        // Same lookup as getMaxPhoneLength, but the rule is checked against the current phone text
        // instead of being returned; the fallback is max_length 15.
        Map<String, Map<String, Rule>> rules = AppPreferences.getRules();
        if (rules != null) {
            Map<String, Rule> emailRules = rules.get("phone");
            if (emailRules != null) {
                Rule maxLenghtRule = emailRules.get("max_length");
                if (maxLenghtRule != null) {
                    return FieldValidator.getInstance()
                            .validateRule(maxLenghtRule.id, maxLenghtRule.value, phoneNumberFieldView.getPhone());
                }
            }
        }

        // Default limit when no phone rule is configured
        String maxLength = "15";
        return FieldValidator.getInstance()
                .validateRule("max_length", maxLength, phoneNumberFieldView.getPhone());
    }

    @Override
    public void onTextChanged() {
        // Every edit sends the whole current phone text, not just the change.
        presenter.fieldChanged(phoneNumberFieldView.getPhone());
    }

    @Override
    public void onClick(final View view) {
        // Only sendButton registers this fragment as listener, through showEnableButton.
        if (view.getId() == R.id.send_button) {
            presenter.sendButtonClicked(phoneNumberFieldView.getPhone());
        }
    }

    @Override
    public void showNotRegisteredDialog() {
    }
}
