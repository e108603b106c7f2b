/*
 * Builds a report form in code, loads the report reasons for the ad passed in the arguments, and
 * shows them as radio buttons. The loaded reply is kept in definition; report() uses it to map the
 * checked button back to a reason, check the text length, and post the report. Both network calls
 * run on BaseAsyncTask and drop their result if the fragment is no longer added. A successful
 * report finishes the host activity.
 */
package pl.velvolin.fragments;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import java.util.HashMap;

import pl.velvolin.data.AbuseReason;
import pl.velvolin.data.Ad;
import pl.velvolin.data.net.responses.AbuseResponse;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * Reports an ad: the user picks what is wrong with it, writes about it where the reason asks, and
 * sends the report.
 */
public class AdDetailFragment extends Fragment {

    public static final String TAG = AdDetailFragment.class.getSimpleName();

    private TextView label;
    private RadioGroup reasons;
    private EditText text;
    private AbuseResponse definition;

    /**
     * The ad travels as a Parcelable in the arguments, so it survives the fragment being
     * recreated.
     */
    public static AdDetailFragment newInstance(Ad ad) {
        AdDetailFragment fragment = new AdDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("ad", ad);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * requireArguments throws if the fragment was created without arguments, that is, without
     * newInstance.
     */
    private Ad ad() {
        return requireArguments().getParcelable("ad");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // 16 dp, converted to pixels, pads all four sides of the column.
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        label = new TextView(inflater.getContext());
        column.addView(label);
        reasons = new RadioGroup(inflater.getContext());
        column.addView(reasons);
        text = new EditText(inflater.getContext());
        column.addView(text);
        Button send = new Button(inflater.getContext());
        send.setText(R.string.report_this_ad);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report();
            }
        });
        column.addView(send);
        scroll.addView(column);
        return scroll;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The reasons are fetched once the activity exists. By then onCreateView has built label,
        // reasons and text, which onPostExecute fills.
        new BaseAsyncTask<Void, Void, AbuseResponse>() {
            @Override
            protected AbuseResponse doInBackground(Void... params) {
                try {
                    return AdsApi.getService().getAbuseList(ad().id);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(AbuseResponse response) {
                // The reply may arrive after the user has left. Without this check, the views and
                // getActivity would be used on a detached fragment.
                if (!isAdded()) {
                    return;
                }
                // A reply without a reasons list counts as a failure, since report() indexes into
                // that list.
                if (response == null || response.getReasons() == null) {
                    MessageHelper.showMessage(getActivity(), R.string.error_default);
                    return;
                }
                definition = response;
                label.setText(response.getLabel());
                text.setHint(response.getHint());
                for (int i = 0; i < response.getReasons().size(); i++) {
                    RadioButton button = new RadioButton(getContext());
                    // Ids start at 1 because RadioGroup returns -1 when nothing is checked. Reason
                    // i gets id i + 1, so three reasons get ids 1, 2 and 3, and report() subtracts
                    // 1.
                    button.setId(i + 1);
                    button.setText(response.getReasons().get(i).label);
                    reasons.addView(button);
                }
            }
        }.execute();
    }

    private void report() {
        int checked = reasons.getCheckedRadioButtonId();
        // Blocks sending until the reasons have loaded and one is checked; -1, the id when none is
        // checked, fails the checked <= 0 test.
        if (definition == null || checked <= 0) {
            MessageHelper.showMessage(getActivity(), R.string.abuse_choose_reason);
            return;
        }
        // Undoes the +1 of the button ids: checked id 2 picks the reason at index 1.
        AbuseReason reason = definition.getReasons().get(checked - 1);
        // The text is trimmed, so text made only of spaces counts as empty.
        String description = text.getText().toString().trim();
        // When the reason requires text, it must have at least max(1, minimum) characters, so a
        // minimum of 0 still demands one. When a maximum above 0 is set, the text must not be
        // longer. With minimum 10 and maximum 500, a 5-character text fails only if the reason
        // requires text.
        if ((reason.textRequired && description.length() < Math.max(1, definition.getMinimumText()))
                || (definition.getMaximumText() > 0 && description.length() > definition.getMaximumText())) {
            // The error names both limits, even when only one of them was broken.
            text.setError(getString(R.string.abuse_text_length, definition.getMinimumText(), definition.getMaximumText()));
            return;
        }
        final HashMap<String, String> data = new HashMap<>();
        // Sent as form fields named abuse[reason] and abuse[text]; the text goes along even when
        // it is empty.
        data.put("abuse[reason]", reason.id);
        data.put("abuse[text]", description);
        new BaseAsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(Void... params) {
                try {
                    return AdsApi.getService().reportAbuse(ad().id, data);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                if (!isAdded()) {
                    return;
                }
                // Only a non-null reply that reports success ends the flow and closes the host
                // activity.
                if (response != null && response.isSucceeded()) {
                    MessageHelper.showMessage(getActivity(), R.string.abuse_sent);
                    requireActivity().finish();
                } else {
                    // Shows the server's message when there is one, otherwise the default error.
                    MessageHelper.showMessage(getActivity(), response == null || response.getMessage() == null
                            ? getString(R.string.error_default) : response.getMessage());
                }
            }
        }.execute();
    }
}
