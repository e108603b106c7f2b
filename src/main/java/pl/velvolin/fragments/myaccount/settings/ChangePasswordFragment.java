/*
 * Sends a new password, typed twice, to AdsApi on a background task and handles the answer on the
 * main thread. Success shows a fixed saved notice and closes the host activity. Form errors are
 * bound to the two inputs. Any other outcome, including a failed call, shows one message. Both
 * values go to the server as typed, with no match check here.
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

import pl.velvolin.data.net.responses.BaseResponseWithErrors;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.widgets.inputs.InputBase;

/**
 * Sets a new password for the account, typed twice.
 */
public class ChangePasswordFragment extends Fragment {

    private InputBase password;
    private InputBase password2;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        // Both inputs share one masked text type.
        int type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        password = new InputBase(inflater.getContext(), getString(R.string.password), type);
        password2 = new InputBase(inflater.getContext(), getString(R.string.password_repeat), type);
        column.addView(password);
        column.addView(password2);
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
        // Both values are read on the main thread at click time, before the task starts.
        final String first = password.getValue();
        final String second = password2.getValue();
        new BaseAsyncTask<Void, Void, BaseResponseWithErrors>() {
            @Override
            protected BaseResponseWithErrors doInBackground(Void... params) {
                try {
                    // The two trailing arguments are always the text 1, and any exception becomes
                    // null.
                    return AdsApi.getService().changePassword(first, second, "1", "1");
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(BaseResponseWithErrors response) {
                // Results that arrive after the fragment left its activity are dropped, so
                // getString and requireActivity are not reached.
                if (!isAdded()) {
                    return;
                }
                if (response != null && response.isSucceeded()) {
                    // Unlike the failure branches, success ignores the server's message and always
                    // shows settings_saved.
                    MessageHelper.showMessage(getActivity(), R.string.settings_saved);
                    requireActivity().finish();
                } else if (response != null && response.hasFormErrors()) {
                    // Errors are bound under the keys password and password2, the same names
                    // LoginFragment's controls uses for these inputs.
                    HashMap<String, InputBase> controls = new HashMap<>();
                    controls.put("password", password);
                    controls.put("password2", password2);
                    response.bindErrorsToControls(getActivity(), controls);
                } else {
                    // A null response means the call threw. It, and any failure without form
                    // errors, shows the server's message or the default error.
                    MessageHelper.showMessage(getActivity(), response == null || response.getMessage() == null
                            ? getString(R.string.error_default) : response.getMessage());
                }
            }
        }.execute();
    }
}
