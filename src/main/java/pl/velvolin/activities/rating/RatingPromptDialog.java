/*
 * Shows a dialog asking the user to rate the app in the store. The static show checks its
 * conditions and adds the dialog under one tag. onCreateDialog builds three buttons: rate and
 * never both set the preference that show reads, while later only closes the dialog.
 */
package pl.velvolin.activities.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norravia.pk.R;

import pl.velvolin.helpers.PrefsHelper;

/**
 * Asks the user to rate the app in the store; "never" stops the question for good.
 */
public class RatingPromptDialog extends DialogFragment {

    private static final String TAG = "rating_prompt";

    /** Shows the question unless the user turned it off or it is on already; true when shown. */
    public static boolean show(Context context, FragmentManager fragmentManager) {
        // Returns false instead of showing when the fragment state is already saved, where showing
        // would fail. It also returns false when a dialog with this tag already exists, so at most
        // one is added at a time.
        if (context == null || fragmentManager == null || fragmentManager.isStateSaved()
                || PrefsHelper.getBoolean(context, PrefsHelper.getRateDisabledKey(context))
                || fragmentManager.findFragmentByTag(TAG) != null) {
            return false;
        }
        new RatingPromptDialog().show(fragmentManager, TAG);
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = requireContext();
        return new AlertDialog.Builder(context)
                .setTitle(R.string.rate)
                .setMessage(R.string.rate_prompt_message)
                .setPositiveButton(R.string.rate, (dialog, which) -> {
                    // Disabled before leaving, so the question is not asked again even if the
                    // store can't be opened.
                    PrefsHelper.putBoolean(context, PrefsHelper.getRateDisabledKey(context), true);
                    Uri store = Uri.parse("market://details?id=" + context.getPackageName());
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, store));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    }
                })
                .setNeutralButton(R.string.later, null)
                .setNegativeButton(R.string.never, (dialog, which) ->
                        PrefsHelper.putBoolean(context, PrefsHelper.getRateDisabledKey(context), true))
                .create();
    }
}
