/*
 * Lists two choices and reports the tapped one to the hosting activity, which must implement
 * ChooserListener: item 0 calls onChoosePhoto, any other item calls onChooseFile.
 */
package pl.velvolin.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norravia.pk.R;

/**
 * Asks whether to attach a photo from the gallery or another file.
 */
public class ChooserDialog extends DialogFragment {

    public interface ChooserListener {
        void onChoosePhoto();

        void onChooseFile();
    }

    public static ChooserDialog newInstance() {
        return new ChooserDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An activity that does not implement ChooserListener makes this cast throw
        // ClassCastException.
        final ChooserListener listener = (ChooserListener) requireActivity();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.attachments_attach_files)
                .setItems(new CharSequence[]{getString(R.string.attachments_choose_photo), getString(R.string.attachments_choose_file)},
                        (dialog, which) -> {
                            // The item order matches the array: 0 is the photo, 1 is the file.
                            if (which == 0) {
                                listener.onChoosePhoto();
                            } else {
                                listener.onChooseFile();
                            }
                        })
                .create();
    }
}
