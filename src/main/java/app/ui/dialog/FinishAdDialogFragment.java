/*
 * Dialog fragment that shows the finish-ad layout. Its "not now" button notifies an optional
 * listener and then closes the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norravia.pk.R;

public class FinishAdDialogFragment extends DialogFragment {

    protected NotNowListener notNowListener;

    public static FinishAdDialogFragment newInstance() {
        return new FinishAdDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_finish_ad, null);
        builder.setView(view);

        final Dialog dialog = builder.create();
        // The button is wired when the dialog is shown, by looking it up in the inflated view. The
        // listener runs before dismiss.
        dialog.setOnShowListener(dialogInterface ->
                view.findViewById(R.id.dialog_feature_ad_btn_not_now).setOnClickListener(view1 -> {
                    if (notNowListener != null) {
                        notNowListener.onNotNow();
                    }

                    dismiss();
                }));

        return dialog;
    }

    /**
     * The listener is kept only in a field, not in the arguments, so a fragment the system
     * recreates starts without one. Returns this so calls can be chained.
     */
    public FinishAdDialogFragment setNotNowListener(NotNowListener listener) {
        this.notNowListener = listener;

        return this;
    }

    public interface NotNowListener {
        void onNotNow();
    }
}
