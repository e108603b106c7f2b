/*
 * Shows a confirm/cancel dialog built with CustomDialog, taking title, message and button labels
 * from the arguments bundle that newInstance writes, with string resources as defaults. Either
 * button reports to the optional DeleteChatListener and then dismisses the fragment.
 */
package com.solrarel.ragnarok.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ui.dialog.CustomDialog;

public class DeleteChatDialogFragment extends DialogFragment {

  private DeleteChatListener listener;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    String title = "";
    String message = getString(StringResources2.ragnarok_delete_chat_dialog_msg);
    String postiveText = getString(StringResources2.ragnarok_select_chat_action_positive);
    String negativeText = getString(StringResources2.ragnarok_select_chat_action_negative);

    // With arguments present, message has no default, so a missing key makes it null; the button
    // labels fall back to the same resources used above.
    if (getArguments() != null) {
      message = getArguments().getString("message");
      title = getArguments().getString("title", "");
      postiveText =
          getArguments()
              .getString(
                  "postive_button_text",
                  getString(StringResources2.ragnarok_select_chat_action_positive));
      negativeText =
          getArguments()
              .getString(
                  "negative_button_text",
                  getString(StringResources2.ragnarok_select_chat_action_negative));
    }

    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
    builder.setPositiveText(postiveText);
    builder.setNegativeText(negativeText);
    builder.setMessage(message);
    // Both lambdas ignore the dialog arguments and run the field listeners below with a null view,
    // which those listeners never read.
    builder.setPositiveListener((dialog, which) -> confirmClickListener.onClick(null));
    builder.setNegativeListener((dialog, which) -> cancelClickListener.onClick(null));

    // An empty title leaves the builder's title null, which makes CustomDialog hide its title
    // view.
    if (!title.isEmpty()) builder.setTitle(title);

    return builder.create();
  }

  /**
   * Stores all four strings under the keys onCreateDialog reads; a null label falls back to the
   * default resource there, but a null message stays null.
   */
  public static DeleteChatDialogFragment newInstance(
      String title, String message, String postiveText, String negativeText) {
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("message", message);
    bundle.putString("postive_button_text", postiveText);
    bundle.putString("negative_button_text", negativeText);
    DeleteChatDialogFragment fragment = new DeleteChatDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Notifies the listener before dismissing, and still dismisses when no listener was set.
   */
  private View.OnClickListener cancelClickListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) listener.onCancel();
          dismiss();
        }
      };

  private View.OnClickListener confirmClickListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) listener.onConfirm();
          dismiss();
        }
      };

  public void setListener(DeleteChatListener listener) {
    this.listener = listener;
  }

  public interface DeleteChatListener {
    void onConfirm();

    void onCancel();
  }
}
