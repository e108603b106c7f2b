/*
 * Builds an alert dialog that lets the user report an ad or a user profile. show packs the report
 * type, id and origin into the arguments, onCreateDialog reads them, and createView adds one radio
 * button per reason key for that type. Each button carries a ReportReason tag, so the send
 * listener reads type and key straight from the checked button. Sending needs a chosen reason, a
 * non-blank comment and network access; it then runs the matching injected use case with an
 * observer that tracks, toasts and dismisses on success. Both use cases are disposed on every
 * pause.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norravia.pk.R;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.interactor.ReportAdUseCase;
import olx.com.delorean.domain.interactor.ReportUserUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.utils.ConnectivityUtils;

/**
 * Dialog for reporting an ad (type 0) or a user profile (type 1). The user must pick a reason and
 * write a comment before anything is sent. It reads its arguments in onCreateDialog, so create it
 * through show.
 */
public class ReportDialogFragment extends DialogFragment {

    /**
     * Set by injection in onCreateDialog; executed for type 1 reports and disposed in onPause.
     */
    protected ReportUserUseCase reportUserUseCase;
    /**
     * Set by injection like reportUserUseCase; executed for type 0 reports.
     */
    protected ReportAdUseCase reportAdUseCase;
    // 0 = ad report, 1 = user profile report
    private int reportType;
    /**
     * Id from the arguments; sent with both report types, and also passed to user-report tracking.
     */
    private String adId;
    private TextView titleView;
    private EditText commentInput;
    private RadioGroup radioGroup;
    protected AppCompatButton positiveButton;
    protected AppCompatButton negativeButton;
    /**
     * Toast context for the listeners and observers; assigned in onCreateDialog only when the
     * activity is present.
     */
    private Context context;
    /**
     * Reason keys for ad reports, in the order their radio buttons appear; each key is both looked
     * up in getReasonText and sent as the report reason.
     */
    private final String[] adReasons = new String[]{"badContent", "fraud", "duplicated", "productAlreadySold", "other"};
    /**
     * Profile reason keys; "fraud" and "other" also appear among the ad keys, so getReasonText
     * needs the type to tell them apart.
     */
    private final String[] profileReasons = new String[]{"profilePicture", "threateningMe", "insultingMe", "spam", "fraud", "other"};
    private String originSource;

    public ReportDialogFragment() {
    }

