package olx.com.delorean.home;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The progress dialog the filter screen shows while it finds the user's current location; the
 * screen dismisses it when the location (or an error) arrives.
 */
public class DeepLinkParamsHelper extends DialogFragment {

    public static DeepLinkParamsHelper newInstance() {
        return new DeepLinkParamsHelper();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setView(new ProgressBar(requireContext()))
                .create();
    }
}
