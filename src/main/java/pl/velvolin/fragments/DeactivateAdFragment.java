/*
 * Builds a reason form in code: a radio group filled with deactivation reasons from the ads
 * service, a text box for reasons that ask for a description, and a confirm button. Each radio
 * button's id is its list index plus one, which is how selected() maps the checked button back to
 * a TerminationAdReason in reasonList. Confirming sends the ad id from the arguments, the reason
 * id and the trimmed text on a background task. On success the host activity finishes with
 * RESULT_OK and a make_refresh extra; on failure the server's message or a default error is shown.
 */
package pl.velvolin.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import java.util.List;

import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.TerminationAdReason;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * Takes an ad off the site: the user says why (some reasons ask for a few words) and confirms.
 */
public class DeactivateAdFragment extends Fragment {

    private RadioGroup reasons;
    private EditText description;
    /**
     * Stays null until the reason request succeeds; while it is null, selected() returns null, so
     * confirming only asks the user to choose a reason.
     */
    private List<TerminationAdReason> reasonList;

    /**
     * The ad id is stored under "ad_id" and read back from the arguments inside the deactivate
     * request.
     */
    public static DeactivateAdFragment newInstance(String adId) {
        DeactivateAdFragment fragment = new DeactivateAdFragment();
        Bundle args = new Bundle();
        args.putString("ad_id", adId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        reasons = new RadioGroup(inflater.getContext());
        column.addView(reasons);
        description = new EditText(inflater.getContext());
        description.setHint(R.string.deactivate_reason_description);
        // Starts hidden; the check-change listener shows it only while the checked reason has
        // isWithDescription set.
        description.setVisibility(View.GONE);
        column.addView(description);
        Button confirm = new Button(inflater.getContext());
        confirm.setText(R.string.ad_details_deactivate_ad);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deactivate();
            }
        });
        column.addView(confirm);
        scroll.addView(column);
        // Runs on every check change, including a cleared check, which selected() turns into null
        // and so hides the box.
        reasons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TerminationAdReason reason = selected();
                description.setVisibility(reason != null && reason.isWithDescription() ? View.VISIBLE : View.GONE);
            }
        });
        return scroll;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The reasons are fetched once each time the activity is created. Any exception becomes
        // null, so a failed request and an empty reply both end in the default error.
        new BaseAsyncTask<Void, Void, List<TerminationAdReason>>() {
            @Override
            protected List<TerminationAdReason> doInBackground(Void... params) {
                try {
                    return AdsApi.getService().getDeactivateMyAdDefinitions();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(List<TerminationAdReason> result) {
                // The task can finish after the fragment is detached, when getActivity() and
                // getContext() no longer give a usable context.
                if (!isAdded()) {
                    return;
                }
                if (result == null) {
                    MessageHelper.showMessage(getActivity(), R.string.error_default);
                    return;
                }
                reasonList = result;
                for (int i = 0; i < result.size(); i++) {
                    RadioButton button = new RadioButton(getContext());
                    // Ids start at 1 because selected() treats ids of 0 or less as nothing
                    // checked. For example, with three reasons the buttons get ids 1, 2 and 3;
                    // checking the second gives id 2, and selected() returns reasonList.get(1).
                    button.setId(i + 1);
                    button.setText(result.get(i).getLabel());
                    reasons.addView(button);
                }
            }
        }.execute();
    }

    private TerminationAdReason selected() {
        int id = reasons.getCheckedRadioButtonId();
        // getCheckedRadioButtonId() gives -1 when nothing is checked, which the id <= 0 test turns
        // into null.
        return reasonList == null || id <= 0 ? null : reasonList.get(id - 1);
    }

    private void deactivate() {
        final TerminationAdReason reason = selected();
        if (reason == null) {
            MessageHelper.showMessage(getActivity(), R.string.deactivate_choose_reason);
            return;
        }
        // The text is read whether or not the box is shown, and is sent even when it is empty.
        final String text = description.getText().toString().trim();
        new BaseAsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(Void... params) {
                try {
                    // The reason id is sent as a string. Reading the arguments here, on the
                    // background thread, needs the fragment to still hold its arguments, which it
                    // keeps for its lifetime.
                    return AdsApi.getService().deactivateAd(requireArguments().getString("ad_id"), String.valueOf(reason.getId()), text);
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
                    // The result is set before finish() so that the calling screen receives
                    // RESULT_OK and the make_refresh flag.
                    requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("make_refresh", true));
                    requireActivity().finish();
                } else {
                    // Falls back to the default error text when there is no response or the
                    // response carries no message.
                    MessageHelper.showMessage(getActivity(), response == null || response.getMessage() == null
                            ? getString(R.string.error_default) : response.getMessage());
                }
            }
        }.execute();
    }
}
