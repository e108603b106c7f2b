/*
 * Shows three checkboxes for mail choices and a save button. Once the activity exists, the current
 * choices are fetched and set on the boxes. Save turns each box into "1" or "0" and sends all
 * three together, so every save sends every choice, not only the changed ones. On success a saved
 * message is shown and the activity finishes; otherwise the reply's message or a default error
 * appears.
 */
package pl.velvolin.fragments.myaccount.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.settings.MailNotificationsDefinitionResponse;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * Which e-mails the user gets from the site: the newsletter, notifications about their ads, and
 * alerts of observed searches.
 */
public class MailNotificationsFragment extends Fragment {

    private CheckBox newsletter;
    private CheckBox notifications;
    private CheckBox alarms;

    public static MailNotificationsFragment newInstance() {
        return new MailNotificationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        newsletter = new CheckBox(inflater.getContext());
        newsletter.setText(R.string.settings_mail_newsletter);
        notifications = new CheckBox(inflater.getContext());
        notifications.setText(R.string.settings_mail_notifications);
        alarms = new CheckBox(inflater.getContext());
        alarms.setText(R.string.settings_mail_alarms);
        column.addView(newsletter);
        column.addView(notifications);
        column.addView(alarms);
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the three boxes exist when the reply sets them.
        new BaseAsyncTask<Void, Void, MailNotificationsDefinitionResponse>() {
            @Override
            protected MailNotificationsDefinitionResponse doInBackground(Void... params) {
                try {
                    return AdsApi.getService().getMailNotificationsDefinition();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(MailNotificationsDefinitionResponse response) {
                if (!isAdded()) {
                    return;
                }
                // After a failed fetch all boxes stay unticked, as they were created, so saving
                // without touching them sends "0" for each of the three.
                if (response == null) {
                    MessageHelper.showMessage(getActivity(), R.string.error_default);
                    return;
                }
                newsletter.setChecked(response.newsletter);
                notifications.setChecked(response.notifications);
                alarms.setChecked(response.alarms);
            }
        }.execute();
    }

    /**
     * Maps a box to the string the service call takes: ticked gives "1", unticked gives "0".
     */
    private static String flag(CheckBox box) {
        return box.isChecked() ? "1" : "0";
    }

    private void save() {
        // The boxes are read on the main thread before the task starts, since widgets must not be
        // touched from the background body.
        final String newsletterValue = flag(newsletter);
        final String notificationsValue = flag(notifications);
        final String alarmsValue = flag(alarms);
        new BaseAsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(Void... params) {
                try {
                    return AdsApi.getService().changeMailNotifications(newsletterValue, notificationsValue, alarmsValue);
                } catch (Exception e) {
                    // Any exception becomes null, which onPostExecute reports with the default
                    // error message.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                // Skips the result once the fragment is detached, because getActivity and
                // requireActivity would then have no activity.
                if (!isAdded()) {
                    return;
                }
                if (response != null && response.isSucceeded()) {
                    MessageHelper.showMessage(getActivity(), R.string.settings_saved);
                    requireActivity().finish();
                } else {
                    MessageHelper.showMessage(getActivity(), response == null || response.getMessage() == null
                            ? getString(R.string.error_default) : response.getMessage());
                }
            }
        }.execute();
    }
}
