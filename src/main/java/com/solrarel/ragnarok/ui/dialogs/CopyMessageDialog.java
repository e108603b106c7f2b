/*
 * Shows a one-entry menu dialog whose only action copies a chat message's text to the clipboard
 * and reports the tap to analytics. newInstance stores the message and the current ad in the
 * arguments, and onCreate injects the tracker and tracking helper from the SDK's network
 * component. onCreateDialog reads both objects back and builds a list adapter over the menu items.
 * A tap on position 0 runs copyMessage, which uses the injected fields, so injection in onCreate
 * has to happen before any tap.
 */
package com.solrarel.ragnarok.ui.dialogs;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;

import java.util.ArrayList;
import java.util.List;

public class CopyMessageDialog extends DialogFragment {

    public static final String TAG = CopyMessageDialog.class.getSimpleName();

    /**
     * Set by CopyMessageDialog_MembersInjector during onCreate and null until then.
     */
    protected AnalyticsTracker tracker;
    protected TrackingUtil trackingUtil;

    /**
     * actionId is accepted but not stored; the click handler identifies the option by list
     * position only.
     */
    private class MenuItem2 {
        public int titleResId;

        public MenuItem2(int actionId, int titleResId) {
            this.titleResId = titleResId;
        }
    }

    /**
     * Kept on each row's tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        public TextView nameView;
    }

    private class MenuAdapter extends ArrayAdapter<MenuItem2> {
        private int layoutResId;
        private Context context;

        public MenuAdapter(Context context, int layoutResourceId, List<MenuItem2> items) {
            super(context, layoutResourceId, items);
            this.context = context;
            this.layoutResId = layoutResourceId;
        }

        /**
         * A null convertView inflates a fresh row and stores its holder. Otherwise the holder is
         * read back from the tag, so every row passed in must have been built here.
         */
        @Override
        public View getView(final int position, final View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder = null;

            if (row == null) {
                holder = new ViewHolder();
                row = LayoutInflater.from(context).inflate(layoutResId, parent, false);
                holder.nameView = row.findViewById(ViewIds.option_name);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            MenuItem2 action = getItem(position);
            // titleResId is a string resource id, which setText(int) resolves to text.
            holder.nameView.setText(action.titleResId);
            return row;
        }
    }

    /**
     * The single item sits at position 0, which is the case the click handler handles; any added
     * item needs a matching case there.
     */
    private List<MenuItem2> buildMenuItems() {
        List<MenuItem2> items = new ArrayList<>();
        items.add(new MenuItem2(0, StringResources2.ragnarok_menu_copy_message));
        return items;
    }

    public static CopyMessageDialog newInstance(Message messageToCopy, ChatAd currentChatAd) {
        Bundle bundle = new Bundle();
        // The message is stored under "conversationExtra", the same key onCreateDialog reads.
        bundle.putSerializable("conversationExtra", messageToCopy);
        bundle.putSerializable("currentAd", currentChatAd);

        CopyMessageDialog dialog = new CopyMessageDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatSdk.getINSTANCE().getNetworkComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Message message = (Message) getArguments().getSerializable("conversationExtra");
        final ChatAd chatAd = (ChatAd) getArguments().getSerializable("currentAd");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setAdapter(new MenuAdapter(getActivity(), R.layout.ragnarok_view_chooser_dialog,
                buildMenuItems()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the adapter position of the tapped row.
                switch (which) {
                    case 0:
                        copyMessage(message, chatAd);
                        break;
                }
            }
        });

        return builder.create();
    }

    private void copyMessage(Message message, ChatAd chatAd) {
        String messageText = message.getMessage();

        // CLIPBOARD_SERVICE is a static Context constant, reached here through the activity
        // instance.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        // "simple text" is only the clip's label; the copied content is the message text.
        ClipData clip = ClipData.newPlainText("simple text", messageText);
        clipboard.setPrimaryClip(clip);

        // The tracker gets parameters that the tracking helper derives from the ad passed to
        // newInstance.
        tracker.tapChatCopy(trackingUtil.getCurrentAdTrackingParameters(chatAd));
    }

}
