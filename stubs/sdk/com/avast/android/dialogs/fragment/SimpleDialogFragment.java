// Stand-in for android-styled-dialogs' SimpleDialogFragment (not served by any registry here): a
// dialog fragment with a title, a message and up to three buttons, built by SimpleDialogBuilder.
// A button click goes to the target fragment, else to the activity, when it is an
// ISimpleDialogListener, with the request code, and closes the dialog.
package com.avast.android.dialogs.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.avast.android.dialogs.iface.ISimpleDialogListener;

/**
 * The dialog is a plain AppCompat AlertDialog built from the argument bundle that the builder
 * fills, not the library's own styled layout. A button appears only when its text was set, and its
 * click reaches a single listener: the target fragment if it implements ISimpleDialogListener,
 * otherwise the activity, otherwise no one. The request code is set only through setTargetFragment
 * and is 0 otherwise. Cancelling by back press or an outside touch is reported to no listener,
 * unlike the library, which tells its cancel listeners.
 */
public class SimpleDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive_button";
    private static final String ARG_NEGATIVE = "negative_button";
    private static final String ARG_NEUTRAL = "neutral_button";
    private static final String ARG_REQUEST_CODE = "request_code";

    public static SimpleDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new SimpleDialogBuilder(context, fragmentManager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getCharSequence(ARG_TITLE))
                .setMessage(args.getCharSequence(ARG_MESSAGE));
        final int requestCode = args.getInt(ARG_REQUEST_CODE);
        if (args.getCharSequence(ARG_POSITIVE) != null) {
            builder.setPositiveButton(args.getCharSequence(ARG_POSITIVE), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ISimpleDialogListener listener = getListener();
                    if (listener != null) {
                        listener.onPositiveButtonClicked(requestCode);
                    }
                }
            });
        }
        if (args.getCharSequence(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getCharSequence(ARG_NEGATIVE), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ISimpleDialogListener listener = getListener();
                    if (listener != null) {
                        listener.onNegativeButtonClicked(requestCode);
                    }
                }
            });
        }
        if (args.getCharSequence(ARG_NEUTRAL) != null) {
            builder.setNeutralButton(args.getCharSequence(ARG_NEUTRAL), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ISimpleDialogListener listener = getListener();
                    if (listener != null) {
                        listener.onNeutralButtonClicked(requestCode);
                    }
                }
            });
        }
        return builder.create();
    }

    private ISimpleDialogListener getListener() {
        Fragment target = getTargetFragment();
        if (target instanceof ISimpleDialogListener) {
            return (ISimpleDialogListener) target;
        }
        if (getActivity() instanceof ISimpleDialogListener) {
            return (ISimpleDialogListener) getActivity();
        }
        return null;
    }

    public static class SimpleDialogBuilder {

        private final Context context;
        private final FragmentManager fragmentManager;
        private final Bundle args = new Bundle();
        private String tag = "simple_dialog";
        private boolean cancelable = true;
        private Fragment targetFragment;

        SimpleDialogBuilder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public SimpleDialogBuilder setTitle(int titleResourceId) {
            args.putCharSequence(ARG_TITLE, context.getText(titleResourceId));
            return this;
        }

        public SimpleDialogBuilder setMessage(int messageResourceId) {
            args.putCharSequence(ARG_MESSAGE, context.getText(messageResourceId));
            return this;
        }

        public SimpleDialogBuilder setPositiveButtonText(int textResourceId) {
            args.putCharSequence(ARG_POSITIVE, context.getText(textResourceId));
            return this;
        }

        public SimpleDialogBuilder setNegativeButtonText(int textResourceId) {
            args.putCharSequence(ARG_NEGATIVE, context.getText(textResourceId));
            return this;
        }

        public SimpleDialogBuilder setNeutralButtonText(int textResourceId) {
            args.putCharSequence(ARG_NEUTRAL, context.getText(textResourceId));
            return this;
        }

        public SimpleDialogBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public SimpleDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SimpleDialogBuilder setTargetFragment(Fragment fragment, int requestCode) {
            this.targetFragment = fragment;
            args.putInt(ARG_REQUEST_CODE, requestCode);
            return this;
        }

        public DialogFragment show() {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            if (targetFragment != null) {
                fragment.setTargetFragment(targetFragment, args.getInt(ARG_REQUEST_CODE));
            }
            fragment.show(fragmentManager, tag);
            return fragment;
        }
    }
}
