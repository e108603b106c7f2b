/*
 * Drives one chat conversation screen: it shows the message list, hosts a bottom sheet holding a
 * child negotiation input fragment, and turns taps on messages, suggestion CTAs, the inventory
 * card and toolbar items into presenter calls, dialogs, new activities and tracking events.
 * onCreate rebuilds the conversation from a JSON argument or from saved state and gives it to both
 * the adapter and the presenter. initializeViews then wires listeners, and onChatAdSuccess builds
 * the bottom sheet, so sheet-dependent code runs only after that callback. Reply state
 * (replyMessage, isReplying, awaitingPhoneNumber) is shared by the CTA handlers, the send methods
 * and the attachment paths. Scroll requests go through a delayed handler message so that several
 * requests in quick succession end in one scroll.
 */
package com.solrarel.ragnarok.ui.message.fragments;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.chat.model.ScreenRegistry;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.messaging.ScreenOrigin;
import com.solrarel.ragnarok.base.DeleteChatDialogFragment;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.base.UnableToConnectFragment;
import com.solrarel.ragnarok.audio.AudioPlayer;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.audio.MessageHelper2;
import com.solrarel.ragnarok.chat.xmpp.NetworkUtils;
import com.solrarel.ragnarok.audio.SnackbarUtils;
import com.solrarel.ragnarok.bindings.DrawableBindings;
import com.solrarel.ragnarok.presentation.dialog.AlertDialogFragment;
import com.solrarel.ragnarok.presentation.dialog.SellInstantlyDialog;
import com.solrarel.ragnarok.ui.dialogs.DialogHelper;
import com.solrarel.ragnarok.ui.dialogs.FeatureCheck;
import com.solrarel.ragnarok.chatinput.NegotiationFragment;
import com.solrarel.ragnarok.chat.callbacks.ChatStateListener;
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter;
import com.solrarel.ragnarok.data.MessageBuilder;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatStatus;
import com.solrarel.ragnarok.domain.entity.CommunicationParams;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.DisplayOn;
import com.solrarel.ragnarok.domain.entity.ImageMessage;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.entity.InterventionMetadata;
import com.solrarel.ragnarok.domain.entity.LocationMessage;
import com.solrarel.ragnarok.domain.entity.MeetingInvite;
import com.solrarel.ragnarok.domain.entity.Message;
import olx.com.delorean.domain.entity.PagerImage;
import com.solrarel.ragnarok.domain.entity.State;
import com.solrarel.ragnarok.domain.entity.SystemMessage;
import com.solrarel.ragnarok.domain.entity.UserPreferences;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions;
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price;
import com.solrarel.ragnarok.domain.message.contract.MessageContract;
import com.solrarel.ragnarok.domain.message.presenter.MessagePresenter;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.domain.utils.JsonUtils;
import com.solrarel.ragnarok.domain.utils.SystemMessageTracking;
import com.solrarel.ragnarok.domain.utils.UnreadToast;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.ui.chatInput.ChatInputFragment;
import com.solrarel.ragnarok.ui.dialogs.BlockConversationDialog;
import com.solrarel.ragnarok.ui.dialogs.CopyMessageDialog;
import com.solrarel.ragnarok.ui.dialogs.SafetyTipBottomSheetDialog;
import com.solrarel.ragnarok.ui.dialogs.UnblockConversationDialog;
import com.solrarel.ragnarok.ui.intervention.fragments.ChatInterventionFragment;
import com.solrarel.ragnarok.ui.message.activity.ChatActivity;
import com.solrarel.ragnarok.ui.message.holders.BaseMessageHolder;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;
import com.solrarel.ragnarok.ui.utils.DimenUtils;
import com.solrarel.ragnarok.ui.utils.InterventionActionHandler;
import com.solrarel.ragnarok.ui.utils.ViewUtils;
import com.solrarel.ragnarok.ui.widgets.RagnarokChatCounterView;
import com.solrarel.ragnarok.ui.widgets.RagnarokInputChatView;
import com.solrarel.ragnarok.ui.widgets.RagnarokInventoryCardView;
import com.solrarel.ragnarok.ui.widgets.RagnarokRelativeLayout;
import com.solrarel.ragnarok.ui.widgets.RagnarokReplyMessageView;
import com.solrarel.ragnarok.ui.widgets.TouchEventListener;
import com.solrarel.ragnarok.ui.widgets.layoutManagers.ChatRecyleViewLinearLayoutManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements many listener and view contracts so the presenter, the adapter and its holders, the
 * input fragment, the attachment helper, the intervention handler and several custom widgets all
 * call back into this one object. Most callbacks either forward to the presenter or update views
 * and send tracking events. Because several of these paths touch the same reply and sheet fields,
 * a change to one callback can affect how the others behave.
 */