    /**
     * Inflates the layout with no parent, wires both buttons and fills the reason group.
     * reportType must already be read from the arguments; a type other than 0 or 1 leaves the
     * title unset and the group empty.
     */
    private View createView() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_report, null);

        titleView = view.findViewById(R.id.dialog_report_title);
        commentInput = view.findViewById(R.id.dialog_report_comment);
        radioGroup = view.findViewById(R.id.dialog_report_radioGroup);

        positiveButton = view.findViewById(R.id.btnPositive);
        negativeButton = view.findViewById(R.id.btnNegative);

        positiveButton.setText(R.string.report_button_send);
        negativeButton.setText(R.string.report_button_cancel);

        positiveButton.setOnClickListener(sendListener);
        negativeButton.setOnClickListener(cancelListener);

        switch (reportType) {
            case 0:
                showAdReasons();
                break;
            case 1:
                showProfileReasons();
                break;
            default:
                //Nothing to do
        }

        return view;
    }

    private void showAdReasons() {
        titleView.setText(R.string.report_ad_title);
        addReasonButtons(0, adReasons);
    }

    private void showProfileReasons() {
        titleView.setText(R.string.report_profile_title);
        addReasonButtons(1, profileReasons);
    }

    /**
     * Disposes both use cases, even when only one of them was executed.
     */
    private void disposeObserver() {
        reportUserUseCase.dispose();
        reportAdUseCase.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on each pause, not only on dismiss, so dispose can be called while a report is
        // still running.
        disposeObserver();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            context = getActivity();
        }
        // Fills the two use-case fields; this has to happen before the first onPause, which calls
        // dispose on both.
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);
        // These keys must match the ones written in show. getArguments() is null if the fragment
        // was created some other way.
        reportType = getArguments().getInt("dialogReportType");
        adId = getArguments().getString("dialogReportId");
        originSource = getArguments().getString("origin_source");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(createView());
        Dialog dialog = builder.create();
        // Keeps the keyboard hidden when the dialog opens, even though the layout holds a comment
        // field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
    }

    /**
     * Maps a reason key to its label for the given type; an unknown key or type returns null. For
     * example type 0 with "fraud" gives report_ad_reason_2, while type 1 with "fraud" gives
     * report_profile_reason_5.
     */
    private String getReasonText(int reportType, String reasonKey) {
        String reason = null;
        switch (reportType) {
            case 0:
                switch (reasonKey) {
                    case "badContent":
                        reason = getString(R.string.report_ad_reason_1);
                        break;
                    case "fraud":
                        reason = getString(R.string.report_ad_reason_2);
                        break;
                    case "duplicated":
                        reason = getString(R.string.report_ad_reason_3);
                        break;
                    case "productAlreadySold":
                        reason = getString(R.string.report_ad_reason_4);
                        break;
                    case "other":
                        reason = getString(R.string.report_ad_reason_5);
                        break;
                }
                break;
            case 1:
                switch (reasonKey) {
                    case "profilePicture":
                        reason = getString(R.string.report_profile_reason_1);
                        break;
                    case "threateningMe":
                        reason = getString(R.string.report_profile_reason_2);
                        break;
                    case "insultingMe":
                        reason = getString(R.string.report_profile_reason_3);
                        break;
                    case "spam":
                        reason = getString(R.string.report_profile_reason_4);
                        break;
                    case "fraud":
                        reason = getString(R.string.report_profile_reason_5);
                        break;
                    case "other":
                        reason = getString(R.string.report_profile_reason_6);
                }
                break;
        }
        return reason;
    }

    /**
     * Opens the dialog: the three argument keys written here are the ones onCreateDialog reads,
     * and the simple class name serves as the fragment tag.
     */
    public static void show(FragmentManager fragmentManager, int reportType, String adId,
                             String originSrc) {
        ReportDialogFragment dialog = new ReportDialogFragment();

        Bundle bundle = new Bundle();
        // Stored as a boxed Integer, which getInt reads back in onCreateDialog.
        bundle.putSerializable("dialogReportType", reportType);
        bundle.putSerializable("dialogReportId", adId);
        bundle.putSerializable("origin_source", originSrc);

        dialog.setArguments(bundle);

        dialog.show(fragmentManager, ReportDialogFragment.class.getSimpleName());
    }

    /**
     * Sends the report for the selected reason
     *
     * @param reason selected reason with its report type
     */
    private void submitReport(ReportReason reason) {
        // The type comes from the tag on the checked button, not from the reportType field; both
        // kinds send the untrimmed comment text, the reason key and adId.
        switch (reason.getReasonType()) {
            case 0:
                reportAdUseCase.execute(createObserver(0, reason.getReasonKey()),
                        ReportAdUseCase.Params.with(commentInput.getText().toString(), reason.getReasonKey(), adId));
                break;
            case 1:
                reportUserUseCase.execute(createObserver(1, reason.getReasonKey()),
                        ReportUserUseCase.Params.with(commentInput.getText().toString(), reason.getReasonKey(), adId));
                break;
            default:
                //Nothing to do
        }

    }

    /**
     * Builds a one-off observer that keeps type and key for tracking. onError shows the connection
     * error toast and leaves the dialog open; onNext does not inspect the Boolean, so any value
     * tracks the report, shows the sent message and dismisses.
     */
    private UseCaseObserver<Boolean> createObserver(int reportType, String reasonKey) {
        return new UseCaseObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, R.string.connection_error_title, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Boolean hasSucceded) {
                switch (reportType) {
                    case 0:
                        // Ad reports track the key and origin; user reports below also pass adId.
                        DeloreanApplication.getInstance().getTrackingService().socialTapReportItem(reasonKey, originSource);
                        break;
                    case 1:
                        DeloreanApplication.getInstance().getTrackingService().socialTapReportUser(reasonKey, adId, originSource);
                        break;
                    default:
                        //Nothing to do
                }
                Toast.makeText(context, R.string.report_sent_message, Toast.LENGTH_LONG).show();
                dismiss();
            }
        };
    }

    /**
     * Add reason radio buttons for the given report type
     *
     * @param reportType Ad or User
     * @param reasons    list of report reason keys
     */
    private void addReasonButtons(int reportType, String[] reasons) {
        // Each button is inflated without a parent and laid out at full width; the label and the
        // ReportReason tag come from the same key, and the tag is what the send listener reads
        // later.
        for (String reason : reasons) {
            RadioButton radioButton = (RadioButton) getActivity().getLayoutInflater().inflate(R.layout
                    .view_custom_radio_button, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            radioButton.setText(getReasonText(reportType, reason));
            radioButton.setTag(new ReportDialogFragment.ReportReason(reportType, reason));
            radioGroup.addView(radioButton, layoutParams);

        }
    }

    /**
     * Checks run in a fixed order, each failure showing its own toast and sending nothing: a
     * reason must be checked, the comment must be non-blank after trimming (three spaces count as
     * empty), and the network must be available.
     */
    private View.OnClickListener sendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (radioGroup.getCheckedRadioButtonId() != -1) {
                // Reached only when some button is checked, so the lookup finds a reason button
                // whose tag is a ReportReason.
                RadioButton selectedReasonButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                ReportDialogFragment.ReportReason reason = (ReportDialogFragment.ReportReason) selectedReasonButton.getTag();
                if (TextUtils.isEmpty(commentInput.getText().toString().trim())) {
                    Toast.makeText(context, R.string.report_error_no_comment, Toast.LENGTH_SHORT).show();
                } else {
                    if (ConnectivityUtils.isNetworkAvailable(context)) {
                        submitReport(reason);
                    } else {
                        Toast.makeText(context, R.string.connection_error_title, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(context, R.string.report_error_no_reason, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismisses without sending anything.
            dismiss();
        }
    };

    /**
     * Tag payload for each reason button, pairing the report type with its reason key.
     */
    private class ReportReason {

        private String reasonKey;
        private int reasonType;

        public ReportReason(int reasonType, String reasonKey) {
            this.reasonKey = reasonKey;
            this.reasonType = reasonType;
        }

        public String getReasonKey() {
            return reasonKey;
        }

        public int getReasonType() {
            return reasonType;
        }
    }
}
