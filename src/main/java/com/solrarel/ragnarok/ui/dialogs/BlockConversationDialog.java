/*
 * Confirmation dialog that asks whether to block a conversation, built from the Conversation
 * passed to newInstance. onCreateDialog reads that conversation back from the arguments, builds
 * the message from two string resources around the profile name, and connects the dialog buttons
 * to the two click listeners. Confirm notifies the registered listener and dismisses; cancel only
 * dismisses.
 */
package com.solrarel.ragnarok.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ui.dialog.CustomDialog;
import com.solrarel.ragnarok.domain.entity.Conversation;

public class BlockConversationDialog extends DialogFragment {
    public static final String TAG = BlockConversationDialog.class.getSimpleName();

    private Conversation conversation;
    /**
     * Not stored in the arguments, so a dialog the system recreates has no listener until
     * setListener is called again.
     */
    private BlockConversationListener listener;
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // conversation is set only in onCreateDialog, so a confirm before that neither
            // notifies nor dismisses.
            if (conversation != null) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes the dialog came from newInstance. Without those arguments or the conversation,
        // this line or the name lookup below throws.
        conversation = (Conversation) getArguments().getSerializable("conversationExtra");

        // Produces "<part1> <name><question symbol> <part2>", with a space before the name and
        // after the symbol but not between them.
        String message = getString(StringResources2.ragnarok_dialog_block_conversation_message_part1) + " " +
                conversation.getProfile().getName() +
                getString(StringResources2.ragnarok_question_symbol) + " " +
                getString(StringResources2.ragnarok_dialog_block_conversation_message_part2);

        // A full-range subSequence yields the same text, so the dialog shows exactly message.
        CharSequence mensage = message.subSequence(0, message.length());

        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setPositiveText(getString(StringResources2.ragnarok_dialog_block_conversation_ok));
        builder.setNegativeText(getString(android.R.string.cancel));
        builder.setMessage(mensage.toString());
        // The button callbacks reuse the View listeners and pass a null view, which neither
        // listener reads.
        builder.setPositiveListener(((di, i) -> confirmClickListener.onClick(null)));
        builder.setNegativeListener(((di, i) -> cancelClickListener.onClick(null)));
        return builder.create();
    }

    public static BlockConversationDialog newInstance(Conversation conversation) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("conversationExtra", conversation);

        BlockConversationDialog dialog = new BlockConversationDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    public void setListener(BlockConversationListener listener) {
        this.listener = listener;
    }

    public interface BlockConversationListener {
        void onConfirm();
    }


}
