/*
 * Shows a one-button alert saying that a photo could not be removed.
 */
package pl.velvolin.fragments.photos.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norravia.pk.R;

/**
 * Says a photo could not be removed.
 */
public class ErrorDialog extends DialogFragment {

    /**
     * No arguments are stored, so there is nothing to restore after recreation.
     */
    public static ErrorDialog newInstance() {
        return new ErrorDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.photos_delete_error)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
