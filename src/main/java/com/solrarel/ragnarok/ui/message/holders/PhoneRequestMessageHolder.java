/*
 * Renders a phone-number request inside a text message row and handles the chips the user taps in
 * reply. bindSafetyTip stores the request, picks one of two chip sets according to a feature
 * toggle, hands them to messageCTAGroup and registers this holder as its listener. It shows the
 * chips only to a non-buyer while both counterpart statuses are PENDING. Taps come back through
 * onCtaSelected, which records an analytics event and then declines, opens a share confirmation
 * dialog, or forwards the chip to the presenter. Long presses on accepted incoming requests are
 * tracked before the base class handles them.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.util.Pair;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.CommunicationParams;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.entity.PhoneRequest;
import com.solrarel.ragnarok.domain.entity.State;
import com.solrarel.ragnarok.domain.repository.NudgeDisplayRepository;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.messages.AttributtedTitle;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter.MessageAdapterListener;
import com.solrarel.ragnarok.ui.dialogs.DialogHelper;
import com.solrarel.ragnarok.presentation.dialog.AlertDialogFragment;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.ui.widgets.messagecta.MessageCTAListener;

import java.util.ArrayList;
import java.util.List;

public class PhoneRequestMessageHolder extends TextMessageHolder implements MessageCTAListener {

    /**
     * Set by bindSafetyTip and read by onMessageLongClickListener, so it stays null until a
     * message has gone through bindSafetyTip.
     */
    private PhoneRequest phoneRequest;

    private MessageAdapterListener presenter;
    /**
     * Tooltip views shown next to the share chip; the view binding fills this field but treats the
     * view as optional.
     */
    Group toolTipGroup;
    /**
     * Both collaborators are resolved once per holder from the ChatSdk singleton when the holder
     * is constructed.
     */
    private FeatureExperiments contactCtaConfig = ChatSdk.getINSTANCE().getFeatureToggleService();
    private NudgeDisplayRepository nudgeRepository = ChatSdk.getINSTANCE().getNetworkComponent().getNudgeDisplayRepository();
    private CommunicationParams communicationParams;

    public PhoneRequestMessageHolder(View itemView,
                                     Conversation conversation,
                                     UserAccount userAccount,
                                     MessageAdapterListener presenter,
                                     CommunicationParams communicationParams,
                                     BaseMessageHolder.ReplyAnimationListener replyAnimationListener) {

        super(itemView, conversation, userAccount, presenter, replyAnimationListener);
        this.presenter = presenter;
        this.communicationParams = communicationParams;
    }


    /**
     * Builds the two styled parts of the enter-number chip title, in this order: the dash label in
     * the dash color, then the enter-other-number label in the light reply color.
     */
    private List<AttributtedTitle> updateReplyConstraints() {
        List<AttributtedTitle> attributtedTitleList = new ArrayList<>();
        attributtedTitleList.add(new AttributtedTitle(messageCTAGroup.getContext().getString(StringResources2.label_dash), R.color.ragnarok_dash_color));
        attributtedTitleList.add(new AttributtedTitle(messageCTAGroup.getContext().getString(StringResources2.ragnarok_label_enter_other_no), R.color.ragnarok_reply_colors_light));
        return attributtedTitleList;
    }

    /**
     * The chip's plain title and its styled titles both use the enter-other-number string. Its
     * action, ENTER_PONE_NUMBER, is the one that onCtaSelected forwards to the presenter.
     */
    private MessageCTA updateUserImageVisibility() {
        MessageCTA compositeMessageCTA = new MessageCTA(messageCTAGroup.getContext()
                .getString(StringResources2.ragnarok_label_enter_other_no),
                MessageCTAAction.ENTER_PONE_NUMBER);
        compositeMessageCTA.setAttributtedTitles(updateReplyConstraints());
        return compositeMessageCTA;
    }

    /**
     * Chip set used when the toggle is off. Decline is added first and accept second, and that
     * list order is the order handed to updateChips.
     */
    private List<MessageCTA> applyMessageContainerConstraints() {
        List<MessageCTA> messageCTAList = new ArrayList<>();

        MessageCTA declineCTA = new MessageCTA(messageCTAGroup.getContext()
                .getString(StringResources2.ragnarok_phone_request_reject_action_title),
                MessageCTAAction.DECLINE_CALL_REQUEST);

        MessageCTA acceptCTA = new MessageCTA(messageCTAGroup.getContext()
                .getString(StringResources2.ragnarok_phone_request_share_contact_title),
                MessageCTAAction.ACCEPT_CALL_REQUEST);

        messageCTAList.add(declineCTA);
        messageCTAList.add(acceptCTA);

        return messageCTAList;
    }

    /**
     * Chip set used when the toggle is on: a call-me chip carrying the seller's number, followed
     * by the enter-number chip.
     */
    private List<MessageCTA> applyUserImageConstraints() {
        List<MessageCTA> messageCTAList = new ArrayList<>();
        String loggedInUserAsSellerPhoneNo = communicationParams.getLoggedInUserAsSellerPhoneNo();
        // A missing number becomes an empty string, so the label never contains the text null. For
        // a null number the label is ragnarok_label_call_me_at formatted with an empty string.
        if(loggedInUserAsSellerPhoneNo == null)
            loggedInUserAsSellerPhoneNo = "";

        String message = messageCTAGroup.getContext().getString(StringResources2.ragnarok_label_call_me_at,loggedInUserAsSellerPhoneNo);
        message = String.format(message);
        // The call-me chip reuses ACCEPT_CALL_REQUEST, so tapping it goes through the same share
        // confirmation as the accept chip.
        MessageCTA callMeButton = new MessageCTA(message,
                MessageCTAAction.ACCEPT_CALL_REQUEST);

        MessageCTA enterNumberButton = updateUserImageVisibility();

        messageCTAList.add(callMeButton);
        messageCTAList.add(enterNumberButton);


        return messageCTAList;

    }

    private AnalyticsTracker getTracker() {
        return ChatSdk.getINSTANCE().getNetworkComponent().getAuthHelper();
    }

    private TrackingUtil getTrackingUtil() {
        return ChatSdk.getINSTANCE().getNetworkComponent().getTrackingUtil();
    }

    /**
     * Records that the dialog opened before showing it, then records share or cancel depending on
     * the button the user picks. Only the share path calls presenter.onSharePhoneNumber.
     */
    private void showShareConfirmation() {
        getTracker().trackShareContactDetailsOpen(getTrackingUtil().getCurrentAdTrackingParameters(conversation.getCurrentAd()));
        DialogHelper.showAlertDialog(
                presenter.getActivity(),
                context.getString(StringResources2.ragnarok_phone_request_accepted_confirmation_title),
                context.getString(StringResources2.ragnarok_phone_request_accepted_confirmation_message),
                context.getString(StringResources2.ragnarok_text_cancel),
                context.getString(StringResources2.ragnarok_text_share),
                new AlertDialogFragment.ButtonListener() {
                    @Override
                    public void onPositive() {
                        getTracker().trackShareContactDetailsShare(getTrackingUtil().getCurrentAdTrackingParameters(conversation.getCurrentAd()));
                        presenter.onSharePhoneNumber();
                    }

                    @Override
                    public void onNegative() {
                        getTracker().trackShareContactDetailsCancel(getTrackingUtil().getCurrentAdTrackingParameters(conversation.getCurrentAd()));
                    }
                },
                null,
                true);
    }

    @Override
    public void bind(Message message) {
        super.bind(message);
    }

    @Override
    public void bindSafetyTip(Message message) {
        phoneRequest = (PhoneRequest) message;
        // An inactive conversation hides both the chips and the tooltip and returns before any
        // chips are built. A null conversation state does not count as inactive.
        if (conversation.getConversationState() != null && conversation.getConversationState().getState() == State.INACTIVE) {
            messageCTAGroup.setVisibility(View.GONE);
            toolTipGroup.setVisibility(View.GONE);
            return;
        }
        List<MessageCTA> messageCTAList = new ArrayList<>();
        // Only the first element of the toggle's result decides which chip set is built.
        if (contactCtaConfig.shouldShowContactCTAWithNumber().getFirst()) {
            messageCTAList = applyUserImageConstraints();
        } else {
            messageCTAList = applyMessageContainerConstraints();
        }
        messageCTAGroup.updateChips(messageCTAList);
        messageCTAGroup.renderChips();
        messageCTAGroup.setListener(this);
        // Chips show only when ChatIds.isBuyer is false for the current ad's seller id and both
        // the counterpart phone number status and its conversation status are PENDING. Any other
        // combination hides both the chips and the tooltip.
        if (!ChatIds.isBuyer(conversation.getCurrentAd().getSellerId()) && Constants.CounterpartPhoneNumberStatus.PENDING == phoneRequest.getCounterpartPhoneNumberStatus() && Constants.CounterpartPhoneNumberStatus.PENDING == phoneRequest.getCounterpartPhoneNumberConversationStatus()) {
            messageCTAGroup.setVisibility(View.VISIBLE);
            showSafetyTipInfo();
        } else {
            messageCTAGroup.setVisibility(View.GONE);
            toolTipGroup.setVisibility(View.GONE);
        }
    }

    void showSafetyTipInfo() {
        // The tooltip needs the nudge repository and the toggle to agree, and a chip tagged with
        // the share-contact title must exist in the group. Whenever the tooltip is shown, the
        // presenter is sent a pair made of the current message and true.
        if (nudgeRepository.shouldShowContactCTANudge() && contactCtaConfig.shouldShowContactCTANudge().getFirst()) {
            if (messageCTAGroup.findChipByTag(messageCTAGroup.getContext().getString(StringResources2.ragnarok_phone_request_share_contact_title)) != null) {
                toolTipGroup.setVisibility(View.VISIBLE);
                presenter.onPairRemoved(new Pair<>(message, true));
            } else {
                toolTipGroup.setVisibility(View.GONE);
            }
        } else {
            toolTipGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onMessageLongClickListener(View v) {
        // Only incoming requests whose counterpart status is ACCEPTED are tracked, labelled buyer
        // when ChatIds.isBuyer holds for the ad's seller id and seller otherwise. The base class's
        // return value decides whether the long press is consumed.
        if (isIncoming && Constants.CounterpartPhoneNumberStatus.ACCEPTED == phoneRequest.getCounterpartPhoneNumberStatus()) {
            String accountType = ChatIds.isBuyer(conversation.getCurrentAd().getSellerId()) ? "buyer" : "seller";
            getTracker().trackShareContactLongPress(accountType, getTrackingUtil().getCurrentAdTrackingParameters(conversation.getCurrentAd()));
        }
        return super.onMessageLongClickListener(v);
    }

    @Override
    public void onCtaSelected(MessageCTA messageCTA) {
        // Each branch tracks its tap before checking presenter, so a null presenter still records
        // the event but takes no further action. Actions outside these three do nothing.
        if (messageCTA.getAction() == MessageCTAAction.DECLINE_CALL_REQUEST) {
            getTracker().trackShareContactCtaTap("decline", getTrackingUtil().getCurrentAdTrackingParameters(conversation.getCurrentAd()));
            if (presenter != null) {
                presenter.onDeclinePhoneRequest();
            }
        } else if (messageCTA.getAction() == MessageCTAAction.ACCEPT_CALL_REQUEST) {

            getTracker().trackShareContactCtaTap("share", getTrackingUtil().getCurrentAdTrackingParameters(conversation.getCurrentAd()));
            if (presenter != null) {
                showShareConfirmation();
            }
        } else if (messageCTA.getAction() == MessageCTAAction.ENTER_PONE_NUMBER) {
            if (presenter != null) {
                presenter.onCtaSelected(messageCTA,message);
            }
        }
    }
}
