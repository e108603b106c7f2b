/*
 * Shows a message fetched from the account service, a confirmation checkbox and a delete button.
 * The fetch runs once the activity exists and stores the whole reply in definition, whose
 * removeHash the delete call later sends. Deleting therefore needs both the box ticked and that
 * fetch to have succeeded. A successful delete clears the session and the stored user, shows a
 * confirmation and finishes the activity; failures show the reply's message or a default error.
 */
package pl.velvolin.fragments.myaccount.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.data.UserNameManager;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.settings.SettingsDeleteAccountResponse;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * Deletes the account for good, once the user has ticked that they understand; the user is
 * signed out.
 */
public class DeleteAccountFragment extends Fragment {

    private TextView message;
    private CheckBox accept;
    /**
     * Null until the fetch in onActivityCreated returns a reply, and it stays null if that fetch
     * failed; delete refuses to run while it is null.
     */
    private SettingsDeleteAccountResponse definition;

    public static DeleteAccountFragment newInstance() {
        return new DeleteAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        message = new TextView(inflater.getContext());
        column.addView(message);
        accept = new CheckBox(inflater.getContext());
        accept.setText(R.string.settings_delete_accept);
        column.addView(accept);
        Button delete = new Button(inflater.getContext());
        delete.setText(R.string.settings_deactivate_account);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        column.addView(delete);
        return column;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetching here rather than in onCreateView means message already exists when
        // onPostExecute sets its text.
        new BaseAsyncTask<Void, Void, SettingsDeleteAccountResponse>() {
            @Override
            protected SettingsDeleteAccountResponse doInBackground(Void... params) {
                try {
                    return AdsApi.getService().getDeleteResponse();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(SettingsDeleteAccountResponse response) {
                if (!isAdded()) {
                    return;
                }
                definition = response;
                // A failed fetch shows the default error in place of the message, and definition
                // stays null, so the button then only reports an error.
                message.setText(response == null ? getString(R.string.error_default) : response.getMessage());
            }
        }.execute();
    }

    private void delete() {
        // Checked before definition, so an unticked box shows the required-field error on the
        // checkbox even when the fetch failed.
        if (!accept.isChecked()) {
            accept.setError(getString(R.string.validation_field_required));
            return;
        }
        if (definition == null) {
            MessageHelper.showMessage(getActivity(), R.string.error_default);
            return;
        }
        new BaseAsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(Void... params) {
                try {
                    // removeHash comes from the reply fetched when the screen opened; definition
                    // is not reassigned after that fetch, so the background read sees that reply.
                    return AdsApi.getService().deleteUser("1", definition.removeHash);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                if (!isAdded()) {
                    return;
                }
                if (response != null && response.isSucceeded()) {
                    // Session and stored user are both set to null before the activity finishes,
                    // so later requests run signed out; the message is raised while the activity
                    // is still live.
                    AdsApi.setSession(null);
                    UserNameManager.setUser(null, null);
                    MessageHelper.showMessage(getActivity(), R.string.settings_account_deleted);
                    requireActivity().finish();
                } else {
                    MessageHelper.showMessage(getActivity(), response == null || response.getMessage() == null
                            ? getString(R.string.error_default) : response.getMessage());
                }
            }
        }.execute();
    }
}
