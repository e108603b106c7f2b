/*
 * Holds the shared binding logic for one chat message row; subclasses supply the body through
 * bindContent and, optionally, bindExtras. The constructor takes a date formatter and an image
 * loader from the ChatSdk singleton and binds views with ButterKnife. Callers push display state
 * through the setters (headers, auto-reply, safety tip, avatar, reply animation) before calling
 * bind. bind records the message, derives isSystemMessage and isIncoming, and runs a fixed chain
 * of bind steps that read those flags. Some views are null-checked and may be missing from a
 * layout; others are used unchecked and must be bound.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.audio.MessageHelper2;
import com.solrarel.ragnarok.chat.xmpp.NetworkUtils;
import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;
import com.solrarel.ragnarok.domain.entity.systemtips.SystemTip;
import com.solrarel.ragnarok.presentation.adapter.ClickableViewHolder;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.ui.utils.image.ImageLoader;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;
import com.solrarel.ragnarok.ui.widgets.messagecta.MessageCTAViewGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseMessageHolder extends ClickableViewHolder implements View.OnClickListener {

    /**
     * Context of the item view, captured once at construction.
     */
    protected final Context context3;

    protected Message message;
    protected Conversation conversation;
    Switch autoReplySwitch;
    ConstraintLayout cdlAutoReply;
    CircleImageView userImageViewBase;
    ConstraintLayout cdlRootView;
    protected TextView messageTime;
    protected ImageView cancelSafetyTip;

    protected boolean showAdHeader;

    protected boolean autoReplyEnabled;

    /**
     * Recomputed on each bind; when true, the date and unread headers stay hidden.
     */
    protected boolean isSystemMessage;
    protected boolean bannerVisible;
    /**
     * Set by bind before any step that positions or fills the avatar or the reply animation reads
     * it.
     */
    protected boolean isIncoming;
    protected Group msgContainerGroup;
    protected LottieAnimationView replyAnimationView;
    /**
     * Only when this is true does an auto-reply message play the reply animation instead of
     * showing its content right away.
     */
    protected boolean animateAutoReply = false;
    /**
     * Starts expanded, so a tip is shown in full until the caller collapses it with
     * setSafetyTipExpanded.
     */
    protected boolean safetyTipExpanded = true;
    private ReplyAnimationListener replyAnimationListener;
    /**
     * Starts on; onAutoReplyClicked flips it and bindAutoReply copies it into the switch on every
     * bind.
     */
    private boolean autoReplyOn = true;
    protected ImageView safetyTipIcon;
    protected TextView safetyTipTitle;
    protected ConstraintLayout safetyTipLayout;
    protected TextView safetyTipSubtitle;
    protected ImageView safetyTipInfoIcon;
    protected UserAccount loggedInUser;
    protected ImageLoader imageLoader;
    protected MessageActionListener actionListener;
    protected SafetyTipListener safetyTipListener;
    protected TextView messageHeader;
    protected boolean hasUnreadMessages;
    protected String unreadMessagesText;
    protected TextView unreadMessagesHeader;
    protected boolean showDateHeader;
    protected TextView cardAdTitle;
    protected ImageView cardAdImage;
    protected TextView cardAdPrice;
    protected CardView cardAdHeader;
    protected ConstraintLayout cardAdBackground;
    protected MessageCTAViewGroup messageCTAGroup;
    private final ChatDateFormatter dateFormatter;
    /**
     * Chooses between VISIBLE and INVISIBLE for the avatar when it is not hidden outright.
     */
    private boolean userImageVisible;
    protected ImageView safetyTipOLXIcon;

    /**
     * ChatSdk must be set up before any holder is built. bindViews is overridable and runs here,
     * before a subclass constructor body, so an override must not rely on subclass fields set in
     * that body.
     */
    public BaseMessageHolder(View itemView, Conversation user, UserAccount loggedInUser,
                             ReplyAnimationListener replyAnimationListener) {
        super(itemView);
        context3 = itemView.getContext();
        dateFormatter = ChatSdk.getINSTANCE().getNetworkComponent().getBuildHelper();
        this.conversation = user;
        this.loggedInUser = loggedInUser;
        imageLoader = ChatSdk.getINSTANCE().getNetworkComponent().getUiUtils();
        this.replyAnimationListener = replyAnimationListener;
        bindViews(itemView);
    }

    /**
     * Expanded state: the full tip layout is shown and the info icon is gone. showSafetyTipInfo
     * below is the exact inverse, and either view may be absent from a layout.
     */
    private void showSafetyTipLayout() {
        if (safetyTipLayout != null) {
            safetyTipLayout.setVisibility(View.VISIBLE);
        }

        if (safetyTipInfoIcon != null) {
            safetyTipInfoIcon.setVisibility(View.GONE);
        }
    }

    private void showSafetyTipInfo() {
        if (safetyTipLayout != null) {
            safetyTipLayout.setVisibility(View.GONE);
        }

        if (safetyTipInfoIcon != null) {
            safetyTipInfoIcon.setVisibility(View.VISIBLE);
        }
    }


    protected void bindMessageDate(Message message) {
        String messageDate = dateFormatter.formatRelativeTime(message.getSentDate());

        // An empty formatted string hides the header, the same as when showDateHeader is false.
        if (showDateHeader && !TextUtils.isEmpty(messageDate) && !isSystemMessage) {
            messageHeader.setText(messageDate);
            messageHeader.setVisibility(View.VISIBLE);
        } else {
            messageHeader.setVisibility(View.GONE);
        }
    }

    public void bind(Message message) {
        this.message = message;
        // message type 8 is a system message
        isSystemMessage = message.getType() == 8;
        // isIncomingMessage reads this.message, so the assignment above must come first. The reply
        // animation, reply layout and avatar steps below all read isIncoming.
        isIncoming = isIncomingMessage();
        bindMessageTime(message);
        bindExtras(message);
        bindUnreadHeader();
        bindMessageDate(message);
        bindAdCard(message);
        bindAutoReply();
        bindReplyAnimation(message);
        updateReplyLayout();
        bindContent();
        bindUserImage(message);
        bindSafetyTip(message);
    }

    protected void bindAutoReply() {
        if (autoReplyEnabled) {
            cdlAutoReply.setVisibility(View.VISIBLE);
        } else {
            cdlAutoReply.setVisibility(View.GONE);
        }

        // Set on each bind so a recycled holder shows the current flag rather than the state left
        // by an earlier row.
        autoReplySwitch.setChecked(autoReplyOn);
    }

    /**
     * Each subclass fills its own body views here; it runs after the message, isIncoming and the
     * reply animation state are set.
     */
    protected abstract void bindContent();

    protected void bindExtras(Message message) {
        // To be implemented by extended classes. Default implementation does nothing.
    }

    public void onRecycled(boolean stopAudio) {
        // To be implemented by extended classes. Default implementation does nothing.
    }

    public void clearSelection(boolean selected) {
        // To be implemented by extended classes. Default implementation does nothing.
    }

    public void setUserImageVisible(boolean userImageVisible) {
        this.userImageVisible = userImageVisible;
    }

    protected void setReplyAnimation() {
        // The asset name picks the Lottie file that matches the side of the conversation the
        // bubble sits on.
        if (isIncoming) {
            replyAnimationView.setAnimation("auto_reply_other.json");
        } else {
            replyAnimationView.setAnimation("auto_reply_self.json");
        }
    }

    public void setAnimateAutoReply(boolean animateAutoReply) {
        this.animateAutoReply = animateAutoReply;
    }

    public void onAdHeaderClickListener(View v) {
        // Clicks on a hidden header are ignored. When offline, the user sees a connection error
        // toast and the listener is not called.
        if (v.getVisibility() == View.VISIBLE) {
            if (!NetworkUtils.isConnected(v.getContext())) {
                Toast.makeText(v.getContext(), StringResources2.ragnarok_connection_error_title, Toast.LENGTH_SHORT)
                        .show();
            } else {
                actionListener.onAdHeaderClicked(v, message.getItemId());
            }
        }
    }

    public void onAutoReplyClicked(View v) {
        // The flag flips before the callback so the listener gets the new value: on becomes off
        // and onAutoReplyToggled(false) is called. actionListener must be set first.
        autoReplyOn = !autoReplyOn;
        actionListener.onAutoReplyToggled(autoReplyOn);
    }

    /**
     * Builds a listener tied to one message id. On end it shows the message content, hides the
     * animation and reports the id; on cancel it does the same after a 1000 ms delay posted on the
     * container view.
     */
    private Animator.AnimatorListener createReplyAnimationListener(String messageId) {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (msgContainerGroup != null && replyAnimationView != null) {
                    msgContainerGroup.setVisibility(View.VISIBLE);
                    replyAnimationView.setVisibility(View.GONE);
                    replyAnimationListener.onAnimationFinished(messageId);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (msgContainerGroup != null && replyAnimationView != null) {
                    msgContainerGroup.postDelayed(() -> {
                        msgContainerGroup.setVisibility(View.VISIBLE);
                        replyAnimationView.setVisibility(View.GONE);
                        replyAnimationListener.onAnimationFinished(messageId);
                    }, 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    private void bindReplyAnimation(Message message) {
        if (msgContainerGroup != null
                && replyAnimationView != null) {
            if (animateAutoReply && message.isAutoReply()) {
                msgContainerGroup.setVisibility(View.INVISIBLE);
                replyAnimationView.setVisibility(View.VISIBLE);
                // A repeat count of 1 plays the animation twice before onAnimationEnd fires.
                replyAnimationView.setRepeatCount(1);
                setReplyAnimation();
                replyAnimationView.playAnimation();
                // Dropping old listeners keeps a recycled holder from reporting the id of the
                // message it showed before. The new listener is attached in the same call, before
                // any frame can finish.
                replyAnimationView.removeAllAnimatorListeners();
                replyAnimationView.addAnimatorListener(createReplyAnimationListener(message.getUuid()));
            } else {
                // Shows the content and stops any animation still running from a previous bind of
                // this holder.
                replyAnimationView.setVisibility(View.GONE);
                msgContainerGroup.setVisibility(View.VISIBLE);
                replyAnimationView.cancelAnimation();
            }
        }
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation5() {
        return conversation;
    }

    public void setAutoReplyOn(boolean autoReplyOn) {
        this.autoReplyOn = autoReplyOn;
    }

    private void bindSafetyTipActions(Message message) {
        if (cancelSafetyTip != null) {

            // setOnClickListener replaces the previous listener, so each bind leaves exactly one
            // per view, capturing the message just bound. safetyTipListener must be set before a
            // click arrives.
            cancelSafetyTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSafetyTipInfo();
                    safetyTipListener.onSafetyTipToggled(message, false);
                }
            });
        }

        if (safetyTipInfoIcon != null) {

            safetyTipInfoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSafetyTipLayout();
                    safetyTipListener.onSafetyTipToggled(message, true);
                }
            });
        }
    }

    public void setActionListener(MessageActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * To bind the corresponding views in classes that extend the basic message holder, call
     * this method with the passed view, so it correctly binds all the base views in the parent
     * class to the parent layout.
     * */
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    protected boolean isIncomingMessage() {
        // Direction comes from MessageHelper2.isHidden on the current message, which must already
        // be bound.
        return MessageHelper2.isHidden(message);
    }

    public void setSafetyTipListener(SafetyTipListener safetyTipListener) {
        this.safetyTipListener = safetyTipListener;
    }


    protected void bindAdCard(Message message) {
        if (showAdHeader) {
            // A null current ad still shows the card, with an empty title and price and no image
            // load. conversation itself must be non-null whenever showAdHeader is set.
            ChatAd chatAd = conversation.getCurrentAd();
            cardAdHeader.setVisibility(View.VISIBLE);
            cardAdBackground.setBackgroundResource(R.color.card_background);
            cardAdTitle.setText(chatAd != null ? chatAd.getTitle() : "");
            cardAdPrice.setText(chatAd != null ? chatAd.getPrice() : "");
            bindAdImage(chatAd);
        } else {
            cardAdHeader.setVisibility(View.GONE);
        }
    }

    public void setSafetyTipExpanded(boolean safetyTipExpanded) {
        this.safetyTipExpanded = safetyTipExpanded;
    }

    private void bindSystemTip(SystemTip tip) {
        // With appendLogo, the logo icon is shown beside the new title; otherwise the logo is gone
        // and the plain title is used. The subtitle is set in both cases.
        if (tip.getAppendLogo()) {

            if (safetyTipOLXIcon != null) {
                safetyTipOLXIcon.setVisibility(View.VISIBLE);
            }

            if (safetyTipTitle != null) {
                safetyTipTitle.setText(tip.getNewTitle());
            }
        } else {
            if (safetyTipOLXIcon != null) {
                safetyTipOLXIcon.setVisibility(View.GONE);
            }

            if (safetyTipTitle != null) {
                safetyTipTitle.setText(tip.getTitle());
            }
        }

        if (safetyTipSubtitle != null) {
            safetyTipSubtitle.setText(tip.getSubtitle());
        }
    }

    protected void bindSafetyTip(Message message) {
        SystemTip tip = message.getSystemTip();
        if (tip != null) {
            bindSystemTip(tip);

            if (safetyTipExpanded) {
                showSafetyTipLayout();
            } else {
                showSafetyTipInfo();
            }
            bindSafetyTipActions(message);
        } else {
            // When the message has no tip, both the full layout and the info icon are hidden, so a
            // recycled holder drops a tip from its earlier row.
            if (safetyTipLayout != null) {
                safetyTipLayout.setVisibility(View.GONE);
            }
            if (safetyTipInfoIcon != null) {
                safetyTipInfoIcon.setVisibility(View.GONE);
            }
        }
    }

    private void setUserImageHidden(boolean hide) {
        if (userImageViewBase != null) {
            // Hidden means GONE. Otherwise the userImageVisible flag picks VISIBLE or INVISIBLE,
            // and INVISIBLE still reserves the avatar's space.
            if (hide) {
                userImageViewBase.setVisibility(View.GONE);
            } else {
                updateUserImageVisibility();
            }
        }
    }

    protected void bindMessageTime(Message message) {
        // A sent date of 0 counts as not sent and leaves the time blank instead of formatting
        // epoch zero.
        boolean hasSentDate = message.getSentDate() != 0;
        messageTime.setText(hasSentDate ? dateFormatter.formatTimestamp(message.getSentDate())
            : "");
    }

    public void setShowDateHeader(boolean showDateHeader) {
        this.showDateHeader = showDateHeader;
    }

    public void setAutoReplyEnabled(boolean showAutoReply) {
        this.autoReplyEnabled = showAutoReply;
    }

    protected void updateReplyLayout() {
        updateReplyConstraints();
    }

    private void updateReplyConstraints() {
        // The constraints are cloned from the root layout, changed and applied back; if any of the
        // three views is missing, nothing changes. Incoming: the animation sits between the
        // avatar's end and the parent's end with horizontal bias 0, so it hugs the avatar.
        // Outgoing: it sits between the parent's start and the avatar's start with bias 1, pulling
        // it against the avatar from the other side.
        ConstraintSet cSet = new ConstraintSet();

        if (cdlRootView != null && replyAnimationView != null && userImageViewBase != null) {
            cSet.clone(cdlRootView);
            if (isIncoming) {
                cSet.connect(replyAnimationView.getId(), ConstraintSet.START, userImageViewBase.getId(), ConstraintSet.END);
                cSet.connect(replyAnimationView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                cSet.setHorizontalBias(replyAnimationView.getId(), 0f);
            } else {
                cSet.connect(replyAnimationView.getId(), ConstraintSet.END, userImageViewBase.getId(), ConstraintSet.START);
                cSet.connect(replyAnimationView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                cSet.setHorizontalBias(replyAnimationView.getId(), 1f);
            }
            cSet.applyTo(cdlRootView);
        }
    }

    private void updateUserImageVisibility() {
        if (isUserImageVisible()) {
            userImageViewBase.setVisibility(View.VISIBLE);
        } else {
            userImageViewBase.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isUserImageVisible() {
        return userImageVisible;
    }

    public void setBannerVisible(boolean bannerVisible) {
        this.bannerVisible = bannerVisible;
    }

    protected void bindUnreadHeader() {
        if (hasUnreadMessages && !isSystemMessage) {
            unreadMessagesHeader.setText(unreadMessagesText);
            unreadMessagesHeader.setVisibility(View.VISIBLE);
        } else {
            // Both text and visibility are reset, so a recycled row carries nothing over from its
            // previous header.
            unreadMessagesHeader.setText("");
            unreadMessagesHeader.setVisibility(View.GONE);
        }
    }

    public void setShowAdHeader(boolean showAdHeader) {
        this.showAdHeader = showAdHeader;
    }

    protected void bindUserImage(Message message) {
        // Auto-reply messages get a fixed, always-visible icon chosen by direction and skip the
        // profile image load. If the avatar view is absent, the block below does nothing either.
        if (message.isAutoReply()) {
            if (userImageViewBase != null) {
                userImageViewBase.setVisibility(View.VISIBLE);
                if (isIncoming) {
                    userImageViewBase.setImageResource(DrawableIds.ic_auto_reply_other);
                } else {
                    userImageViewBase.setImageResource(DrawableIds.ic_auto_reply_self);
                }
                return;
            }
        }

        if (userImageViewBase != null) {
            // When isOwnAd is true, the avatar loads the logged-in user's image and is hidden for
            // incoming messages. Otherwise it loads the conversation profile and is hidden for
            // outgoing ones. The image loads even when the view is hidden.
            if (isOwnAd()) {
                setUserImageHidden(isIncoming);
                AdImageLoader.loadImage(imageLoader, userImageViewBase, loggedInUser);
            } else {
                setUserImageHidden(!isIncoming);
                AdImageLoader.loadImage(imageLoader, userImageViewBase, conversation.getProfile());
            }
        }
    }


    protected boolean isOwnAd() {
        // True when MessageHelper2.hasText holds for the current ad's seller id; this requires the
        // conversation to have a current ad.
        return MessageHelper2.hasText(conversation.getCurrentAd().getSellerId());
    }

    private void bindAdImage(ChatAd conversation) {
        if (conversation != null) {
            AdImageLoader.loadImage(imageLoader, cardAdImage, conversation);
        }
    }

    /**
     * Stored only; the header changes on the next bind, through bindUnreadHeader.
     */
    public void setUnreadState(boolean hasUnreadMessages, String unreadMessagesText) {
        this.hasUnreadMessages = hasUnreadMessages;
        this.unreadMessagesText = unreadMessagesText;
    }

    /**
     * Receives false when the user collapses a message's safety tip and true when the tip is
     * expanded again.
     */
    public interface SafetyTipListener {

        void onSafetyTipToggled(Message message, boolean isExpanded);
    }

    public interface MessageActionListener {

        void onMessageClicked(Message message);

        void onMessageLongClicked(View v, Message message);

        void onLocationClicked(View v, IMapLocation mapLocation);

        void onMessageStatusChanged(boolean stoppedAudio, Message message);

        void onMessageAction(Message message);

        void onUndoRequested();

        void onAdHeaderClicked(View v, String itemId);

        void onAutoReplyToggled(boolean isOn);

        void onPhoneNumberClicked(String phoneNumber);

        void onImageClick(View view, Message message);

        void onMessageRetry(Message message);
    }

    /**
     * Called with the message id once the auto-reply animation ends, or one second after it is
     * cancelled.
     */
    public interface ReplyAnimationListener {
        void onAnimationFinished(String messageId);
    }
}
