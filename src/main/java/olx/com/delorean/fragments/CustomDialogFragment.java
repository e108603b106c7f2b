/*
 * Wraps a progress dialog in a DialogFragment and keeps its settings in the arguments Bundle.
 * newInstance stores the type, title, message and cancelable flag there, and onCreateDialog reads
 * them back each time the dialog is built. A fragment the system recreates therefore rebuilds the
 * same dialog.
 */
package olx.com.delorean.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog the helpers show as a fragment, so that it survives rotation: the progress dialog with
 * its title and message.
 */
public class CustomDialogFragment extends DialogFragment {

    private static final String ARG_TYPE = "type";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CANCELABLE = "cancelable";

    public static CustomDialogFragment newInstance(int type, String title, String message, boolean cancelable) {
        CustomDialogFragment fragment = new CustomDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_CANCELABLE, cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without the Bundle from newInstance.
        Bundle args = requireArguments();
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setTitle(args.getString(ARG_TITLE));
        dialog.setMessage(args.getString(ARG_MESSAGE));
        dialog.setIndeterminate(true);
        // Set on the fragment rather than the dialog, because DialogFragment applies it to the
        // dialog it shows.
        setCancelable(args.getBoolean(ARG_CANCELABLE));
        return dialog;
    }
}
