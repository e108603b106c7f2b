/*
 * Builds a column in code with an info text, a numeric code field and Verify and Resend buttons.
 * On first creation the "otp_state" argument decides what happens: REQUEST asks the site to send a
 * code, PREFILLED with a code checks it at once, and any other state waits for the user. request()
 * keeps the hash from the site's answer, which verify() sends when confirming a phone change. A
 * verified code ends the activity with RESULT_OK and the site's answer in the result intent;
 * otherwise the error is shown on the code field.
 */
package pl.velvolin.fragments.verification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.data.UserNameManager;
import pl.velvolin.data.net.responses.OtpRequestResponse;
import pl.velvolin.data.net.responses.OtpValidateResponse;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.otp.model.OtpType;
import pl.velvolin.widgets.inputs.InputBase;

/**
 * Confirms a posted ad, or a new phone number, with the code the site sends by SMS: the code is
 * asked for first (REQUEST), was sent already (WAITING), or came with a link (PREFILLED, checked at
 * once). The screen gets the site's answer back.
 */
public class OtpFragment extends Fragment {

    /**
     * Matched against the "otp_state" argument by constant name.
     */
    public enum EditRequest {
        WAITING,
        PREFILLED,
        REQUEST
    }

    private InputBase code;
    private TextView info;
    /**
     * Set by a successful request(); stays null when no request was made by this instance, as in
     * WAITING, and is sent as it stands.
     */
    private String hash;

    public static OtpFragment newInstance(Bundle args) {
        OtpFragment fragment = new OtpFragment();
        // A null bundle is replaced by an empty one so that requireArguments() doesn't throw
        // later.
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    private OtpType type() {
        String type = requireArguments().getString("otp_type");
        // A missing type means UNKNOWN; a name that is not an OtpType constant makes valueOf throw
        // IllegalArgumentException.
        return type == null ? OtpType.UNKNOWN : OtpType.valueOf(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        info = new TextView(inflater.getContext());
        String phone = requireArguments().getString("otp_data_phone");
        // A missing or empty phone puts an empty string into the message.
        info.setText(getString(R.string.otp_code_sent, TextUtils.isEmpty(phone) ? "" : phone));
        column.addView(info);
        code = new InputBase(inflater.getContext(), getString(R.string.otp_code), InputType.TYPE_CLASS_NUMBER);
        // A code passed in the arguments, e.g. from a link, is shown in the field; null when there
        // is none.
        code.setValue(requireArguments().getString("otp_data_otp"));
        column.addView(code);
        Button verify = new Button(inflater.getContext());
        verify.setText(R.string.otp_verify);
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });
        column.addView(verify);
        Button resend = new Button(inflater.getContext());
        resend.setText(R.string.otp_resend);
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request();
            }
        });
        column.addView(resend);
        return column;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only on first creation, so recreating the screen neither sends a new code nor checks the
        // code again.
        if (savedInstanceState != null) {
            return;
        }
        String state = requireArguments().getString("otp_state");
        if (EditRequest.REQUEST.toString().equals(state)) {
            request();
        } else if (EditRequest.PREFILLED.toString().equals(state) && !TextUtils.isEmpty(code.getValue())) {
            verify();
        }
    }

    /** Has the site send a code. */
    private void request() {
        final Bundle args = requireArguments();
        final OtpType type = type();
        new BaseAsyncTask<Void, Void, OtpRequestResponse>() {
            @Override
            protected OtpRequestResponse doInBackground(Void... params) {
                try {
                    // A phone change asks by phone number; every other type, UNKNOWN included,
                    // asks by ad id and mode.
                    return type == OtpType.OTP_CHANGE_PH ? AdsApi.getService().requestChangePhOtp(args.getString("otp_data_phone"))
                            : AdsApi.getService().requestPostAdOtp(args.getString("otp_data_adid"), args.getString("otp_data_mode"));
                } catch (Exception e) {
                    // Any failure becomes null, which onPostExecute shows as the default error.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(OtpRequestResponse response) {
                // The answer can come after the fragment has left its activity, when getActivity()
                // and getString() are no longer usable.
                if (!isAdded()) {
                    return;
                }
                if (response != null && response.isSuccessful()) {
                    hash = response.hash;
                    // On success the code-sent text is shown again as a message.
                    MessageHelper.showMessage(getActivity(), info.getText().toString());
                } else {
                    String error = response == null ? null : response.getErrorMsg();
                    MessageHelper.showMessage(getActivity(), error == null ? getString(R.string.error_default) : error);
                }
            }
        }.execute();
    }

    private void verify() {
        final String otp = code.getValue();
        // An empty code is flagged on the field and nothing is sent.
        if (TextUtils.isEmpty(otp)) {
            code.setError(getString(R.string.validation_field_required));
            return;
        }
        final Bundle args = requireArguments();
        final OtpType type = type();
        new BaseAsyncTask<Void, Void, OtpValidateResponse>() {
            @Override
            protected OtpValidateResponse doInBackground(Void... params) {
                try {
                    return type == OtpType.OTP_CHANGE_PH
                            ? AdsApi.confirmPhoneChangeOtp(otp, args.getString("otp_data_phone"), hash, false)
                            : AdsApi.confirmAdOtp(args.getString("otp_data_adid"), otp, args.getString("otp_data_mode"), false);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(OtpValidateResponse response) {
                if (!isAdded()) {
                    return;
                }
                // Only isOtpVerified counts; any other answer, or null, is shown on the code
                // field.
                if (response != null && response.isOtpVerified) {
                    if (type == OtpType.OTP_CHANGE_PH) {
                        // The confirmed number is stored only for a phone change.
                        UserNameManager.setUserPhone(args.getString("otp_data_phone"));
                        UserNameManager.setUserPhoneConfirmed(true);
                    }
                    Bundle result = OtpValidateResponse.save(response, new Bundle());
                    // The posting screen's pending result goes back with the answer.
                    if (args.containsKey("postAdResult")) {
                        // Passed through unchanged so the posting screen gets its result back
                        // together with the site's answer.
                        result.putParcelable("postAdResult", args.getParcelable("postAdResult"));
                    }
                    Intent data = new Intent();
                    data.putExtras(result);
                    requireActivity().setResult(Activity.RESULT_OK, data);
                    requireActivity().finish();
                } else {
                    String error = response == null ? null : response.getErrorMsg();
                    code.setError(error == null ? getString(R.string.otp_wrong_code) : error);
                }
            }
        }.execute();
    }
}
