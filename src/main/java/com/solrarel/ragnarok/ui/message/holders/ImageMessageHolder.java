/*
 * Shows an image chat message as a thumbnail, with a progress bar while it loads and a retry or
 * download icon when loading fails. bind picks the icon drawable from the message status, then
 * showSafetyTipInfo starts the thumbnail load, and the loader callbacks switch the progress bar
 * and icon. Clicks on the image or the icon reach onClick, which checks the network and, for
 * retries, the account state before handing the action to actionListener. After a failed load, the
 * icon is left visible only for status 0 or status 3.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.ImageMessage;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.chat.xmpp.NetworkUtils;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;
import com.solrarel.ragnarok.ui.utils.image.ImageLoadListener;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class ImageMessageHolder extends MultiMediaMessageHolder {
    ImageView messageImage;
    ProgressBar progress;
    ImageView retryImageIcon;
    /**
     * Context used for the network check and the toasts in onClick.
     */
    private Context context4;

    public ImageMessageHolder(Context context4, View view, Conversation conversation, UserAccount userAccount, ReplyAnimationListener replyAnimationListener) {
        super(view, conversation, userAccount, replyAnimationListener);
        this.context4 = context4;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // A View holds one click listener, so this replaces, or is replaced by, the listener set
        // on the same view during view binding; either way the click ends in onClick.
        retryImageIcon.setOnClickListener(this);
        messageImage.setOnClickListener(this);
    }

    @Override
    public void bind(Message message) {
        super.bind(message);

        messageImage.setVisibility(View.VISIBLE);
        // Status 0 shows the download overlay, any other status the upload overlay
        if (message.getStatus() == 0) {
            retryImageIcon.setImageDrawable(VectorDrawableCompat.create(itemView.getResources(), DrawableIds.ragnarok_ic_download_overlay, itemView.getContext().getTheme()));
        } else {
            retryImageIcon.setImageDrawable(VectorDrawableCompat.create(itemView.getResources(), DrawableIds.ragnarok_ic_upload_overlay, itemView.getContext().getTheme()));
        }
        // Despite its name, this hides the progress bar and icon and starts loading the thumbnail.
        showSafetyTipInfo();
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first; the branches below act only when an
        // actionListener is set, and any other view id is ignored.
        super.onClick(view);
        if (actionListener != null) {
            int i = view.getId();
            if (i == ViewIds.message_image) {
                // Opening the image needs the network; without it only a short toast is shown.
                if (!NetworkUtils.isConnected(context4)) {
                    Toast.makeText(context4, StringResources2.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
                    return;
                }
                actionListener.onImageClick(view, (ImageMessage) message);
            } else if (i == ViewIds.retry_image_icon) {
                if (!NetworkUtils.isConnected(context4)) {
                    Toast.makeText(context4, StringResources2.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Status 0 shows the progress bar, hides the icon, asks the listener to undo, then
                // reloads the thumbnail, which hides the progress bar again until the loader's
                // onStart shows it.
                if (message.getStatus() == 0) {
                    progress.setVisibility(View.VISIBLE);
                    retryImageIcon.setVisibility(View.GONE);
                    actionListener.onUndoRequested();
                    showSafetyTipInfo();
                } else {
                    String conversationId = message.getConversationId();
                    // Follows the chat service to this message's conversation and reads its
                    // account state; a retry is sent only when that account is ONLINE. Example:
                    // network connected but the account is not ONLINE gives the connection toast,
                    // and the icon stays as it was.
                    Account.State accountStatus = ChatHelper.getInstance().getConnection().getService().getConversationById(conversationId).getAccount().getStatus();
                    if (accountStatus == Account.State.ONLINE) {
                        progress.setVisibility(View.VISIBLE);
                        retryImageIcon.setVisibility(View.GONE);
                        actionListener.onMessageRetry(message);
                    } else {
                        Toast.makeText(context4, StringResources2.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    private void showSafetyTipInfo() {
        progress.setVisibility(View.GONE);
        retryImageIcon.setVisibility(View.GONE);
        // The cast requires the bound message to be an ImageMessage.
        String thumb = ((ImageMessage) message).getThumb();
        AdImageLoader.loadImage(imageLoader, messageImage, thumb,
                new ImageLoadListener() {
                    @Override
                    public void onSuccess() {
                        progress.setVisibility(View.GONE);
                        // For status 0, a successful load also hides a visible icon and stores the
                        // thumbnail string as the image view's tag under key -1; onError clears
                        // that tag.
                        if (message.getStatus() == 0) {
                            if (retryImageIcon.getVisibility() == View.VISIBLE) {
                                retryImageIcon.setVisibility(View.GONE);
                            }
                            messageImage.setTag(-1, thumb);
                        }
                    }

                    @Override
                    public void onStart() {
                        progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progress.setVisibility(View.GONE);
                        // On failure, the icon is offered again for the statuses that allow it.
                        showSafetyTipLayout();
                        messageImage.setTag(-1, null);
                    }
                });
    }

    private void showSafetyTipLayout() {
        progress.setVisibility(View.GONE);
        // Example: status 0 or 3 makes the icon visible so the user can tap it; any other status,
        // such as 1, hides it.
        if (message.getStatus() == 0) {
            retryImageIcon.setVisibility(View.VISIBLE);
        } else if (message.getStatus() == 3) {
            retryImageIcon.setVisibility(View.VISIBLE);
        } else {
            retryImageIcon.setVisibility(View.GONE);
        }
    }
}
