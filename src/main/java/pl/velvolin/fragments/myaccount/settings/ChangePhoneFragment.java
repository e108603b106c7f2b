/*
 * Builds a padded vertical column with one phone-type input and a save button. Pressing save sends
 * the typed number to the account service on a background task. On success it opens the
 * code-verification screen for that number and closes the hosting activity. When the reply carries
 * form errors, they are attached to the input under the key "phone"; any other outcome shows the
 * reply's message or a default error.
 */
package pl.velvolin.fragments.myaccount.settings;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import java.util.HashMap;

import pl.velvolin.activities.otp.OtpVerificationActivity;
import pl.velvolin.data.net.responses.BaseResponseWithErrors;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.widgets.inputs.InputBase;

/**
 * Changes the account's phone number; the new number is confirmed with the code sent to it.
 */
public class ChangePhoneFragment extends Fragment {

    /**
     * Created in onCreateView and read by save, so save depends on the view having been built
     * first.
     */
    private InputBase phone;

    public static ChangePhoneFragment newInstance() {
        return new ChangePhoneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        phone = new InputBase(inflater.getContext(), getString(R.string.settings_new_phone), InputType.TYPE_CLASS_PHONE);
        column.addView(phone);
        Button save = new Button(inflater.getContext());
        save.setText(R.string.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        column.addView(save);
        return column;
    }

    private void save() {
        // Read on the main thread before the task starts, so the background call and the
        // verification intent both use the same number even if the field is edited meanwhile.
        final String number = phone.getValue();
        new BaseAsyncTask<Void, Void, BaseResponseWithErrors>() {
            @Override
            protected BaseResponseWithErrors doInBackground(Void... params) {
                try {
                    return AdsApi.getService().changePhone(number);
                } catch (Exception e) {
                    // Any thrown exception becomes a null result, which onPostExecute reports as
                    // the default error.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(BaseResponseWithErrors response) {
                // The reply can arrive after the fragment has left its activity; returning here
                // keeps getString and requireContext from running without one.
                if (!isAdded()) {
                    return;
                }
                if (response != null && response.isSucceeded()) {
                    startActivity(OtpVerificationActivity.createChangePhoneIntent(requireContext(), number));
                    // Finishing after startActivity leaves the verification screen on top, so
                    // going back from it does not return to this form.
                    requireActivity().finish();
                } else if (response != null && response.hasFormErrors()) {
                    HashMap<String, InputBase> controls = new HashMap<>();
                    // Form errors are matched to controls by this key; an error under any other
                    // name has no control here to show on.
                    controls.put("phone", phone);
                    response.bindErrorsToControls(getActivity(), controls);
                } else {
                    MessageHelper.showMessage(getActivity(), response == null || response.getMessage() == null
                            ? getString(R.string.error_default) : response.getMessage());
                }
            }
        }.execute();
    }
}
