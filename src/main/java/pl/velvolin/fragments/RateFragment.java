/*
 * Offers a store rating or written feedback with an optional email. Both paths set the
 * rate-disabled preference through disable(). The store button sets it before leaving, and the
 * feedback path sets it only after the server reports success. Feedback is sent on a background
 * task and the activity finishes on success. A failure keeps the screen open and shows the
 * server's message or a default error.
 */
package pl.velvolin.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.widgets.inputs.InputBase;

/**
 * Asks for a rating in the store, or for a few words to the site's team; either ends the
 * question for good.
 */
public class RateFragment extends Fragment {

    private InputBase email;
    private InputBase description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        TextView question = new TextView(inflater.getContext());
        question.setText(R.string.rate_prompt_message);
        column.addView(question);
        Button store = new Button(inflater.getContext());
        store.setText(R.string.rate);
        store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is set before the store is opened, so it is saved even if no app
                // can handle the link. The activity finishes in both cases.
                disable();
                try {
                    // A market: URI with this app's package name opens its store page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
                } catch (ActivityNotFoundException ignored) {
                }
                requireActivity().finish();
            }
        });
        column.addView(store);
        email = new InputBase(inflater.getContext(), getString(R.string.email), InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        description = new InputBase(inflater.getContext(), getString(R.string.rate_feedback), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        column.addView(email);
        column.addView(description);
        Button send = new Button(inflater.getContext());
        send.setText(R.string.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        column.addView(send);
        return column;
    }

    /**
     * Stores true under the key from getRateDisabledKey for this context.
     */
    private void disable() {
        PrefsHelper.putBoolean(requireContext(), PrefsHelper.getRateDisabledKey(requireContext()), true);
    }

    private void send() {
        // Only the description is required; the email may be empty when sent. An empty description
        // shows a field error, and nothing is sent.
        if (description.getValue().isEmpty()) {
            description.setError(getString(R.string.validation_field_required));
            return;
        }
        // Both values are read on the UI thread before the task starts, so the background thread
        // does not touch the views.
        final String mail = email.getValue();
        final String text = description.getValue();
        new BaseAsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(Void... params) {
                try {
                    return AdsApi.getService().sendAppRate(mail, text);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                // The task can finish after the fragment is detached, when requireActivity() would
                // throw.
                if (!isAdded()) {
                    return;
                }
                if (response != null && response.isSucceeded()) {
                    // The preference is set only on success, so after a failed send the prompt
                    // stays enabled.
                    disable();
                    MessageHelper.showMessage(getActivity(), R.string.rate_thanks);
                    requireActivity().finish();
                } else {
                    MessageHelper.showMessage(getActivity(), response == null || response.getMessage() == null
                            ? getString(R.string.error_default) : response.getMessage());
                }
            }
        }.execute();
    }
}
