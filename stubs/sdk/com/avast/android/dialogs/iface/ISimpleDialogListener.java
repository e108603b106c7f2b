// Stand-in for android-styled-dialogs (not served by any registry here): the listener a
// SimpleDialogFragment reports its buttons to, by request code.
package com.avast.android.dialogs.iface;

public interface ISimpleDialogListener {

    void onPositiveButtonClicked(int requestCode);

    void onNegativeButtonClicked(int requestCode);

    void onNeutralButtonClicked(int requestCode);
}