public class ChatFragment extends KeyboardAwareFragment implements RagnarokChatCounterView.ChatCounterListener,
    ChatStateListener, RagnarokInputChatView.InputViewStateListener,
        MessageAdapter.MessageAdapterListener, BaseMessageHolder.MessageActionListener, MessageContract.View,
        ChatAttachmentPresenter.ChatAttachmentView, ChatAttachmentPresenter.ExtrasListener,
        InterventionActionHandler.InterventionListener,
        ChatInterventionFragment.InterventionListener,
        NegotiationFragment.OnTabClickListener, NegotiationFragment.NegotiationListener,
        RagnarokInventoryCardView.OnInventoryItemClickListener,
        ChatInputFragment.InputHeightListener, RagnarokReplyMessageView.OnReplyCloseListener {

    /**
     * Contact-CTA tooltip waiting to be dismissed, as the message plus a flag. onPairRemoved
     * stores it, and the first touch on rootLayout consumes it when the flag is true: it marks the
     * message's tooltip as shown, redraws it and clears this field.
     */
    Pair<Message, Boolean> pendingContactCtaNudge;
    /**
     * Offer-CTA tooltip waiting to be dismissed, as the message plus a flag. onPairAdded stores
     * it, and the first touch on rootLayout consumes it in the same way as the contact nudge,
     * through setOfferMessageCTANudge.
     */
    Pair<Message, Boolean> pendingOfferCtaNudge;
    CoordinatorLayout coordinatorLayout;
    RagnarokChatCounterView counterView;
    protected AudioPlayer chatSessionManager;
    MessagePresenter presenter;
    ImageView ivIndicator;
    ChatAttachmentPresenter chatUtilsManager;
    InterventionActionHandler interventionHandler;
    XmppCommunicationService xmppService;
    RelativeLayout llContainer;
    FeatureExperiments experimentProvider;
    RecyclerView messagesList;
    ChatDateFormatter lastSeenFormatter;
    RelativeLayout rlExpiry;
    TextView tvExpiryMessage;
    RagnarokRelativeLayout rootLayout;
    RagnarokRelativeLayout rlParent;
    RagnarokInventoryCardView ragnarokInventoryCardView;
    RagnarokReplyMessageView ragnarokReplyMessageView;
    TextView tvDelete;
    /**
     * True while a message is being replied to. The REPLY and phone-number CTAs set it,
     * hideReplyMessage clears it, and it is passed to the attachment helper and to location sends
     * so they know whether the new message answers replyMessage.
     */
    boolean isReplying;
    private ConversationListener conversationListener;
    private AdActionListener adActionListener;
    private ChatVisibilityListener visibilityListener;
    private MessageAdapter messageAdapter;
    private ChatActivity chatActivity;
    private UserAccount userSession;
    /**
     * Becomes true on the first call to showMeetingTooltipIfNeeded, whether or not the chat-opened
     * callback fired then. The callback can therefore run at most once for each fragment instance.
     */
    private boolean meetingTooltipShown = false;
    /**
     * Ensures the unread-toast scroll target is used only on the first handled scroll. Every later
     * scheduled scroll goes to the bottom of the list instead.
     */
    private boolean initialScrollDone = false;
    /**
     * Runs delayed scroll requests. It holds the fragment only weakly, so a pending message cannot
     * keep a destroyed fragment reachable.
     */
    private ChatHandler handler = new ChatHandler(this);
    /**
     * Message whose image was last tapped. It is kept until the presenter returns the pager
     * images, so setImagesInPager can open the gallery at that image.
     */
    private Message pendingImageMessage;
    /**
     * Read once from the "chat_extras" argument and then removed from the bundle.
     * setupInputFragment falls back to an empty Extras when this is still null.
     */
    private Extras chatExtras = null;
    /**
     * Read once from the "message_extras" argument and removed in the same way, then passed to the
     * presenter together with chatExtras.
     */
    private Extras messageExtras = null;
    /**
     * Read from arguments only when there is no saved state, and passed back out when the host is
     * asked to open another chat window.
     */
    private String experimentVariant = "";
    private String selectFrom = "";
    /**
     * Message targeted by the current reply or attachment CTA. getSelectedReplyMessage returns it
     * only while the reply preview view is visible.
     */
    private Message replyMessage = null;
    /**
     * Null until setupBottomSheet runs from onChatAdSuccess. setSheetState checks for null for
     * this reason.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set in setupBottomSheet to 42% of the screen height. It is used as the message list's bottom
     * padding while the sheet is expanded or the input is hidden.
     */
    int peekHeight = 0;
    private NegotiationFragment chatInputController;
    /**
     * Set by the phone-number CTA. The next sendMessage2 call then opens the share-phone dialog
     * with the typed text instead of sending a chat message, and resets this flag.
     */
    private boolean awaitingPhoneNumber;
    /**
     * Pricing prediction pushed in by the presenter. getOfferQualityTag reads it, and offer
     * tracking sends an empty tag while it is null.
     */
    private PricingEngineSuggestions pricingSuggestions;

    /**
     * Stops and shows the unblock dialog when the counterpart is blocked. Otherwise it hands the
     * number to the attachment helper and records an SMS message in the chat using the localized
     * template and the user's name.
     */
    private void sendSms(String number) {
        if (presenter.isUserBlocked()) {
            showUnblockDialog();
        } else {
            chatUtilsManager.callNumber(getContext(), number);
            String message = getString(R.string.ragnarok_chat_sms_message);
            presenter.sendSMSMessage(message, null, "chat", userSession.getUserName());
        }
    }

    /**
     * Sends reject-offer tracking with the buyer's offer and its quality tag. The buyer offer must
     * be a decimal integer string, because Long.parseLong accepts nothing else.
     */
    private void trackBuyerOffer() {
        String offerCategoryTag = getOfferQualityTag(Long.parseLong(getConversation().getOffer().getBuyerOffer()));
        dataRepository.trackRejectOfferTap(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "chat", getConversation().getOffer().getBuyerOffer(), getConversation().getCurrentAd().getRawPrice(), offerCategoryTag);

    }

    private void showExpiryMessage(String message) {
        tvExpiryMessage.setText(message);
    }

    /**
     * Asks for confirmation before auto reply is turned off and tracks the load of the dialog.
     * Each of the three outcomes (confirm, cancel, dismiss from outside) is tracked with its own
     * label, and only confirm changes the preference.
     */
    private void showAutoReplyToggleDialog() {
        dataRepository.trackAutoTurnoffLoad(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()));
        DialogHelper.showAlertDialog(getActivity(), getResources().getString(R.string.ragnarok_auto_answer_toggle_chat_dialog_title), getResources().getString(R.string.ragnarok_auto_answer_toggle_chat_dialog_message), getResources().getString(R.string.label_cancel_button_title), getResources().getString(R.string.ragnarok_auto_answer_toggle_chat_dialog_positive_button), new AlertDialogFragment.ButtonListener() {
            @Override
            public void onPositive() {
                // Confirm turns auto reply off in the presenter and hides the adapter's
                // timestamps.
                presenter.onAutoReplyToggle(false);
                messageAdapter.setShowTimestamps(false);
                dataRepository.trackAutoInputTap(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "turn_it_off", "turnoff_load");
            }

            @Override
            public void onNegative() {
                // Cancel leaves auto reply on, so the timestamp display goes back to the state
                // onAutoReplyUpdated would set for auto reply on.
                messageAdapter.setShowTimestamps(true);
                dataRepository.trackAutoInputTap(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "cancel", "turnoff_load");
            }
        }, new AlertDialogFragment.CancelListener() {
            @Override
            public void cancel() {
                // Dismissing the dialog from outside acts like cancel but is tracked with the
                // "outside_window" label.
                messageAdapter.setShowTimestamps(true);
                dataRepository.trackAutoInputTap(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "outside_window", "turnoff_load");
            }
        }, true);
    }

    /**
     * Confirms sharing the user's phone number with the counterpart. Opening, sharing and
     * cancelling are each tracked, and nothing is sent unless the user confirms.
     */
    private void showPhoneRequestAcceptedDialog(final String phoneNumber) {
        dataRepository.trackShareContactDetailsOpen(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()));
        DialogHelper.showAlertDialog(getActivity(), getString(R.string.ragnarok_phone_request_accepted_confirmation_title), getString(R.string.ragnarok_phone_request_accepted_confirmation_message), getString(R.string.ragnarok_text_cancel), getString(R.string.ragnarok_text_share), new AlertDialogFragment.ButtonListener() {
            @Override
            public void onPositive() {
                dataRepository.trackShareContactDetailsShare(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()));
                String template = getString(R.string.ragnarok_phone_request_accepted_message);
                // The phone number fills the localized template's format argument. For example, a
                // template of "My number is %s" with "555" gives "My number is 555".
                String message = String.format(template, phoneNumber);
                presenter.sendPhoneRequestAcceptedMessage(message, phoneNumber, null);
            }

            @Override
            public void onNegative() {
                dataRepository.trackShareContactDetailsCancel(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()));

            }
        }, null, true);
    }

    /**
     * Builds the delete confirmation with an empty title. Deletion needs both a device connection
     * and an online account at the moment of confirming; otherwise a connection-error toast is
     * shown.
     */
    private void showDeleteChatDialog() {
        final DeleteChatDialogFragment dialog = DeleteChatDialogFragment.newInstance("", getString(R.string.ragnarok_delete_chat_dialog_msg), getString(R.string.ragnarok_select_chat_action_positive), getString(R.string.ragnarok_select_chat_action_negative));
        dialog.setListener(new DeleteChatDialogFragment.DeleteChatListener() {
            @Override
            public void onConfirm() {
                if (NetworkUtils.isConnected(getActivity()) && presenter.isAccountOnline()) {
                    presenter.deleteChat();
                } else {
                    Toast.makeText(getActivity(), R.string.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Does nothing unless the conversation has both a state and display messages. When both exist,
     * it shows the WINDOW display text in the expiry banner and hides the input only when the
     * state is INACTIVE.
     */
    private void updateConversationState() {
        if (getConversation().getConversationState() != null
                && getConversation().getConversationState().getDisplayMessages() != null) {
            showExpiryMessage(getConversation().getConversationState().getDisplayMessages().get(DisplayOn.WINDOW));
            setInputVisible(getConversation().getConversationState().getState() != State.INACTIVE);
        }
    }

    /**
     * Fires the host's chat-opened callback and the chat-open tracking only on the first call, and
     * only while the current ad is active. The first call always sets the flag, so a first call
     * with an inactive ad means later calls will not fire either.
     */
    private void showMeetingTooltipIfNeeded() {
        if (!meetingTooltipShown && presenter.getConversation() != null && presenter.getConversation().getCurrentAd().isAdActive()) {
            visibilityListener.onChatOpened();
            trackChatOpen();
        }
        meetingTooltipShown = true;
    }

    /**
     * Makes the REPLY CTA visible again on the message last replied to and redraws it in the
     * adapter. Nothing happens when no reply is in progress.
     */
    private void restoreReplyCta() {
        if (replyMessage != null) {
            messageAdapter.replaceMessage(showReplyCta(replyMessage));
        }
    }

    /**
     * Unblocks the counterpart when the user confirms. Connectivity and the blocked state are
     * checked again inside the callback, because either can change while the dialog is open.
     */
    private void showUnblockDialog() {
        UnblockConversationDialog dialog = UnblockConversationDialog.newInstance(presenter.getConversation(), presenter.getConversation().getProfile().getId());
        dialog.setListener(() -> {
            if (NetworkUtils.isConnected(getActivity()) && presenter.isAccountOnline()) {
                if (presenter.isUserBlocked()) {
                    presenter.blockUser(false);
                }
            } else {
                Toast.makeText(getActivity(), R.string.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), UnblockConversationDialog.TAG);
    }

    /**
     * Turns adapter grouping on or off according to the presenter's auto-reply check for the ad's
     * category. An empty category id skips the update; a non-empty one must parse as an int.
     */
    private void refreshAutoReply() {
        String categoryId = presenter.getConversation().getCurrentAd().getCategoryId();
        if (!categoryId.isEmpty()) {
            boolean showAutoReply = presenter.shouldShowAutoReply(Integer.parseInt(categoryId));
            messageAdapter.setGroupingEnabled(showAutoReply);
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the "open" indicator while the sheet is collapsed and the "close" indicator in every
     * other state, including expanded, dragging and settling.
     */
    private void updateIndicatorIcon() {
        if (ivIndicator != null) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                DrawableBindings.setDrawableImage(ivIndicator, R.drawable.ic_open_indicator);
            } else {
                DrawableBindings.setDrawableImage(ivIndicator, R.drawable.ic_close_indicator);
            }
        }
    }

    private void setupBottomSheet() {
        // For example, a 2000 px tall screen gives a peek height and a container height of 840 px.
        peekHeight = (int) (DimenUtils.getScreenHeight(getContext()) * 0.42);
        llContainer.getLayoutParams().height = (int) (DimenUtils.getScreenHeight(getContext()) * 0.42);
        // The input fragment is put into the container before BottomSheetBehavior.from reads the
        // container's behavior.
        setupInputFragment();
        bottomSheetBehavior = BottomSheetBehavior.from(llContainer);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                updateIndicatorIcon();
                // Expanding and collapsing are tracked separately. Collapsing also hides the
                // keyboard so it does not stay open over a lowered sheet.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    dataRepository.trackBottomSheetSwipeUp(trackingUtil.getCurrentAdTrackingParameters(presenter.getConversation().getCurrentAd()));
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dataRepository.trackBottomSheetSwipeDown(trackingUtil.getCurrentAdTrackingParameters(presenter.getConversation().getCurrentAd()));
                    if (llContainer != null) {
                        ViewUtils.hideKeyboard(llContainer);
                    }
                }
                // adjustForSheetState reads resources, so it runs only while the fragment is
                // attached.
                if (isAdded()) {
                    adjustForSheetState(newState);
                }
            }

            @Override
            public void onSlide(View view, float slideOffset) {
            }
        });
        // Starts with the "close" indicator because onChatAdSuccess expands the sheet right after
        // this setup.
        DrawableBindings.setDrawableImage(ivIndicator, R.drawable.ic_close_indicator);
    }

    /**
     * Puts the unable-to-connect fragment into its slot and adds the transaction to the back stack
     * without a name, so a back press can pop it.
     */
    private void showUnableToConnectFragment() {
        FragmentTransaction unableToConnectFragmentTransaction = getChildFragmentManager().beginTransaction();
        unableToConnectFragmentTransaction.replace(R.id.fl_unable_to_connect, UnableToConnectFragment.factory.create());
        unableToConnectFragmentTransaction.addToBackStack((String) null);
        unableToConnectFragmentTransaction.commit();
    }

    /**
     * Creates the negotiation input fragment from the current conversation, its ad and profile,
     * the chat extras (or an empty set) and the select-from value. It then registers this fragment
     * for all of the input fragment's listeners.
     */
    private void setupInputFragment() {
        Extras tempChatExtras = new Extras.Builder().build();
        if (chatExtras != null) {
            tempChatExtras = chatExtras;
        }
        chatInputController = NegotiationFragment.newInstance(presenter.getConversation(), presenter.getConversation().getCurrentAd(), presenter.getConversation().getProfile(), tempChatExtras, selectFrom);
        FragmentTransaction inputFragmentTransaction = getChildFragmentManager().beginTransaction();
        inputFragmentTransaction.replace(R.id.fl_container, chatInputController);
        inputFragmentTransaction.commit();
        chatInputController.setTabClickListener(this);
        chatInputController.setNegotiationListener(this);
        chatInputController.setChatInputViewListener(this);
        chatInputController.setMakeOfferListener(this);
        chatInputController.setChatStateListener(this);
        chatInputController.setChatInputListener(this);
    }

    /**
     * Attaches the adapter with this fragment as both its action listener and its holder listener.
     * Change animations are turned off so that replaced messages redraw in place without a
     * cross-fade.
     */
    private void setupMessagesList() {
        counterView.bringToFront();
        messageAdapter.setActionListener(this);
        messageAdapter.setHolderListener(this);
        messagesList.setAdapter(messageAdapter);
        ((SimpleItemAnimator) messagesList.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void handleBlockClick() {
        if (presenter.getConversation() != null) {
            // If user is currently blocked, show unblock dialog directly
            if (presenter.isUserBlocked()) {
                showUnblockDialog();
            } else {
                // If user is not blocked, show block confirmation dialog
                showBlockConfirmDialog();
            }
        } else {
            // Show error message if conversation is null
            Toast.makeText(getActivity(), R.string.ragnarok_no_active_conversation, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Blocks the counterpart when the user confirms. Inside the callback, the code checks again
     * that the user is not already blocked and that both the device and the account are online.
     */
    private void showBlockConfirmDialog() {
        BlockConversationDialog dialog = BlockConversationDialog.newInstance(presenter.getConversation());
        dialog.setListener(() -> {
            if (NetworkUtils.isConnected(getActivity()) && presenter.isAccountOnline()) {
                if (!presenter.isUserBlocked()) {
                    presenter.blockUser(true);
                }
            } else {
                Toast.makeText(getActivity(), R.string.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), BlockConversationDialog.TAG);
    }

    /**
     * SMS is offered only when the feature check passes and the communication parameters allow SMS
     * to be shown.
     */
    private boolean canShowSms() {
        return FeatureCheck.isFeatureEnabled() && presenter.getCommunicationParam().isSmsVisibility();
    }

    private void handleDeleteChat() {
        if (presenter.getConversation() != null) {
            showDeleteChatDialog();
        }
    }

    /**
     * Returns an empty string when there is no meeting invite, so tracking always gets a value
     * that is not null.
     */
    private String getMeetingBookingId() {
        String bookingId = "";
        MeetingInvite meetingInvite = presenter.getConversation().getMeetingInvite();
        if (meetingInvite != null) {
            bookingId = meetingInvite.getBookingId();
        }
        return bookingId;
    }

    /**
     * Joins date and time with an underscore; for example, date "D" and time "T" give "D_T". It
     * needs a meeting invite to exist, which its tracking callers check first.
     */
    private String getMeetingDateTime() {
        return getConversation().getMeetingInvite().getDate() + "_" + getConversation().getMeetingInvite().getTime();
    }

    private Message getLatestMessage() {
        return messageAdapter.getLastMessage();
    }

    private LinearLayoutManager createLayoutManager() {
        return new ChatRecyleViewLinearLayoutManager(getActivity());
    }

    /**
     * Chooses what the toolbar meeting icon opens. With no invite it returns DEFAULT. Pending,
     * accepted or rescheduled meetings get MODIFY_MEETING. Rejected, cancelled, done and not-done
     * meetings get REINITIATE_MEETING. Any other status gets DEFAULT.
     */
    private MeetingsAction getMeetingActionForExisting() {
        MeetingsAction action;
        if (getConversation().getMeetingInvite() == null) {
            return MeetingsAction.DEFAULT;
        }
        switch (getConversation().getMeetingInvite().getMeetingInviteStatus()) {
            case PENDING:
            case ACCEPTED:
            case RESCHEDULED:
                action = MeetingsAction.MODIFY_MEETING;
                break;
            case REJECTED:
            case OLX_CANCELLED:
                action = MeetingsAction.REINITIATE_MEETING;
                break;
            case NOT_DONE:
            case DONE:
                action = MeetingsAction.REINITIATE_MEETING;
                break;
            default:
                action = MeetingsAction.DEFAULT;
                break;

        }
        return action;
    }

    /**
     * Converts the invite status, and who requested or cancelled the meeting, into a tracking
     * label. For example, a PENDING invite requested by the current user gives "meeting_sent", and
     * one requested by the other party gives "meeting_received". Statuses not listed give an empty
     * string. The invite must not be null.
     */
    private String getMeetingStatusForTracking() {
        String meetingStatus = "";
        MeetingInvite meetingInvite = getConversation().getMeetingInvite();
        if (meetingInvite.getMeetingInviteStatus() == Constants.MeetingInviteStatus.PENDING &&
                meetingInvite.getRequestedBy().equals(userSession.getUserId())) {
            meetingStatus = "meeting_sent";
        } else if (meetingInvite.getMeetingInviteStatus() == Constants.MeetingInviteStatus.PENDING &&
                !meetingInvite.getRequestedBy().equals(userSession.getUserId())) {
            meetingStatus = "meeting_received";
        } else if (meetingInvite.getMeetingInviteStatus() == Constants.MeetingInviteStatus.REJECTED &&
                meetingInvite.getCancelledBy().equals(userSession.getUserId())) {
            meetingStatus = "you";
        } else if (meetingInvite.getMeetingInviteStatus() == Constants.MeetingInviteStatus.REJECTED &&
                !meetingInvite.getCancelledBy().equals(userSession.getUserId())) {
            meetingStatus = "someone_else";
        } else if (meetingInvite.getMeetingInviteStatus() == Constants.MeetingInviteStatus.OLX_CANCELLED) {
            meetingStatus = "acme";
        } else if (meetingInvite.getMeetingInviteStatus() == Constants.MeetingInviteStatus.ACCEPTED) {
            meetingStatus = "confirmed";
        } else if (meetingInvite.getMeetingInviteStatus() == Constants.MeetingInviteStatus.NOT_DONE) {
            meetingStatus = "not_done";
        } else if (meetingInvite.getMeetingInviteStatus() == Constants.MeetingInviteStatus.DONE) {
            meetingStatus = "done";
        }
        return meetingStatus;
    }

    /**
     * The tracking label is "B2C" when the presenter's B2C meeting check passes and "C2C"
     * otherwise.
     */
    private String getChatType() {
        String message;
        if (presenter.isB2CMeetingEnabled()) {
            message = "B2C";
        } else {
            message = "C2C";
        }
        return message;
    }

    /**
     * Chooses what the setup-meeting CTA opens. No invite, or an invite that was not initiated,
     * rejected or cancelled, starts a new setup. Any other status means a meeting is in progress,
     * so it opens MODIFY_MEETING.
     */
    private MeetingsAction getMeetingActionForSetup() {
        MeetingsAction action;
        MeetingInvite meetingInvite = getConversation().getMeetingInvite();
        if (meetingInvite == null) {
            return MeetingsAction.SETUP_MEETING;
        }
        switch (meetingInvite.getMeetingInviteStatus()) {
            case NOT_INITIATED:
            case REJECTED:
            case OLX_CANCELLED:
            case B2C_CANCELLED_BUYER:
                action = MeetingsAction.SETUP_MEETING;
                break;
            default:
                action = MeetingsAction.MODIFY_MEETING;
                break;

        }
        return action;
    }
    /**
     * Does nothing when the counterpart is blocked, because isVoiceRecording shows the unblock
     * dialog and returns true. Otherwise it dials the number and records a call message in the
     * chat.
     */
    private void makeCall(String phoneNumber) {
        if(isVoiceRecording())
            return;
        chatUtilsManager.dialNumber(getContext(), phoneNumber);
        String message = getString(R.string.ragnarok_chat_call_messages_body);
        presenter.sendCallMessage(message, null, userSession.getUserName());
    }

    private List<Message> getAllMessages() {
        return messageAdapter.getMessages();
    }

    /**
     * The bundle must carry "conversationExtra" as conversation JSON. It may also carry the
     * experiment variant, select-from, extras and "messagePosition" keys that onCreate and the
     * scroll code read.
     */
    public static ChatFragment newInstance(Bundle bundle) {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Converts the invite status into the position label used by reinitiate tracking. Statuses
     * other than rejected, accepted, not done and done give an empty string. The invite must not
     * be null.
     */
    private String getUnreadPosition() {
        Constants.MeetingInviteStatus status = getConversation().getMeetingInvite().getMeetingInviteStatus();
        String position;
        if (status == Constants.MeetingInviteStatus.REJECTED) {
            position = "cancelled";
        } else if (status == Constants.MeetingInviteStatus.ACCEPTED) {
            position = "confirmed";
        } else if (status == Constants.MeetingInviteStatus.NOT_DONE) {
            position = "not_done";
        } else if (status == Constants.MeetingInviteStatus.DONE) {
            position = "done";
        } else {
            position = "";
        }
        return position;

    }

    /**
     * Both scroll helpers do nothing while the adapter or list is missing or the list is empty.
     * This one animates to the last item, and scrollToBottom jumps there without animation.
     */
    private void smoothScrollToBottom() {
        if (messageAdapter != null && messageAdapter.getItemCount() > 0 && messagesList != null) {
            messagesList.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    private void scrollToBottom() {
        if (messageAdapter != null && messageAdapter.getItemCount() > 0 && messagesList != null) {
            messagesList.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Acts on the phone state: callable states ask the presenter to contact the user by call, a
     * pending request shows an information dialog (only while attached), and a rejected request
     * shows a snackbar. Any other state does nothing.
     */
    private void handleCallAction() {
        switch (presenter.getCommunicationParam().getPhoneNumberState()) {
            case AUTOMATED_PHONE_DETECT:
            case PHONE_REQUEST_ACCEPTED:
            case NORMAL_CALL:
                presenter.contactUser(Constants.MessageType.CALL);
                break;
            case PHONE_REQUEST_PENDING:
                if (!isAdded()) return;
                DialogHelper.showAlertDialog(getActivity(), getString(R.string.ragnarok_phone_request_pending_title), getString(R.string.ragnarok_phone_request_pending_message), null, getString(R.string.ragnarok_text_ok), null, null, true);
                break;
            case PHONE_REQUEST_REJECTED:
                SnackbarUtils.showSnackbar(messagesList, R.string.ragnarok_phone_request_rejected_info_message, 0);
                break;
        }
    }

    /**
     * Takes each extras object out of the arguments and removes its key, so the extras apply only
     * once even though the arguments bundle lasts across recreation. The presenter always receives
     * both values, and either can be null.
     */
    private void readExtrasFromArguments() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("chat_extras")) {
            chatExtras = (Extras) bundle.getSerializable("chat_extras");
            bundle.remove("chat_extras");
        }
        if (bundle != null && bundle.containsKey("message_extras")) {
            messageExtras = (Extras) bundle.getSerializable("message_extras");
            bundle.remove("message_extras");
        }
        presenter.setExtras(chatExtras, messageExtras);
    }

    /**
     * Acts only when the reply preview is visible. The CTA is restored before replyMessage is
     * cleared, because restoreReplyCta reads that field. The input fragment is then told there is
     * no reply target.
     */
    private void hideReplyMessage() {
        if (ragnarokReplyMessageView != null && ragnarokReplyMessageView.getVisibility() == View.VISIBLE) {
            ragnarokReplyMessageView.setVisibility(View.GONE);
            restoreReplyCta();
            replyMessage = null;
            isReplying = false;
            if (chatInputController != null) {
                chatInputController.onMessageSent(null, false);
            }
        }
    }

    /**
     * Only the bottom padding changes. Callers use it to keep the last messages above the sheet or
     * input area.
     */
    private void setMessagesBottomPadding(int bottomPadding) {
        if (messagesList != null) {
            messagesList.setPadding(0, 0, 0, bottomPadding);
            messagesList.requestLayout();
        }
    }

    private void refreshOptionsMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Scrolls so that the first unread message sits near the top of the list. It returns early
     * when there are no unread messages, when the visible span already covers them, or when
     * nothing has been laid out yet.
     */
    private void scrollToUnreadPosition(final int unreadPosition) {
        if (messagesList != null && messagesList.getLayoutManager() instanceof ChatRecyleViewLinearLayoutManager) {
            ChatRecyleViewLinearLayoutManager mLayoutManager = (ChatRecyleViewLinearLayoutManager) messagesList.getLayoutManager();
            int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            View topView = mLayoutManager.getChildAt(0);
            if (unreadPosition <= 0 || (lastVisibleItem - firstVisibleItem) > unreadPosition || topView == null) {
                return;
            }
            // Counts back from the last item and clamps at the first item. For example, 20 items
            // with 5 unread gives 19 - 5 = 14, and 20 items with 30 unread gives 19 - 19 = 0.
            int unreadItemPosition = messageAdapter.getItemCount() - 1 - (messageAdapter.getItemCount() - 1 < unreadPosition ? messageAdapter.getItemCount() - 1 : unreadPosition);
            View viewHolder = topView;
            // The offset defaults to the top of the first child. If a child exists at that index,
            // its height is used instead.
            int height = viewHolder.getTop();
            View unreadChild = mLayoutManager.getChildAt(unreadItemPosition);
            if (unreadChild != null) {
                height = unreadChild.getHeight();
            }
            if (messageAdapter.getItemCount() > 0) {
                mLayoutManager.scrollToPositionWithOffset(unreadItemPosition, height);
                // Shows the new-messages counter when the last visible item is more than three
                // items before the end. For example, with 20 items, a last visible item of 14 is
                // less than 17, so the counter is shown.
                if (lastVisibleItem < messageAdapter.getItemCount() - 3) {
                    counterView.show();
                }
            }
        }
    }

    /**
     * When the offer is a counter offer, tracks the seller's amount; otherwise it tracks the
     * buyer's amount. The quality tag is computed from the same amount, which must parse as a
     * long.
     */
    private void trackOfferResponse() {
        if (getConversation().getOffer().getStatus() == Constants.OfferStatus.COUNTER_OFFER) {
            final String sellerOffer = getConversation().getOffer().getSellerOffer();
            String offerCategoryTag = getOfferQualityTag(Long.parseLong(sellerOffer));
            dataRepository.trackLetsGoAheadClick(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "chat", trackingUtil.getCurrentUserStatus(getConversation().getCurrentAd(), xmppService), sellerOffer, getConversation().getCurrentAd().getRawPrice(), offerCategoryTag);
        } else {
            final String buyerOffer = getConversation().getOffer().getBuyerOffer();
            String offerCategoryTag = getOfferQualityTag(Long.parseLong(buyerOffer));
            dataRepository.trackLetsGoAheadClick(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "chat", trackingUtil.getCurrentUserStatus(getConversation().getCurrentAd(), xmppService), buyerOffer, getConversation().getCurrentAd().getRawPrice(), offerCategoryTag);
        }
    }

    private void setSheetState(int sheetState) {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(sheetState);
        }
    }

    /**
     * Tracks the buyer's offer while no seller offer exists, and the seller's offer once one does.
     */
    private void trackLetsMeetOffer() {
        if (getConversation().getOffer().getSellerOffer().isEmpty()) {
            dataRepository.trackDealDoneMeet(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "chat", trackingUtil.getCurrentUserStatus(getConversation().getCurrentAd(), xmppService), getConversation().getOffer().getBuyerOffer(), getConversation().getCurrentAd().getRawPrice());
        } else {
            dataRepository.trackDealDoneMeet(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "chat", trackingUtil.getCurrentUserStatus(getConversation().getCurrentAd(), xmppService), getConversation().getOffer().getSellerOffer(), getConversation().getCurrentAd().getRawPrice());
        }
    }

    /**
     * When the sheet is expanded, the list is padded by the peek height and jumps to the bottom so
     * the newest message stays visible. In any other state, the padding falls back to the standard
     * bottom margin.
     */
    private void adjustForSheetState(int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            setMessagesBottomPadding(peekHeight);
            scrollToBottom();
        } else {
            setMessagesBottomPadding(getResources().getDimensionPixelOffset(R.dimen.margin_bottom_chat));
        }
    }

    private void openReportDialog() {
        ChatSdk.getINSTANCE().getUiEventHandler().openReport(getActivity().getSupportFragmentManager(), ScreenOrigin.CHAT_WINDOW, presenter.getConversation().getProfile().getId(), new HashMap<>());
    }

    /**
     * Runs from the delayed handler message. A "messagePosition" argument wins and is removed
     * after it is read, so it is used only once. Otherwise, the unread toast's position is used on
     * the first run only, and every other run goes to the bottom.
     */
    private void handleInitialScroll() {
        //Check the arguments for a requested message position
        if (getArguments().containsKey("messagePosition")) {
            //Retrieve the position and clean the arguments
            int messagePosition = getArguments().getInt("messagePosition");
            getArguments().remove("messagePosition");
            scrollToUnreadPosition(messagePosition);
        } else {
            //Otherwise, scroll to the unread position or the end of the list
            if (messageAdapter.getUnreadToast() != null && !initialScrollDone) {
                scrollToUnreadPosition(messageAdapter.getUnreadToast().getUnreadChatPosition());
            } else {
                scrollToBottom();
            }
        }
        initialScrollDone = true;
    }

    /**
     * Tracks a CTA tap from the offer flow with the buyer's offer while no seller offer exists,
     * and with the seller's offer once one does.
     */
    private void trackOfferAction(String typeOfAction) {
        if (getConversation().getOffer().getSellerOffer().isEmpty()) {
            dataRepository.trackDealDoneTalk(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), typeOfAction, "chat", trackingUtil.getCurrentUserStatus(getConversation().getCurrentAd(), xmppService), getConversation().getOffer().getBuyerOffer(), getConversation().getCurrentAd().getRawPrice());
        } else {
            dataRepository.trackDealDoneTalk(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), typeOfAction, "chat", trackingUtil.getCurrentUserStatus(getConversation().getCurrentAd(), xmppService), getConversation().getOffer().getSellerOffer(), getConversation().getCurrentAd().getRawPrice());
        }
    }

    private void trackChatOpen() {
        ChatAd currentAd = presenter.getConversation().getCurrentAd();
        String buyerId = trackingUtil.getBuyerId(currentAd, presenter.getConversation().getProfile());
        dataRepository.trackChatOpened(trackingUtil.getCurrentAdTrackingParameters(currentAd), buyerId);
    }

    /**
     * Hides the preview and restores the CTA but keeps replyMessage and isReplying. Text sends
     * still skip the reply, because getSelectedReplyMessage requires the preview to be visible.
     */
    @Override
    public void onReplyClose() {
        ragnarokReplyMessageView.setVisibility(View.GONE);
        if (replyMessage != null) {
            restoreReplyCta();
        }
    }

    /**
     * When the keyboard closes, the inventory card fades back in, the list jumps to the bottom and
     * any reply in progress is cancelled.
     */
    @Override
    protected void onKeyboardHidden() {
        fadeIn(ragnarokInventoryCardView);
        scrollToBottom();
        hideReplyMessage();
    }

    /**
     * When the keyboard opens, the inventory card fades out to leave room, and the list stays
     * pinned to the newest message.
     */
    @Override
    protected void onKeyboardShown() {
        fadeOut(ragnarokInventoryCardView);
        scrollToBottom();
    }

    public Conversation getConversation() {
        return presenter.getConversation();
    }

    @Override
    public void onCounterClick() {
        smoothScrollToBottom();
        dataRepository.tapChatScroll(presenter.getCurrentAdTrackingParameters());
    }

    /**
     * Returns the reply target only while its preview is shown. A closed preview therefore means
     * the next text message is sent without a quoted message.
     */
    Message getSelectedReplyMessage() {
        if (ragnarokReplyMessageView.getVisibility() == View.VISIBLE) {
            return replyMessage;
        } else {
            return null;
        }
    }

    public void showSafetyHelp() {
        chatUtilsManager.openGallery(getContext());
    }

    public void dismissO2OBanner() {
        presenter.updateShouldShowO2OBanner(false);
    }

    public void showHeaderTip() {
        chatUtilsManager.release();
    }

    /**
     * The delay lets the adapter finish applying new data before handleInitialScroll measures
     * positions.
     */
    public void scheduleScrollToBottom() {
        android.os.Message message = new android.os.Message();
        message.what = 1;
        android.os.Bundle bundle = new android.os.Bundle();
        message.setData(bundle);

        // A newer request replaces one that is still pending
        handler.removeMessages(1);
        handler.sendMessageDelayed(message, 100);
    }

    void showAttachPanel() {
        chatUtilsManager.onGalleryPermissionDenied();
    }

    void hideAttachPanel() {
        chatUtilsManager.onVoicePermissionDenied();
    }

    void showLocationPanel() {
        chatUtilsManager.onGalleryPermissionNeverAskAgain();
    }

    /**
     * Clears the reply target, resets the input fragment and gives the attachment helper a null
     * message context so the next attachment is not linked to the failed reply. isReplying is
     * passed through as it is.
     */
    @Override
    public void onAttachmentFailed() {
        replyMessage = null;
        chatInputController.onMessageSent(null, false);
        chatUtilsManager.setMessageContext(null, isReplying);

    }

    void hideLocationPanel() {
        chatUtilsManager.onVoicePermissionNeverAskAgain();
    }

    /**
     * Tracks the gallery or camera tap with the reply target's uuid, or an empty string when there
     * is no reply.
     */
    @Override
    public void onPickerClosed() {
        String messageUuid = replyMessage != null ? replyMessage.getUuid() : "";
        dataRepository.trackGalleryCameraTap(trackingUtil.getCurrentAdTrackingParameters(presenter.getConversation().getCurrentAd()), messageUuid);
    }

    /**
     * Starts a location share through canShareLocation and tracks the tap only when sharing was
     * allowed. The return value is that same permission result.
     */
    @Override
    public boolean canScrollUp() {
        boolean canShareLocation = canShareLocation((Extras) null);
        if (canShareLocation) {
            String messageUuid = replyMessage != null ? replyMessage.getUuid() : "";
            dataRepository.trackLocationTap(presenter.getCurrentAdTrackingParameters(), messageUuid);
        }
        return canShareLocation;
    }

    /**
     * An empty number ends in a connection-error toast. Otherwise SMS and CALL go to their
     * helpers, and any other message type is ignored.
     */
    @Override
    public void contactUserOnPhoneNoAvailable(Constants.MessageType messageType, String phoneNo) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(phoneNo)) {
            Toast.makeText(getActivity(), R.string.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
            return;
        }
        switch (messageType) {
            case SMS:
                sendSms(phoneNo);
                break;
            case CALL:
                makeCall(phoneNo);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUndoRequested() {
        dataRepository.tapChatImageDownload(presenter.getCurrentAdTrackingParameters());
    }

    @Override
    public void dismissIntervention(Extras extras) {
        presenter.dismissIntervention(extras);
    }

    @Override
    public void onDeclinePhoneRequest() {
        presenter.sendPhoneRequestRejectedMessage(getString(R.string.ragnarok_phone_request_rejected_message), null);
    }

    @Override
    public void onTextTyped(String text) {
    }

    @Override
    public void filteredMessageBasedOnType(List<Message> messages, int type) {
        // 1001 is the request code passed from onImageClick
        if (type == 1001) {
            presenter.convertImageMessageToImagePager(messages);
        }
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public Map<String, Object> getCurrentAdTrackingParameters() {
        return presenter.getCurrentAdTrackingParameters();
    }

    @Override
    public void onSelfPhoneNoFetchingFailed() {

    }

    @Override
    protected int getLayout() {
        return R.layout.ragnarok_fragment_chat;
    }

    public String getSellerMakeOfferResponseText() {
        return getString(R.string.ragnarok_seller_make_offer_message);
    }

    /**
     * Wires the screen after its views exist. The presenter receives this view first, because
     * later steps such as updateConversationState and onParentCreated read presenter state. The
     * layout manager is set before setupMessagesList attaches the adapter.
     */
    @Override
    protected void initializeViews() {
        presenter.setView(this);
        ragnarokInventoryCardView.setInventoryItemClickListener(this);
        showUnableToConnectFragment();
        interventionHandler.setListener(this);
        counterView.setOnChatCounterListener(this);
        chatUtilsManager.setView(this);
        chatUtilsManager.setResultListener(this);
        messagesList.setLayoutManager(createLayoutManager());
        updateConversationState();
        ragnarokReplyMessageView.setOnReplyCloseListener(this);
        messagesList.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Dragging the list hides the keyboard and collapses the sheet, so the
                        // user can read more messages. The sheet change runs only while attached,
                        // since it reads resources.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            ViewUtils.hideKeyboard(messagesList);
                            if (isAdded()) {
                                setSheetState(BottomSheetBehavior.STATE_COLLAPSED);
                                adjustForSheetState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // Shows the counter while more than three items sit below the visible
                        // window. For example, with 50 items, first 30 and 10 visible, 40 < 47
                        // shows it. With first 38, 48 is not below 47, so the counter hides and
                        // the adapter's item count is refreshed.
                        if (firstVisibleItem + visibleItemCount < totalItemCount - 3) {
                            counterView.show();
                        } else {
                            counterView.hide();
                            messageAdapter.updateItemCount();
                        }
                    }
                });
        tvDelete.setOnClickListener(v -> handleDeleteChat());
        setupMessagesList();
        presenter.onParentCreated();
        ragnarokInventoryCardView.setBaseInventoryCard(presenter.getConversation().getCurrentAd());
        registerLayoutListener();
        chatUtilsManager.openPicker();
        // The first touch anywhere on the root dismisses any pending CTA tooltips and tells the
        // presenter they were seen.
        rootLayout.setTouchListener(new TouchEventListener() {
            @Override
            public void onTouch(MotionEvent event) {
                if (pendingContactCtaNudge != null && pendingContactCtaNudge.second) {
                    presenter.setContactCTANudge();
                    Message message = pendingContactCtaNudge.first;
                    message.setContactCTATooTipShown(true);
                    messageAdapter.replaceMessage(message);
                    pendingContactCtaNudge = null;
                }
                if (pendingOfferCtaNudge != null && pendingOfferCtaNudge.second) {
                    presenter.setOfferMessageCTANudge();
                    Message message = pendingOfferCtaNudge.first;
                    message.setOfferTooTipShown(true);
                    messageAdapter.replaceMessage(message);
                    pendingOfferCtaNudge = null;
                }
            }
        });
        // Shows the sell-instantly dialog only when the presenter allows it for this conversation
        // and the logged-in user. The price range is shown as symbol plus amount; for example, "$"
        // with a minimum of 100 gives "$ 100".
        String loggedInUserId = ChatSdk.getINSTANCE().getUserStatusListener().getUserAccount().getUserId();
        if (presenter.shouldShowO2OUnlockOfferDialog(getConversation(), loggedInUserId)) {
            Price price = presenter.getRecommendedPrice();
            showO2ODialog(price.getCurrency().getSymbol() + " " + price.getMin(), price.getCurrency().getSymbol() + " " + price.getMax());
            presenter.trackO2OHeaderDialogShow();
        }
    }

    /**
     * Reports whether the fragment is currently resumed.
     */
    public boolean isStarted() {
        return super.isResumed();
    }

    /**
     * Starts an image share through canShareImage and tracks the gallery tap only when sharing was
     * allowed. The return value is that same permission result.
     */
    @Override
    public boolean canLoadMore() {
        boolean showSMS = canShareImage((Extras) null);
        if (showSMS) {
            String messageUuid = replyMessage != null ? replyMessage.getUuid() : "";
            dataRepository.trackGalleryTap(presenter.getCurrentAdTrackingParameters(), messageUuid);
        }
        return showSMS;
    }

    /**
     * Restores the list padding and container height to 42% of the screen and tracks that the
     * dialogue opened.
     */
    @Override
    public void onInputHidden() {
        setMessagesBottomPadding(peekHeight);
        llContainer.getLayoutParams().height = (int) (DimenUtils.getScreenHeight(getContext()) * 0.42);

        dataRepository.trackQcloudDialogueOpen(trackingUtil.getCurrentAdTrackingParameters(presenter.getConversation().getCurrentAd()), "conversation");

    }

    /**
     * Offers are allowed unless the counterpart is blocked, in which case the unblock dialog is
     * shown instead.
     */
    @Override
    public boolean makeOffer(Extras extras) {
        if (presenter.isUserBlocked()) {
            showUnblockDialog();
            return false;
        }
        return true;
    }

    @Override
    public void newAutoReplyMessageId(String messageId) {
        messageAdapter.setHighlightedUuid(messageId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        chatUtilsManager.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * The host activity must implement ConversationListener, AdActionListener and
     * ChatVisibilityListener and must be a ChatActivity; otherwise these casts throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        conversationListener = (ConversationListener) activity;
        chatActivity = (ChatActivity) activity;
        adActionListener = (AdActionListener) activity;
        visibilityListener = (ChatVisibilityListener) activity;
    }

    @Override
    public void onAutoReplyUpdated(UserPreferences userPreferences, boolean success) {
        // Timestamps follow the auto-reply setting that comes back from the update, whether or not
        // the update succeeded.
        messageAdapter.setShowTimestamps(userPreferences.autoReplyOn);
    }

    /**
     * Passes the back press to the input fragment when there is one and tracks it. It always
     * returns false.
     */
    public boolean onBackPressed() {
        if (chatInputController != null) {
            chatInputController.onBackPressed();
        }
        dataRepository.trackBackButtonPressed(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "chat");
        return false;
    }

    /**
     * The bottom sheet is built only here, once the ad has loaded. The list is then shown, the
     * sheet expanded and padded, the inventory card filled, and a scroll to the unread position or
     * bottom scheduled.
     */
    @Override
    public void onChatAdSuccess(ChatAd currentAd) {
        setupBottomSheet();
        messagesList.setVisibility(View.VISIBLE);
        setSheetState(BottomSheetBehavior.STATE_EXPANDED);
        adjustForSheetState(BottomSheetBehavior.STATE_EXPANDED);
        ragnarokInventoryCardView.setBaseInventoryCard(currentAd);
        scheduleScrollToBottom();
    }

    @Override
    public void onChatUserAdFailure() {
        messagesList.setVisibility(View.VISIBLE);
    }

    /**
     * Tells the host about the new conversation, redraws every message, and refreshes the expiry
     * banner, the toolbar menu and the inventory card.
     */
    @Override
    public void onConversationUpdated() {
        if (conversationListener != null) {
            conversationListener.onConversationChanged(presenter.getConversation());
        }
        messageAdapter.notifyDataSetChanged();
        updateConversationState();
        refreshOptionsMenu();
        ragnarokInventoryCardView.setBaseInventoryCard(presenter.getConversation().getCurrentAd());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected before anything below calls the presenter.
        getNetComponent().inject(this);

        UnreadToast unreadToast = null;
        Conversation conversation = null;

        // A fresh start parses the conversation JSON from the arguments and reads the experiment
        // variant and select-from values. A recreation uses the serialized conversation and unread
        // toast from the saved state instead.
        if (savedInstanceState == null) {
            String jsonDataSource = getArguments().getString("conversationExtra");
            conversation = JsonUtils.getGson().fromJson(jsonDataSource, Conversation.class);
            experimentVariant = getArguments().getString("experiment_variant");
            selectFrom = getArguments().getString("select_from");
        } else {
            conversation = (Conversation) savedInstanceState.getSerializable("currentConversation");
            unreadToast = (UnreadToast) savedInstanceState.getSerializable("unread_toast");
        }

        setHasOptionsMenu(true);
        userSession = ChatSdk.getINSTANCE().getUserStatusListener().getUserAccount();
        // The adapter is built with the restored unread toast (null on a fresh start), the audio
        // player and the communication parameters. It must exist before readExtrasFromArguments
        // and the view setup run.
        messageAdapter = new MessageAdapter(getContext(), conversation, userSession, unreadToast, chatSessionManager, presenter.getCommunicationParam());
        presenter.setConversation(conversation);

        readExtrasFromArguments();
    }

    /**
     * Inflates the report menu and tints every item icon and the toolbar overflow icon with the
     * toolbar text color.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.ragnarok_menu_report_chat, menu);
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                DrawableUtils.tintDrawable(getContext(), drawable, R.color.toolbar_text);
            }
        }
        if (chatActivity.getToolbar() != null && chatActivity.getToolbar().getOverflowIcon() != null) {
            DrawableUtils.tintDrawable(getContext(), chatActivity.getToolbar().getOverflowIcon(), R.color.toolbar_text);
        }
    }

    /**
     * Stops the presenter and removes the layout listener before the view goes away, then tells
     * the host the chat has closed.
     */
    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        unregisterLayoutListener();
        visibilityListener.onChatClosed();
        super.onDestroyView();
    }

    /**
     * Clears the host listener and the attachment helper. setChatStatus checks
     * conversationListener for null, so status updates that arrive after detach are ignored.
     */
    @Override
    public void onDetach() {
        conversationListener = null;
        chatUtilsManager = null;
        super.onDetach();
    }

    @Override
    public void onFeaturesListUpdated() {
        refreshOptionsMenu();
        refreshAutoReply();
    }

    @Override
    public void onMessageSentSuccessfully(Constants.MessageType messageType) {
        messageAdapter.refreshUnreadToast();
    }

    /**
     * Each toolbar item goes to its own flow. Call and SMS are gated by the blocked check, and the
     * safety-tip item also refreshes the menu. The super result is always returned.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_meeting) {
            //Start the meeting flow
            trackMeetingTap("", "meeting_icon");
            startMeetingFlow(getMeetingActionForExisting(), "meeting_icon", MessageCTAAction.MEETING_ICON);
        } else if (id == R.id.menu_action_call) {
            callWithSource("top_bar");
        } else if (id == R.id.menu_delete) {
            handleDeleteChat();
        } else if (id == R.id.menu_block) {
            handleBlockClick();
        } else if (id == R.id.menu_report) {
            openReportDialog();
        } else if (id == R.id.menu_sms) {
            if (!isVoiceRecording()) {
                presenter.contactUser(Constants.MessageType.SMS);
            }
        } else if (id == R.id.action_contextual_tips_toggle) {
            presenter.onToggleContextualTipsClick();
        } else if (id == R.id.menu_safety_tip) {
            String safetyTipsCTA = getString(R.string.ragnarok_first_time_user_safety_cta_chat);
            SafetyTipBottomSheetDialog.show(getChildFragmentManager(), safetyTipsCTA, "chat_messaging", "tooltip");
            refreshOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses audio playback and stops the presenter. onResume starts the presenter again and
     * refreshes the menu.
     */
    @Override
    public void onPause() {
        super.onPause();
        chatSessionManager.pause();
        presenter.stop();
    }

    /**
     * Sets the visibility, icon and title of each item from the current presenter state every time
     * the menu is invalidated. The block item's title switches between block and unblock, and the
     * contextual-tips title reflects the user's current preference.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem meetingItem = menu.findItem(R.id.menu_meeting);
        MenuItem menuCall = menu.findItem(R.id.menu_action_call);
        MenuItem menuSMS = menu.findItem(R.id.menu_sms);
        MenuItem menuBlock = menu.findItem(R.id.menu_block);
        menu.findItem(R.id.menu_report);
        MenuItem menuDelete = menu.findItem(R.id.menu_delete);
        MenuItem contextualTipsItem = menu.findItem(R.id.action_contextual_tips_toggle);
        boolean isDeleteEnabled = presenter.canShowDelete();
        boolean isContextualTipEnabled = presenter.canShowSafetyTips();
        updatePhoneMenuItem(menuCall);
        updateMeetingMenuItem(meetingItem);
        boolean isSMSVisible = canShowSms();
        menuSMS.setVisible(isSMSVisible);
        if (isSMSVisible) {
            menuSMS.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            menuSMS.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        menuBlock.setTitle(presenter.isUserBlocked() ? R.string.ragnarok_unblock_user : R.string.ragnarok_block_user);

        menuDelete.setVisible(isDeleteEnabled);

        contextualTipsItem.setVisible(isContextualTipEnabled);
        if (isContextualTipEnabled) {
            contextualTipsItem.setTitle(getString(presenter.getUserPreferences().contextualTipsDisabled ? R.string.ragnarok_chat_contextual_tips_enable : R.string.ragnarok_chat_contextual_tips_disable));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ChatFragmentPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        refreshOptionsMenu();
    }

    /**
     * The conversation and unread toast saved here are the values onCreate reads back after
     * recreation.
     */
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("currentConversation", presenter.getConversation());
        bundle.putSerializable("unread_toast", messageAdapter.getUnreadToast());
    }

    @Override
    public void onSelfPhoneNoAvailable() {
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSendingMessageFailed(Throwable e, Constants.MessageType messageType) {
        // Only a failed phone-request-accepted message shows feedback; other failure types are
        // silently ignored here.
        switch (messageType) {
            case PHONE_REQUEST_ACCEPTED:
                Toast.makeText(getContext(), R.string.ragnarok_something_went_wrong, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onSendingMessageToBlockedUser() {
        showUnblockDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Dismisses the progress dialog first. On success, sends the phone-request message; on
     * failure, shows a generic error.
     */
    @Override
    public void onUserDetailsUpdated(boolean success) {
        DialogHelper.dismissProgress(getActivity());
        if (success) {
            presenter.sendPhoneRequestMessage(getString(R.string.ragnarok_phone_request_message), null);
        } else {
            Toast.makeText(getContext(), R.string.ragnarok_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUserPreferencesUpdateFailure(boolean isConnectionError) {
        Toast.makeText(getContext(), isConnectionError ? R.string.ragnarok_connection_error_title : R.string.ragnarok_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserPreferencesUpdated(UserPreferences userPreferences, boolean success) {
        if (success) {
            int message = userPreferences.contextualTipsDisabled ? R.string.ragnarok_chat_contextual_tips_disable_success : R.string.ragnarok_chat_contextual_tips_enable_success;
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
        refreshOptionsMenu();
    }

    @Override
    public void onSharePhoneNumber() {
        presenter.constructAndSendPhoneRequestAcceptedMessage(getString(R.string.ragnarok_phone_request_accepted_message), null);
    }

    @Override
    public void refreshPhoneSMSVisibility() {
        refreshOptionsMenu();
        if (presenter.shouldShowMeetingTooltip())
            showMeetingTooltipIfNeeded();
    }

    @Override
    public void resolveAction(Intervention intervention, InterventionMetadata metadata, Action action) {
        interventionHandler.handleAction(intervention, metadata, action);
    }

    @Override
    public void onInventoryItemClick() {
        onAdHeaderClicked(ragnarokInventoryCardView, getConversation().getCurrentAd().getId());
    }

    /**
     * Status 1 shows the typing text, 2 the online text and 3 a formatted last-seen time; any
     * other value clears the status. Nothing happens once the host listener has been cleared in
     * onDetach.
     */
    @Override
    public void setChatStatus(ChatStatus chatStatus) {
        if (conversationListener == null) return;
        String status;
        switch (chatStatus.status) {
            case 1:
                status = getString(R.string.ragnarok_contact_is_typing);
                break;
            case 2:
                status = getString(R.string.ragnarok_user_online);
                break;
            case 3:
                status = lastSeenFormatter.lastSeen(false, chatStatus.lastSeenTimestamp);
                break;
            default:
                status = "";
                break;
        }
        conversationListener.setChatStatusText(status);

    }

    /**
     * The gallery opens at the tapped image's position when the pending message is an
     * ImageMessage, and at the first image otherwise.
     */
    @Override
    public void setImagesInPager(List<PagerImage> multiMediaMessage) {
        final int position;
        if (pendingImageMessage instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) pendingImageMessage;
            position = presenter.getSelectedImagePosition(imageMessage.getUrl(), multiMediaMessage);
        } else {
            position = 0;
        }
        Bundle inputArguments = createImageBundle(multiMediaMessage, position);
        Intent intent = ChatSdk.getINSTANCE().getIntentFactory().getGalleryIntent(getContext(), inputArguments);
        startActivity(intent);
    }

    @Override
    public void setMessageText(String message) {
        TextUtils.isEmpty(message);
    }

    /**
     * set the content of chat screen
     */
    @Override
    public void showContent(List<Message> messages) {
        // An empty list gets a placeholder message of type 8 carrying the item id, so the adapter
        // still has a row to show. This inserts into the passed list, so it must be mutable.
        if (messages.isEmpty()) {
            Message emptyMessage = new MessageBuilder()
                    .setType(8)
                    .setItemId(String.valueOf(getConversation().getItemId())).build();
            messages.add(0, emptyMessage);
        }
        messageAdapter.updateMessages(messages);
        messageAdapter.setConversation(presenter.getConversation());
        // After the data is replaced, the adapter receives the current conversation, the CTA limit
        // and the offer-actions flag, and then a scroll is scheduled.
        messageAdapter.setLoadedCount(presenter.getMessageCTALimit());
        messageAdapter.setOfferActionsEnabled(presenter.isPhoneCallVisible());
        scheduleScrollToBottom();
    }

    @Override
    public void showSafetyTips() {
        String safetyTipsCTA = getString(R.string.ragnarok_first_time_user_safety_cta_chat);
        SafetyTipBottomSheetDialog.show(getChildFragmentManager(), safetyTipsCTA, "chat_messaging", "chat");
    }

    @Override
    public void onCallContact(final String phoneNumber) {
        makeCall(phoneNumber);
    }

    @Override
    public void onChatOpenedTab() {
        // Expands the sheet only when it is collapsed, so other states are left alone.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            setSheetState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void updateUserBlockedStatus(boolean blocked, boolean showToast) {
        if (showToast) {
            Toast.makeText(getContext(), blocked ? R.string.ragnarok_block_success : R.string.ragnarok_unblock_success, Toast.LENGTH_SHORT).show();
        }
        refreshOptionsMenu();
    }

    @Override
    public void onInterventionUnavailable() {
        final int margin = getResources().getDimensionPixelOffset(R.dimen.module_small);
        messagesList.setPadding(0, 0, 0, margin);
    }

    /**
     * For the seller, the call item appears only in the accepted or automatically detected phone
     * states, and only when a counterpart number exists.
     */
    private void updateSellerPhoneMenuItem(MenuItem menuCall) {
        switch (presenter.getCommunicationParam().getPhoneNumberState()) {
            case PHONE_REQUEST_ACCEPTED:
            case AUTOMATED_PHONE_DETECT:
                if (org.apache.commons.lang3.StringUtils.isEmpty(presenter.getCommunicationParam().getCounterPartphoneNumber())) {
                    menuCall.setVisible(false);
                } else {
                    menuCall.setVisible(true);
                    menuCall.setIcon(DrawableUtils.getDrawable(this.getContext(), R.drawable.ragnarok_ic_call));
                    DrawableUtils.tintDrawable(this.getContext(), menuCall.getIcon(), R.color.toolbar_text);
                }
                break;
            default:
                menuCall.setVisible(false);
                break;
        }
    }

    /**
     * The icon always follows the meeting status. Visibility checks the dealer-on-own-ad case
     * first, which hides the item even when B2C meetings are enabled. After that, B2C meetings or
     * the presenter's meeting-icon check show it.
     */
    private void updateMeetingMenuItem(MenuItem meetingItem) {
        updateMeetingIcon(meetingItem, presenter.getMeetingStatus());
        if (ChatSdk.getINSTANCE().getUserStatusListener().getUserAccount().isDealer() && presenter.isOwnAd()) {
            meetingItem.setVisible(false);
        } else if (presenter.isB2CMeetingEnabled()) {
            meetingItem.setVisible(true);
        } else if (presenter.shouldShowMeetingIcon()) {
            meetingItem.setVisible(true);
        } else {
            meetingItem.setVisible(false);
        }
    }

    /**
     * Waits 400 ms before showing the preview, then switches the input to the chat tab and fades
     * the preview in. The preview's side depends on whether the current user is the buyer for the
     * ad's seller.
     */
    private void showReplyPreview(Message replyMessage) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ragnarokReplyMessageView.setReplyMessage(replyMessage.getMessage(), xmppService.isCurrentUserBuyer(getConversation().getCurrentAd().getSellerId()));

                if (chatInputController != null) {
                    chatInputController.onChatTabRequested();
                }
                fadeIn(ragnarokReplyMessageView);
            }
        }, 400);
    }

    private void trackMeetingTap(final String isConfirmed, final String source) {
        ChatAd chatAd = presenter.getConversation().getCurrentAd();
        dataRepository.trackChatMeetingTap(trackingUtil.getCurrentAdTrackingParameters(chatAd), trackingUtil.getBuyerId(chatAd, presenter.getConversation().getProfile()), source, getMeetingBookingId(), isConfirmed, getChatType(), trackingUtil.getMeetingFlowType(getConversation(), userSession.getUserId()));
    }

    /**
     * Puts the formatted price range into the dialog title. Unlock asks the host to show the
     * unlock-offer flow; both choices are tracked.
     */
    private void showO2ODialog(String minPrice, String maxPrice) {
        String title = String.format(getResources().getString(R.string.ragnarok_sell_instantly_dialog_title), minPrice, maxPrice);
        SellInstantlyDialog.SellInstantlyListener listener = new SellInstantlyDialog.SellInstantlyListener() {
            @Override
            public void onPositiveClicked() {
                adActionListener.showUnlockOffer(getConversation().getCurrentAd());
                presenter.trackO2OHeaderTabCTA("unlock_offer");
            }

            @Override
            public void onNegativeClicked() {
                presenter.trackO2OHeaderTabCTA("later");
            }
        };
        DialogHelper.showSellInstantlyDialog(getActivity(), title, listener, false);
    }

    /**
     * The meeting tracking helpers send an event only when an invite with a location id exists,
     * because they read the invite's date, time, location and booking id.
     */
    private void trackMeetingCtaClick(Message message) {
        if (getConversation().getMeetingInvite() != null && getConversation().getMeetingInvite().getLocation().getId() != null) {
            dataRepository.trackMeetingReinitiate(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), trackingUtil.getBuyerId(getConversation().getCurrentAd(), getConversation().getProfile()), getUnreadPosition(), getConversation().getCurrentAd().getSellerId(), message.getUuid(), getMeetingDateTime(), getConversation().getMeetingInvite().getLocation().getId(), getConversation().getMeetingInvite().getBookingId(), "chat_cta", getMeetingStatusForTracking());
        }
    }

    private void trackMeetingReject(Message message) {
        if (getConversation().getMeetingInvite() != null && getConversation().getMeetingInvite().getLocation().getId() != null) {
            String isOfferConfirmed = getMeetingStatusForTracking();
            dataRepository.trackMeetingRejectModify(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), trackingUtil.getBuyerId(getConversation().getCurrentAd(), getConversation().getProfile()), isOfferConfirmed, getConversation().getCurrentAd().getSellerId(), message.getUuid(), getMeetingDateTime(), getConversation().getMeetingInvite().getLocation().getId(), getConversation().getMeetingInvite().getBookingId(), "chat_cta");
        }
    }

    private void trackSystemTipClick(Message message) {
        dataRepository.trackContextualTipsTap(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), trackingUtil.getBuyerId(getConversation().getCurrentAd(), getConversation().getProfile()), message.getUuid(), message.getSystemTip().getId());
    }

    private void trackMeetingAcceptedFlow(Message message) {
        if (getConversation().getMeetingInvite() != null && getConversation().getMeetingInvite().getLocation().getId() != null) {
            String isOfferConfirmed = getMeetingStatusForTracking();
            dataRepository.trackMeetingAcceptClick(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), trackingUtil.getBuyerId(getConversation().getCurrentAd(), getConversation().getProfile()), isOfferConfirmed, getConversation().getCurrentAd().getSellerId(), message.getUuid(), getMeetingDateTime(), getConversation().getMeetingInvite().getLocation().getId(), getConversation().getMeetingInvite().getBookingId(), "chat_cta");
        }
    }

    private void showCopyMessageDialog(Message message) {
        CopyMessageDialog dialog = CopyMessageDialog.newInstance(message, presenter.getConversation().getCurrentAd());
        dialog.show(getActivity().getSupportFragmentManager(), CopyMessageDialog.TAG);
    }

    /**
     * Shows the input container and hides the expiry banner, or the other way around. When the
     * input is hidden, rlParent's margins are set to zero so the list fills the space.
     */
    private void setInputVisible(boolean canShow) {
        rlExpiry.setVisibility(canShow ? View.GONE : View.VISIBLE);
        llContainer.setVisibility(canShow ? View.VISIBLE : View.GONE);
        if (llContainer.getVisibility() == View.GONE) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) rlParent.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            rlParent.setLayoutParams(params);
        }
    }

    /**
     * Changes the message's REPLY CTAs in place and returns the same message, ready for the
     * adapter to redraw it. hideReplyCta does the reverse.
     */
    Message showReplyCta(Message message) {
        List<MessageCTA> suggestions = message.getMessageSuggestionCTAS();
        for (int index = 0; index < suggestions.size(); index++) {
            if (suggestions.get(index).getAction() == MessageCTAAction.REPLY) {
                suggestions.get(index).setVisible(true);
            }
        }
        return message;
    }

    /**
     * While the counter is visible and the latest message is hidden, the counter shows the
     * adapter's total minus the count passed in (for example, 25 - 22 gives "3"). Otherwise the
     * list catches up and scrolls to the bottom.
     */
    @Override
    public void onNewMessagesCount(int itemCount) {
        Message lastMessage = getLatestMessage();
        if (counterView.isCounterVisible() && lastMessage != null && MessageHelper2.isHidden(lastMessage)) {
            counterView.setUnreadCounter(String.valueOf(messageAdapter.getItemCount() - itemCount));
            messageAdapter.setLastSentDate(lastMessage.getSentDate());
        } else {
            messageAdapter.updateItemCount();
            smoothScrollToBottom();
        }
    }

    /**
     * Returns true and shows the unblock dialog when the counterpart is blocked, and false
     * otherwise. Callers treat true as a reason to stop the call, SMS or send action.
     */
    @Override
    public boolean isVoiceRecording() {
        if (presenter.isUserBlocked()) {
            showUnblockDialog();
            return true;
        }
        return false;
    }
    /**
     * Tracks the call source, then handles the call here only when the host cannot request a phone
     * number in the current phone state.
     */
    public void callWithSource(String source) {
        if (!isVoiceRecording()) {
            presenter.callActionTracking(source);
            if (!adActionListener.canRequestPhone(presenter.getCommunicationParam().getPhoneNumberState())) {
                handleCallAction();
            }
        }
    }

    public void setMeetingTooltipShown(boolean meetingTooltipShown) {
        presenter.setShouldShowMeetingTooltip(meetingTooltipShown);
    }

    @Override
    public void onCallAction(String source) {
        callWithSource(source);
    }

    /**
     * Pending and rescheduled meetings share the requested icon, rejected and cancelled meetings
     * share the cancelled icon, and every other status, including any unlisted one, uses the start
     * icon.
     */
    private void updateMeetingIcon(MenuItem meetingItem, Constants.MeetingInviteStatus meetingStatus) {
        switch (meetingStatus) {
            case PENDING:
                meetingItem.setIcon(DrawableUtils.getDrawable(this.getContext(), R.drawable.ragnarok_ic_meeting_requested));
                break;
            case REJECTED:
            case OLX_CANCELLED:
                meetingItem.setIcon(DrawableUtils.getDrawable(this.getContext(), R.drawable.ragnarok_ic_meeting_cancelled));
                break;
            case ACCEPTED:
                meetingItem.setIcon(DrawableUtils.getDrawable(this.getContext(), R.drawable.ragnarok_ic_meeting_confirmed));
                break;
            case RESCHEDULED:
                meetingItem.setIcon(DrawableUtils.getDrawable(this.getContext(), R.drawable.ragnarok_ic_meeting_requested));
                break;
            case B2C_CANCELLED_BUYER:
            case NOT_DONE:
            case DONE:
            case NOT_INITIATED:
            default:
                meetingItem.setIcon(DrawableUtils.getDrawable(this.getContext(), R.drawable.ragnarok_ic_meeting_start));
                break;
        }
    }

    /**
     * For the buyer, callable states show a call icon and request states show a request icon. A
     * rejected request keeps the request icon but tints it with the disabled color. Any other
     * state hides the item.
     */
    private void updateBuyerPhoneMenuItem(MenuItem menuCall) {
        switch (presenter.getCommunicationParam().getPhoneNumberState()) {
            case AUTOMATED_PHONE_DETECT:
            case PHONE_REQUEST_ACCEPTED:
            case NORMAL_CALL:
                menuCall.setVisible(true);
                menuCall.setIcon(DrawableUtils.getDrawable(this.getContext(), R.drawable.ragnarok_ic_call));
                DrawableUtils.tintDrawable(this.getContext(), menuCall.getIcon(), R.color.toolbar_text);
                break;
            case PHONE_REQUEST:
            case PHONE_REQUEST_PENDING:
                menuCall.setVisible(true);
                menuCall.setIcon(DrawableUtils.getDrawable(this.getContext(), R.drawable.ragnarok_ic_phone_request));
                DrawableUtils.tintDrawable(this.getContext(), menuCall.getIcon(), R.color.toolbar_text);
                break;
            case PHONE_REQUEST_REJECTED:
                menuCall.setVisible(true);
                menuCall.setIcon(DrawableUtils.getDrawable(this.getContext(), R.drawable.ragnarok_ic_phone_request));
                int accentColor = R.color.status_disabled;
                DrawableUtils.tintDrawable(this.getContext(), menuCall.getIcon(), accentColor);
                break;
            default:
                menuCall.setVisible(false);
                break;
        }
    }

    private void trackMeetingViewed(Message message) {
        if (getConversation().getMeetingInvite() != null && getConversation().getMeetingInvite().getLocation().getId() != null) {
            String isOfferConfirmed = getMeetingStatusForTracking();
            dataRepository.trackMeetingViewModify(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), trackingUtil.getBuyerId(getConversation().getCurrentAd(), getConversation().getProfile()), isOfferConfirmed, getConversation().getCurrentAd().getSellerId(), message.getUuid(), getMeetingDateTime(), getConversation().getMeetingInvite().getLocation().getId(), getConversation().getMeetingInvite().getBookingId(), "chat_cta");
        }
    }

    @Override
    public void onPhoneNumberClicked(String phoneNumber) {
        ChatSdk.getINSTANCE().getUiEventHandler().dialPhone(getContext(), phoneNumber);
    }

    @Override
    public void onPhoneCallRequested(String source) {
        callWithSource(source);
    }

    @Override
    public void onAutoReplyToggled(boolean actual) {
        if (!actual) {
            showAutoReplyToggleDialog();
        } else {
            presenter.onAutoReplyToggle(actual);
        }
    }

    private void trackSmartReply(Message message) {
        dataRepository.trackCustomReplyTap(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), message.getUuid(), ChatIds.stripDomainSuffix(message.getCounterPartId()), trackingUtil.getExperimentVariantForSmartReply(experimentProvider.shouldEnableFourthExperiment(), experimentProvider.shouldEnableFirstExperiment()), message.getMessage());
    }

    private void trackSystemTipShown(Message message) {
        dataRepository.trackContextualTipsLoad(trackingUtil.getBuyerId(getConversation().getCurrentAd(), getConversation().getProfile()), message.getUuid(), message.getSystemTip().getId());
    }

    /**
     * The listener is reset to null so that an earlier fadeOut listener on the same view's
     * animator cannot set the view to GONE after this fade-in.
     */
    private void fadeIn(final View fadeInView) {
        fadeInView.setAlpha(0.0f);
        fadeInView.setVisibility(View.VISIBLE);
        fadeInView.animate().alpha(1.0f).setDuration(300L).setListener(null);
    }

    /**
     * The view becomes GONE only when the fade finishes, so it keeps its space during the 300 ms
     * animation.
     */
    private void fadeOut(final View fadeOutView) {
        fadeOutView.animate().alpha(0.0f).setDuration(300L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fadeOutView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * The call item follows the seller rules on the user's own ad and the buyer rules otherwise.
     */
    private void updatePhoneMenuItem(MenuItem menuCall) {
        if (presenter.isOwnAd()) {
            updateSellerPhoneMenuItem(menuCall);
        } else {
            updateBuyerPhoneMenuItem(menuCall);
        }
    }

    @Override
    public void onDialCall(String source) {
        callWithSource(source);
    }

    /**
     * Clears any pending extras and asks for audio permission through the permissions helper.
     */
    @Override
    public void cancelVoiceRecording() {
        chatUtilsManager.setPendingExtras(null);
        ChatFragmentPermissions.requestAudioPermission(this);
    }

    /**
     * The container height is the offer peek dimension plus the new input height. For example, 200
     * + 150 gives 350 px, used for both the container height and the list's bottom padding.
     */
    @Override
    public void onInputHeightChanged(int newHeight) {
        int loadedMoreCount = getResources().getDimensionPixelSize(R.dimen.ragnarok_make_offer_peek_height) + newHeight;
        llContainer.getLayoutParams().height = loadedMoreCount;
        setMessagesBottomPadding(loadedMoreCount);
        llContainer.requestLayout();
    }

    /**
     * Ads posted by business users never open the meeting activity; for all other ads the flow
     * opens with the given action, source and CTA.
     */
    private void startMeetingFlow(MeetingsAction meetingsAction, String source, MessageCTAAction meetingsCtaAction) {
        if (!presenter.getConversation().getCurrentAd().isAdPostedByBusinessUser()) {
            Intent intent = ChatSdk.getINSTANCE().getIntentFactory().getMeetingIntent(requireContext(), presenter.getConversation(), meetingsAction, source, meetingsCtaAction);
            startActivity(intent);
        }
    }

    Message hideReplyCta(Message message) {
        List<MessageCTA> suggestions = message.getMessageSuggestionCTAS();
        for (int index = 0; index < suggestions.size(); index++) {
            if (suggestions.get(index).getAction() == MessageCTAAction.REPLY) {
                suggestions.get(index).setVisible(false);
            }
        }
        return message;
    }

    /**
     * Tracks the tap first. Non-dealers open the flow when the presenter says a meeting is valid
     * for this conversation. Dealers do the same only on someone else's ad.
     */
    private void handleMeetingAction(MeetingsAction meetingsAction, String source, MessageCTAAction meetingsCtaAction) {

        if (meetingsCtaAction == MessageCTAAction.LETS_GO_AHEAD) {
            trackMeetingTap("ok_done", source);
        } else if (meetingsCtaAction == MessageCTAAction.LETS_MEET) {
            trackMeetingTap("lets_meet", source);
        }
        if (!ChatSdk.getINSTANCE().getUserStatusListener().getUserAccount().isDealer()) {
            if (presenter.shouldMeetingValidForConversation()) {
                startMeetingFlow(meetingsAction, source, meetingsCtaAction);
            }
        } else {
            if (!(presenter.isOwnAd())) {
                if (presenter.shouldMeetingValidForConversation()) {
                    startMeetingFlow(meetingsAction, source, meetingsCtaAction);
                }
            }
        }
    }

    @Override
    public void onMessageAction(Message message) {
        // Tracks the safety-tip tap with the system message's tracking data, then opens the
        // safety-tip sheet.
        dataRepository.tapChatSafetyTips(trackingUtil.getParamsForSystemMsgSafetyTip(presenter.getCurrentAdTrackingParameters(), SystemMessageTracking.getInstance(message)));
        String safetyTipsCTA = getString(R.string.ragnarok_first_time_user_safety_cta_chat);
        SafetyTipBottomSheetDialog.show(getChildFragmentManager(), safetyTipsCTA, "cont_hints", "chat");
    }

    /**
     * Sends each suggestion CTA to its flow. Offer CTAs expand the sheet and switch the input tab,
     * meeting CTAs open the meeting activity, call CTAs go through the blocked check, and reply
     * and attachment CTAs set replyMessage first so the resulting message is linked to it.
     */
    @Override
    public void onCtaSelected(MessageCTA suggestion, Message message) {
        switch (suggestion.getAction()) {
            case NEW_OFFER:
                setSheetState(BottomSheetBehavior.STATE_EXPANDED);
                if (chatInputController != null) {
                    chatInputController.setTabAction("chat_toggle");
                    chatInputController.showMakeOfferTabWithAction("chat_toggle");
                    dataRepository.trackMakeNewOffer(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "chat", trackingUtil.getRejectedOfferResponse(getConversation()),
                            getConversation().getOffer().getBuyerOffer(),
                            getConversation().getCurrentAd().getRawPrice(),
                            getConversation().getOffer().getSellerOffer());
                }
                break;
            case EDIT_OFFER:
                setSheetState(BottomSheetBehavior.STATE_EXPANDED);
                if (chatInputController != null) {
                    chatInputController.setTabAction("chat_toggle");
                    chatInputController.showMakeOfferTabDelayed();
                    dataRepository.trackEditOfferClick(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), "chat",
                            getConversation().getOffer().getBuyerOffer());
                }
                break;
            case SETUP_MEETING:
                startMeetingFlow(getMeetingActionForSetup(), "chat_cta", MessageCTAAction.SETUP_MEETING);
                trackMeetingTap("", "chat_cta");
                break;
            case VIEW_OR_MODIFY_MEETING:
                trackMeetingViewed(message);
                startMeetingFlow(MeetingsAction.MODIFY_MEETING, "chat_cta", MessageCTAAction.VIEW_OR_MODIFY_MEETING);
                break;
            case REJECT_OR_MODIFY_MEETING:
                startMeetingFlow(MeetingsAction.MODIFY_MEETING, "chat_cta", MessageCTAAction.REJECT_OR_MODIFY_MEETING);
                trackMeetingReject(message);
                break;
            case ACCEPT_MEETING:
                trackMeetingAcceptedFlow(message);
                startMeetingFlow(MeetingsAction.ACCEPT_MEETING, "chat_cta", MessageCTAAction.ACCEPT_MEETING);
                break;
            case CALL:
                callWithSource("chat");
                trackOfferAction("call");
                break;
            case ASK_CONTACT:
                callWithSource("chat");
                trackOfferAction("ask_number");
                break;
            // Sends a LETS_MEET offer message with the current amounts, then may open the meeting
            // flow with DEFAULT.
            case LETS_MEET:
                presenter.sendOfferMessage("", null, MessageCTAAction.LETS_MEET, getConversation().getOffer().getBuyerOffer(), getConversation().getOffer().getSellerOffer(), getConversation().getOffer().getOfferCategory());
                handleMeetingAction(MeetingsAction.DEFAULT, "chat_cta", MessageCTAAction.LETS_MEET);
                trackLetsMeetOffer();
                break;
            case LETS_GO_AHEAD:
                presenter.sendOfferMessage("", null, MessageCTAAction.LETS_GO_AHEAD, getConversation().getOffer().getBuyerOffer(), getConversation().getOffer().getSellerOffer(), getConversation().getOffer().getOfferCategory());
                handleMeetingAction(MeetingsAction.SETUP_MEETING, "chat_cta", MessageCTAAction.LETS_GO_AHEAD);
                trackOfferResponse();
                break;
            case REQUEST_OFFER:
                presenter.sendOfferMessage("", null, MessageCTAAction.REQUEST_OFFER, "", "", Constants.OfferCategory.NONE);
                break;
            // Sends the suggestion's title as a text reply to this message and closes any reply
            // preview.
            case MESSAGE_SUGGESTION:
                trackCtaClick(suggestion, message, "");
                presenter.sendTextMessage(suggestion.getTitle(), null, message, false);
                hideReplyMessage();
                break;
            // replyMessage is set before canShareImage, because that method passes it to the
            // attachment helper as the message context.
            case SHARE_IMAGE:
                replyMessage = message;
                canShareImage((Extras)null);
                trackCtaClick(suggestion, message, "attach_photo");
                break;
            case SHARE_LOCATION:
                replyMessage = message;
                trackCtaClick(suggestion, message, "share_location");
                canShareLocation((Extras)null);
                break;
            // Restores the CTA of any earlier reply target, then marks this message as the reply
            // target, arms awaitingPhoneNumber and shows the preview. All of this is skipped when
            // there is no input fragment.
            case ENTER_PONE_NUMBER:
                restoreReplyCta();
                if (chatInputController != null) {
                    replyMessage = message;
                    isReplying = true;
                    awaitingPhoneNumber = true;
                    chatInputController.onMessageSent(message, true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    showReplyPreview(message);
                }
                break;
            // Accepting an offer sends the acceptance, then may start meeting setup, using
            // LETS_GO_AHEAD as the CTA source.
            case ACCEPT_OFFER:
                presenter.sendOfferMessage("", null, MessageCTAAction.ACCEPT_OFFER, "", "", getConversation().getOffer().getOfferCategory());
                handleMeetingAction(MeetingsAction.SETUP_MEETING, "chat_cta", MessageCTAAction.LETS_GO_AHEAD);
                break;
            case REPLY:
                restoreReplyCta();
                // The earlier target's CTA is restored before replyMessage is replaced, so only
                // the new target has its REPLY CTA hidden.
                replyMessage = message;
                isReplying = true;
                trackSmartReply(replyMessage);
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                showReplyPreview(message);
                // Update the reply message CTA to hide it
                messageAdapter.replaceMessage(hideReplyCta(message));
                break;
            // Rejecting or countering opens the make-offer tab in counter mode and tracks the
            // buyer's offer.
            case REJECT_OFFER:
            case COUNTER_OFFER:
                setSheetState(BottomSheetBehavior.STATE_EXPANDED);
                if (chatInputController != null) {
                    chatInputController.setTabAction("chat_toggle");
                    chatInputController.showMakeOfferTabDelayedCounter();
                    trackBuyerOffer();
                }
                break;
            case REINITIATE_MEETING:
            case RESCHEDULE_MEETING:
                trackMeetingCtaClick(message);
                startMeetingFlow(MeetingsAction.REINITIATE_MEETING, "chat_cta", MessageCTAAction.REINITIATE_MEETING);
                break;
            // Calls the counterpart's stored phone number directly, subject to the blocked check
            // in makeCall.
            case CALL_BUYER:
                makeCall(getConversation().getCounterpartPhoneNumber().getPhoneNumber());
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses the intervention tied to the changed extras and redraws every message.
     */
    @Override
    public void onExtrasChanged(Extras extras) {
        presenter.dismissIntervention(extras);
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Refuses and shows the unblock dialog for a blocked counterpart. Otherwise it starts the
     * location share and passes the current reply context.
     */
    @Override
    public boolean canShareLocation(Extras extras) {
        if (presenter.isUserBlocked()) {
            showUnblockDialog();
            return false;
        }
        chatUtilsManager.shareLocation(extras);
        chatUtilsManager.setMessageContext(replyMessage, isReplying);
        return true;
    }

    @Override
    public void onPairRemoved(Pair<Message, Boolean> showToolTip) {
        pendingContactCtaNudge = showToolTip;
    }

    @Override
    public void onMessageLongClicked(View view, Message message) {
        showCopyMessageDialog(message);
    }

    @Override
    public void onMessageRetry(Message message) {
        presenter.resendFailedMessage(message.getUuid());
    }

    @Override
    public void sendMessage(String message, Extras extras) {
        // The blocked check runs first. The reply target is attached only while its preview is
        // visible.
        if (isVoiceRecording()) {
            return;
        }
        presenter.sendTextMessage(message, extras, getSelectedReplyMessage(), false);
    }

    @Override
    public boolean canMarkSold(Extras extras) {
        // Opens ad selection for the "item_id" extra when the device is connected; otherwise it
        // shows a connection error and returns false.
        if (NetworkUtils.isConnected(getActivity())) {
            String itemId = extras.getExtra("item_id");
            chatUtilsManager.openAdSelection(itemId, extras, "chat_interventions");
            return true;
        } else {
            Toast.makeText(getActivity(), R.string.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onPairAdded(Pair<Message, Boolean> showToolTip) {
        pendingOfferCtaNudge = showToolTip;
    }

    @Override
    public void onSafetyTipToggled(Message message, boolean open) {
        if (open) {
            trackSystemTipClick(message);
        } else {
            trackSystemTipShown(message);
        }
    }

    /**
     * Tracks the smart-reply tap with the suggestion's 1-based position, the counterpart id with
     * its domain suffix removed, and the experiment variant.
     */
    private void trackCtaClick(MessageCTA suggestion, Message message, String source) {
        int ctaPosition = findCtaIndex(message, suggestion.getTitle());
        dataRepository.trackSrReplyTap(trackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd()), message.getUuid(), ChatIds.stripDomainSuffix(message.getCounterPartId()), ctaPosition, message.getMessage(), trackingUtil.getExperimentVariantForSmartReply(experimentProvider.shouldEnableFourthExperiment(), experimentProvider.shouldEnableFirstExperiment()), source);
    }

    /**
     * Returns the 1-based position of the first CTA whose title matches, or 0 when none matches.
     * For example, titles A, B, C and "B" give 2.
     */
    private int findCtaIndex(Message message, String suggestionText) {
        List<MessageCTA> suggestions = message.getMessageSuggestionCTAS();
        for (int index = 0; index < suggestions.size(); index++) {
            if (suggestions.get(index).getTitle().equals(suggestionText)) {
                return index + 1;
            }
        }
        return 0;
    }

    /**
     * With a positive predicted price, an offer at or above it is "very_good_offer" and one below
     * it is "good_offer". For example, with a prediction of 1000, an offer of 1200 is very good
     * and 800 is good. No suggestions, or a prediction of zero or less, gives an empty tag.
     */
    private String getOfferQualityTag(Long offerPrice) {
        String offerCategoryTag = "";
        if (pricingSuggestions != null) {
            Long predictedPrice = pricingSuggestions.getPredictedPrice();
            if (offerPrice >= predictedPrice && predictedPrice > 0)
                offerCategoryTag = "very_good_offer";
            else if (offerPrice < predictedPrice && predictedPrice > 0)
                offerCategoryTag = "good_offer";
        }
        return offerCategoryTag;
    }

    @Override
    public void onAdHeaderClicked(View view, String itemId) {
        dataRepository.trackLinkClick(trackingUtil.getCurrentAdTrackingParameters(presenter.getAd()));
        ChatSdk.getINSTANCE().getUiEventHandler().openAdDetails(getContext(), ScreenOrigin.CHAT_WINDOW, itemId, new HashMap<>());
    }

    @Override
    public void onLocationClicked(final View view, final IMapLocation location) {
        // Only LocationMessage instances open the location screen and are tracked; other map
        // locations are ignored.
        if (location instanceof LocationMessage) {
            startActivity(MessageHelper2.getLocationIntent(getContext(), presenter.getConversation(), location));
            dataRepository.openChatLocation(presenter.getCurrentAdTrackingParameters());
        }
    }

    @Override
    public void onImageClick(final View view, final Message message) {
        // Only type 1 messages are handled. The message is kept for setImagesInPager, and the
        // presenter filters the image messages and calls back through filteredMessageBasedOnType
        // with request code 1001. The open is tracked only when the status is 0.
        if (message.getType() == 1) {
            pendingImageMessage = message;
            // Get multi-media message..
            presenter.getMultiMediaMessageBasedOnType(getAllMessages(), 1, 1001);
            if (message.getStatus() == 0) {
                dataRepository.openChatImage(presenter.getCurrentAdTrackingParameters());
            }
        }
    }

    @Override
    public void onMessageClicked(Message message) {
        if (message instanceof SystemMessage) {
            startActivity(ChatSdk.getINSTANCE().getIntentFactory().getSafetyHelpIntent());
        }
    }

    @Override
    public void onMessageStatusChanged(boolean isPositive, Message message) {
        dataRepository.tapChatHelpful(trackingUtil.getParamsForHelpfulHints(presenter.getCurrentAdTrackingParameters(), SystemMessageTracking.getInstance(message), isPositive));
        Toast.makeText(getActivity(), getString(R.string.ragnarok_thanks_for_feedback), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendMessage2(String message, Extras extras) {
        if (isVoiceRecording()) {
            return;
        }
        // When a phone number is expected, the typed text becomes the number in the share dialog
        // instead of a chat message. Either way, the reply preview closes afterwards.
        if (awaitingPhoneNumber) {
            showPhoneRequestAcceptedDialog(message);
            awaitingPhoneNumber = false;
        } else {
            presenter.sendTextMessage(message, extras, getSelectedReplyMessage(), hasMessage(getSelectedReplyMessage()));
        }
        hideReplyMessage();
    }

    @Override
    public void sendVoiceMessage(String message, long duration, Message generatedMessage) {
        // The reply flag here comes from replyMessage itself, not from the visible-preview check
        // used for text.
        presenter.sendVoiceMessage(message, duration, null, generatedMessage, hasMessage(replyMessage));
        hideReplyMessage();
    }

    boolean hasMessage(Message generatedMessage) {
        return generatedMessage != null;
    }

    @Override
    public void onLocationPicked(IMapLocation message, final Extras extras, boolean isTracked, Message generatedMessage) {
        presenter.sendLocationMessage(message, extras, isTracked, generatedMessage, isReplying);
    }

    @Override
    public void onImagePicked(final String url, final String caption, Extras extras, Message generatedMessage) {
        // The reply flag is true whenever the attachment helper produced a generated message.
        presenter.sendImageMessage(url, caption, extras, generatedMessage, hasMessage(generatedMessage));
    }

    /**
     * Refuses and shows the unblock dialog for a blocked counterpart. Otherwise it passes the
     * extras and reply context to the attachment helper, then requests storage permission through
     * the permissions helper.
     */
    @Override
    public boolean canShareImage(Extras extras) {
        if (presenter.isUserBlocked()) {
            showUnblockDialog();
            return false;
        }
        chatUtilsManager.setExtras(extras);
        chatUtilsManager.setMessageContext(replyMessage, isReplying);
        ChatFragmentPermissions.requestStoragePermissions(this);
        return true;
    }

    @Override
    public void onInterventionChanged(Intervention intervention) {
        // The list gets the larger padding when the intervention has display text for the chat
        // window, and the regular padding otherwise.
        int regularPadding = getResources().getDimensionPixelOffset(R.dimen.chat_intervention_padding);
        int extraPadding = getResources().getDimensionPixelOffset(R.dimen.chat_intervention_padding_with_text);
        String displayText = intervention.getInterventionMetadata().getDisplayText(ScreenRegistry.ScreenType.CHAT_WINDOW.getName());
        int padding = TextUtils.isEmpty(displayText) ? regularPadding : extraPadding;
        messagesList.setPadding(0, 0, 0, padding);
    }

    /**
     * The gallery opens at the selected index with the count label shown and the dot indicator
     * hidden.
     */
    private Bundle createImageBundle(List<PagerImage> galleryImages, int selectedPhotoIndex) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("gallery_images_info", (Serializable) galleryImages);
        bundle.putInt("selectedPhotoIndex", selectedPhotoIndex);
        bundle.putBoolean("gallery_images_dot_indicator_visibility", false);
        bundle.putBoolean("gallery_images_count_visibility", true);
        return bundle;
    }

    @Override
    public void onAdActionRequested(ChatAd chatAd, String variant) {
        // Passes the variant this fragment was created with, together with the ad and source, to
        // the host.
        adActionListener.openChatWindow(chatAd, variant, experimentVariant);
    }

    /**
     * Only the PHONE_REQUEST state stores the user details; other states are ignored.
     */
    public void onPhoneStateChanged(CommunicationParams.PHONE_NUMBER_STATE state, HashMap<String, String> params) {
        if (CommunicationParams.PHONE_NUMBER_STATE.PHONE_REQUEST == state) {
            presenter.setUserDetails(params);
        }
    }

    @Override
    public void setPricingSuggestions(PricingEngineSuggestions pricingEngineSuggestions) {
        pricingSuggestions = pricingEngineSuggestions;
    }

    @Override
    public void showError(boolean isError) {
    }

    /**
     * Implemented by the host so it can show the current conversation and the status text line.
     */
    public interface ConversationListener {
        void onConversationChanged(Conversation conversation);

        void setChatStatusText(String status);
    }

    /**
     * Implemented by the host to open another chat, decide whether a phone request is possible,
     * and show the unlock-offer flow.
     */
    public interface AdActionListener {
        void openChatWindow(final ChatAd chatAd, final String source, final String experimentVariant);

        boolean canRequestPhone(CommunicationParams.PHONE_NUMBER_STATE phoneNumberState);

        void showUnlockOffer(ChatAd currentAd);
    }

    /**
     * Implemented by the host and told when the chat opens and when its view is destroyed.
     */
    public interface ChatVisibilityListener {
        void onChatOpened();

        void onChatClosed();
    }

    /**
     * Handles only what value 1, which runs the initial or bottom scroll on the fragment. The weak
     * reference lets the fragment be collected while a message is still pending.
     */
    private static class ChatHandler extends Handler {
        private WeakReference<ChatFragment> fragmentRef;

        public ChatHandler(final ChatFragment chatFragment) {
            this.fragmentRef = new WeakReference<>(chatFragment);
        }

        @Override
        public void handleMessage(final android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    ChatFragment fragment = fragmentRef.get();
                    // A collected fragment is skipped, so a late message does nothing.
                    if (fragment != null) {
                        fragment.handleInitialScroll();
                    }
                    break;
                default:
                    break;
            }
        }
    }


}
