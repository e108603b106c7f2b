/*
 * Builds a scrolling form in code and sends its values to AdsApi on a background task, either to
 * sign in or to register. The e-mail and password inputs sit above the login button. The repeated
 * password and the terms checkbox sit between the login and register buttons, and login reads only
 * the first two inputs. Each result is handled on the main thread only while the fragment is still
 * added. Success signs the user in or tells the host activity, and any failure goes through
 * showError.
 */
package pl.velvolin.fragments.myaccount;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import java.util.HashMap;

import pl.velvolin.activities.RegisterActivity;
import pl.velvolin.data.UserNameManager;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.BaseResponseWithErrors;
import pl.velvolin.data.net.responses.LoginResponse;
import pl.velvolin.data.net.responses.RegisterResponse;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.widgets.inputs.InputBase;

/**
 * Signs the user in with e-mail and password, or opens an account with them (the password twice
 * and the terms accepted).
 */
public class LoginFragment extends Fragment {

    /**
     * Created in onCreateView and read by login, register and controls, so those must run only
     * after the view exists.
     */
    private InputBase email;
    private InputBase password;
    private InputBase password2;
    private CheckBox rules;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        email = new InputBase(inflater.getContext(), getString(R.string.email), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        password = new InputBase(inflater.getContext(), getString(R.string.password), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password2 = new InputBase(inflater.getContext(), getString(R.string.password_repeat), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        rules = new CheckBox(inflater.getContext());
        rules.setText(R.string.register_accept_rules);
        column.addView(email);
        column.addView(password);
        Button login = new Button(inflater.getContext());
        login.setText(R.string.login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        column.addView(login);
        column.addView(password2);
        column.addView(rules);
        Button register = new Button(inflater.getContext());
        register.setText(R.string.register);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        column.addView(register);
        scroll.addView(column);
        return scroll;
    }

    /**
     * Gives showError the three inputs under the keys email, password and password2. A new input
     * must be added here to be passed to bindErrorsToControls.
     */
    private HashMap<String, InputBase> controls() {
        HashMap<String, InputBase> controls = new HashMap<>();
        controls.put("email", email);
        controls.put("password", password);
        controls.put("password2", password2);
        return controls;
    }

    private void login() {
        // Values are read on the main thread at click time and kept in finals, because the
        // background task captures them and does not touch the views.
        final String mail = email.getValue();
        final String pass = password.getValue();
        new BaseAsyncTask<Void, Void, LoginResponse>() {
            @Override
            protected LoginResponse doInBackground(Void... params) {
                try {
                    // Any exception from the call becomes null, which showError turns into the
                    // default error message.
                    return AdsApi.getService().login(mail, pass);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(LoginResponse response) {
                // The task may finish after the fragment left its activity. Returning here keeps
                // requireActivity and getString from throwing.
                if (!isAdded()) {
                    return;
                }
                if (response != null && response.isSucceeded()) {
                    // The session and the user are stored before the activity is closed with
                    // RESULT_OK, so the caller gets the result only once both are set.
                    AdsApi.setSession(response.token);
                    UserNameManager.setUser(response.userId, response.userName);
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                } else {
                    showError(response);
                }
            }
        }.execute();
    }

    private void register() {
        final String mail = email.getValue();
        final String pass = password.getValue();
        final String pass2 = password2.getValue();
        // The terms checkbox is sent as the text 1 when ticked and 0 otherwise.
        final String accepted = rules.isChecked() ? "1" : "0";
        new BaseAsyncTask<Void, Void, RegisterResponse>() {
            @Override
            protected RegisterResponse doInBackground(Void... params) {
                try {
                    return AdsApi.getService().register(mail, pass, pass2, accepted);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(RegisterResponse response) {
                if (!isAdded()) {
                    return;
                }
                // The success screen is shown only when the host is a RegisterActivity. A success
                // under any other host goes to showError, which shows the response's message or
                // the default one.
                if (response != null && response.isSucceeded() && getActivity() instanceof RegisterActivity) {
                    ((RegisterActivity) getActivity()).showRegisterSuccess();
                } else {
                    showError(response);
                }
            }
        }.execute();
    }

    private void showError(BaseResponse response) {
        // Form errors take precedence: when the response carries them, they are bound to the
        // inputs and no message is shown. Otherwise a null response from a failed call, or one
        // with no message, shows the default error.
        if (response instanceof BaseResponseWithErrors && ((BaseResponseWithErrors) response).hasFormErrors()) {
            ((BaseResponseWithErrors) response).bindErrorsToControls(getActivity(), controls());
        } else {
            MessageHelper.showMessage(getActivity(), response == null || response.getMessage() == null
                    ? getString(R.string.error_default) : response.getMessage());
        }
    }
}
