/*
 * Confirmation dialog for unfollowing a user. It reads the name and id from the arguments, builds
 * a CustomAlertDialog with confirm and cancel buttons, and on confirm passes the id to the host
 * activity, which must implement UnfollowListener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.norravia.pk.R;

public class UnfollowDialogFragment extends DialogFragment {

    private String unfollowId;
    private UnfollowListener unfollowCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement UnfollowListener fails here with a ClassCastException.
        this.unfollowCallback = (UnfollowListener) activity;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must be set with both keys before the dialog is shown, or getArguments
        // returns null here.
        String name = getArguments().getString("un_following_name");
        unfollowId = getArguments().getString("un_following_id");
        CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getActivity());
        builder.setPositiveText(getString(R.string.dialog_unfollow_conversation_ok));
        builder.setNegativeText(getString(android.R.string.cancel));
        builder.setTitle(getString(R.string.dialog_unfollow_conversation_title, name));
        builder.setMessage(getString(R.string.dialog_unfollow_conversation_message));


        CustomAlertDialog d = builder.create();

        // Button handlers are attached once the dialog is shown, to the buttons of its own layout.
        d.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                CustomAlertDialog alertDialog = (CustomAlertDialog) dialog;
                Button positiveButton = alertDialog.findViewById(R.id.btnPositive);
                Button negativeButton = alertDialog.findViewById(R.id.btnNegative);

                // These replace the handlers CustomAlertDialog attached while building, which
                // would only have dismissed, since no builder button listeners were set.
                positiveButton.setOnClickListener(unfollowClickListener);
                negativeButton.setOnClickListener(cancelClickListener);
            }
        });

        return d;
    }

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    private View.OnClickListener unfollowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The callback runs before dismiss and gets the id read in onCreateDialog.
            unfollowCallback.unFollowUser(unfollowId);
            dismiss();
        }
    };

    public interface UnfollowListener {
        void unFollowUser(String userId);
    }

}
