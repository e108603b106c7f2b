/*
 * DialogFragment that shows either an indeterminate ProgressDialog or a two-button CustomDialog,
 * configured entirely from its arguments Bundle. newInstance writes the title, message, button
 * texts, id and cancelable flag into that Bundle, and onCreateDialog reads them back. The buttons
 * are wired to the optional ButtonListener, while onCancel reports a cancel to the optional
 * CancelListener. Listeners are plain fields, not arguments, so they are lost when the fragment is
 * recreated and must be set again; every callback checks for null first.
 */
package com.solrarel.ragnarok.presentation.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.solrarel.ragnarok.ui.dialog.CustomDialog;

public class AlertDialogFragment extends DialogFragment {
    private ButtonListener buttonListener;
    private CancelListener cancelListener;

    public interface ButtonListener {
        void onPositive();

        void onNegative();
    }

    public interface CancelListener {
        void cancel();
    }

    public static AlertDialogFragment newInstance(int i2, String str, String str2, String str3, String str4, boolean z) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", str);
        bundle.putString("message", str2);
        bundle.putString("negative_btn_text", str3);
        bundle.putString("positive_btn_text", str4);
        // Always false here, so dialogs built through newInstance take the CustomDialog branch.
        bundle.putBoolean("progress", false);
        bundle.putInt("dialogId", i2);
        bundle.putBoolean("cancelable", z);
        alertDialogFragment.setArguments(bundle);
        return alertDialogFragment;
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        // Reached on back press or outside touch of a cancelable dialog; the buttons call
        // dismiss(), which does not pass through here.
        super.onCancel(dialogInterface);
        CancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.cancel();
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        String string = getArguments().getString("title");
        String string2 = getArguments().getString("message");
        // Defaults to true when the key is absent.
        boolean z = getArguments().getBoolean("cancelable", true);
        Dialog progressDialog;
        if (getArguments().getBoolean("progress")) {
            ProgressDialog progressDialog2 = new ProgressDialog(getContext());
            if (string != null) {
                progressDialog2.setTitle(string);
            }
            if (string2 != null) {
                progressDialog2.setMessage(string2);
            }
            // Indeterminate, so the dialog shows a spinner with no progress value.
            progressDialog2.setIndeterminate(true);
            progressDialog = progressDialog2;
        } else {
            String string3 = getArguments().getString("negative_btn_text");
            String string4 = getArguments().getString("positive_btn_text");
            CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
            builder.setTitle(string);
            builder.setMessage(string2);
            builder.setNegativeText(string3);
            builder.setPositiveText(string4);
            builder.setPositiveListener((dialogInterface, i2) -> {
                ButtonListener buttonListener = this.buttonListener;
                if (buttonListener != null) {
                    buttonListener.onPositive();
                }
                // Dismisses after the callback, whether or not a listener is set.
                dismiss();
            });
            builder.setNegativeListener((dialogInterface, i2) -> {
                ButtonListener buttonListener = this.buttonListener;
                if (buttonListener != null) {
                    buttonListener.onNegative();
                }
                dismiss();
            });
            builder.setCancelable2(z);
            builder.setCanceledOnTouchOutside2(z);
            progressDialog = builder.create();
        }
        // The same flag is applied to the fragment and to the dialog object, so a false value
        // blocks cancelling through either one.
        setCancelable(z);
        progressDialog.setCancelable(z);
        return progressDialog;
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    public void setButtonListener(ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
