package com.solrarel.ragnarok.ui.message.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.StringResources;
import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.domain.entity.CommunicationParams;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.MeetingInviteMessage;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.entity.OfferMessage;
import com.solrarel.ragnarok.domain.utils.UnreadToast;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;
import com.solrarel.ragnarok.api.rx.ChatObserver;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.audio.AudioPlayer;
import com.solrarel.ragnarok.audio.MessageHelper2;
import com.solrarel.ragnarok.ui.message.holders.AcceptOrRejectOfferHolder;
import com.solrarel.ragnarok.ui.message.holders.AdMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.BaseMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.C2BMeetingStatusMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.CallMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.ImageMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.InfoMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.LocationMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.MadeOrCounterOfferHolder;
import com.solrarel.ragnarok.ui.message.holders.MeetingMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.MeetingStatusMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.PhoneRequestMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.SmsMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.SystemDefaultMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.SystemEmailMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.SystemMarkAsSoldMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.SystemSafetyTipMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.TextMessageHolder;
import com.solrarel.ragnarok.ui.message.holders.VoiceMessageHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class MessageAdapter extends RecyclerView.Adapter<BaseMessageHolder> implements BaseMessageHolder.ReplyAnimationListener, BaseMessageHolder.SafetyTipListener {
    private int previousItemCount;
    private UnreadToast unreadToast;
    private List<Message> messages = new ArrayList<>(0);
    private Context context;
    private MessageAdapterListener listener;
    private BaseMessageHolder.MessageActionListener holderListener;
    private final LayoutInflater inflater;
    private final Map<String, Integer> progressByUuid;
    private AudioPlayer audioController;
    private Conversation conversation;
    private CommunicationParams communicationParams;
    private boolean offerActionsEnabled = true;
    private long lastSentDate;
    private int loadedCount = 0;
    private boolean groupingEnabled = false;
    private boolean showTimestamps = true;
    private UserAccount userInfo;
    private String highlightedUuid = "";
    private int lastIndex = 0;

    private final Map<String, Boolean> expandedUuids = new androidx.collection.ArrayMap<>();

    public MessageAdapter(Context context,
                          Conversation conversation, UserAccount userInfo,
                          UnreadToast unReadCount,
                          AudioPlayer audioController,
                          CommunicationParams communicationParams) {
        this.context = context;
        this.audioController = audioController;
        this.communicationParams = communicationParams;
        progressByUuid = new androidx.collection.ArrayMap<>();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.conversation = conversation;
        this.unreadToast = unReadCount;
        this.userInfo = userInfo;
        if (unReadCount == null) {
            loadUnreadCount();
        }
        previousItemCount = getItemCount();
        lastSentDate = getLastMessage() != null ? getLastMessage().getSentDate() : 0;

    }

    private boolean isGroupStart(Message message, int position) {
        if (!groupingEnabled) return false;
        return message.getConversationId() == null || position == 0;
    }

    private MessageAdapter.ViewType getMeetingViewType(Message message) {
        MeetingInviteMessage meetingMessage = (MeetingInviteMessage)message;
        if (meetingMessage != null) {
            switch (meetingMessage.getMeetingInviteStatus()){
                case PENDING:
                    return MessageAdapter.ViewType.MEETING_REQUEST;
                default:
                    return MessageAdapter.ViewType.MEETING_STATUS;
            }
        }
        return MessageAdapter.ViewType.TEXT;
    }


    private boolean isLastPosition(int position) {
        return position == messages.size() - 1;
    }

    private boolean isUnreadPosition(int position) {
        return position == getUnreadPosition();
    }

    private ChatObserver<UnreadToast> createUnreadObserver() {
        return new ChatObserver<UnreadToast>() {
            @Override
            public void onNext(UnreadToast value) {
                super.onNext(value);
                setUnreadToast(value);
            }
        };
    }


    private void loadUnreadCount() {
        ChatSdk.getINSTANCE().getNetworkComponent().buildInboxComponent()
                .getUnreadCountWithPosition(conversation.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createUnreadObserver());
    }


    private String getUnreadText() {
        if (unreadToast == null) return "";
        return context.getResources().getQuantityString(StringResources.item_unread_messages, unreadToast.getUnreadChatCount(), unreadToast.getUnreadChatCount());
    }

    private int getUnreadPosition() {
        return unreadToast != null && unreadToast.getUnreadChatPosition() > 0 ? messages.size() - unreadToast.getUnreadChatPosition() : -1;
    }

    private boolean hasNewMessage() {
        Message message = getLastMessage();
        return getItemCount() > previousItemCount && message != null && (!MessageHelper2.isHidden(message) || lastSentDate != message.getSentDate());
    }


    private void notifyNewMessages() {
        if (previousItemCount > 0 && unreadToast != null && unreadToast.getUnreadChatPosition() > 0) {
            unreadToast.incrementUnreadToastCount();
        }
        if (listener != null) {
            listener.onNewMessagesCount(previousItemCount);
        }
    }

    public void setShowTimestamps(boolean showTimestamps) {
        this.showTimestamps = showTimestamps;
        notifyDataSetChanged();
    }

    public Message getLastMessage() {
        return messages.size() == 0 ? null : messages.get(messages.size() - 1);
    }

    public void setLoadedCount(int loadedCount) {
        this.loadedCount = loadedCount;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewTypeFor(messages.get(position));
    }

    public void refreshUnreadToast() {
        int unreadPosition = getUnreadPosition();
        if (unreadToast != null) {
            unreadToast.invalidate();
        }
        if (unreadPosition >= 0 && unreadPosition < getItemCount())
            notifyItemChanged(unreadPosition);
    }

    public void updateItemCount() {
        this.previousItemCount = getItemCount();
    }


    private boolean isSameGroup(Message message, Message nextMessage) {
        return message != null && nextMessage != null && MessageHelper2.isHidden(message) == MessageHelper2.isHidden(nextMessage);

    }

    private int getViewTypeFor(Message message) {
        MessageAdapter.ViewType result;
        if (message.getReplyTo() != null && (message.getType() == 0 || message.getType() == 20)) {
            result = MessageAdapter.ViewType.REPLY_TO;
        } else if (message.getType() == 0) {
            result = MessageAdapter.ViewType.TEXT;
        } else if (message.getType() == 1) {
            result = MessageAdapter.ViewType.IMAGE;
        } else if (message.getType() == 5) {
            result = MessageAdapter.ViewType.LOCATION;
        } else if (message.getType() == 8) {
            result = MessageAdapter.ViewType.FAKE;
        } else if (message.getType() == 7) {
            result = MessageAdapter.ViewType.MERGE;
        } else if (message.getType() == 9) {
            result = MessageAdapter.ViewType.CALL;
        } else if (message.getType() == 10) {
            result = MessageAdapter.ViewType.SMS;
        } else if (message.getType() == 12) {
            result = MessageAdapter.ViewType.VOICE;
        } else if (SystemMessage.isSystemMessageType(message.getType())) {
            SystemMessage.Layout layout = SystemMessage.Layout.getLayoutType(((com.solrarel.ragnarok.domain.entity.SystemMessage) message).getLayout());
            switch (layout) {
                case LAYOUT_DEFAULT:
                    result = MessageAdapter.ViewType.SYSTEM_DEFAULT;
                    break;
                case LAYOUT_EMAIL:
                    result = MessageAdapter.ViewType.SYSTEM_EMAIL;
                    break;
                case LAYOUT_SAFETY_TIP:
                    result = MessageAdapter.ViewType.SYSTEM_SAFETY_TIP;
                    break;
                case LAYOUT_ITEM_DEEPLINK:
                    result = MessageAdapter.ViewType.SYSTEM_MAS;
                    break;
                default:
                    result = MessageAdapter.ViewType.SYSTEM_UNKNOWN;
                    break;
            }
        } else if (message.getType() == 18) {
            result = MessageAdapter.ViewType.PHONE_REQUEST;
        } else if (message.getType() == 19) {
            result = getOfferViewType(message);
        } else if (message.getType() == 21) {
            result = getMeetingViewType(message);
        } else if (message.getType() == 22) {
            result = MessageAdapter.ViewType.C2B_MEETING;
        } else {
            result = MessageAdapter.ViewType.TEXT;
        }
        return result.ordinal();
    }

    public List<Message> getMessages() {
        return messages;
    }

    public UnreadToast getUnreadToast() {
        return unreadToast;
    }

    @Override
    public BaseMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MessageAdapter.ViewType.IMAGE.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_image_message, parent, false);
            com.solrarel.ragnarok.ui.message.holders.ImageMessageHolder imageMessageHolder = new ImageMessageHolder(context, view, conversation, userInfo, this);
            view.setTag(imageMessageHolder);
            return imageMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.FAKE.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_fake_message, parent, false);
            AdMessageHolder adMessageHolder = new AdMessageHolder(view, conversation, userInfo, this);
            view.setTag(adMessageHolder);
            return adMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.LOCATION.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_location_message, parent, false);
            com.solrarel.ragnarok.ui.message.holders.LocationMessageHolder locationMessageHolder = new LocationMessageHolder(view, conversation, userInfo, this);
            view.setTag(locationMessageHolder);
            return locationMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.MERGE.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_info_message, parent, false);
            InfoMessageHolder infoMessageHolder = new InfoMessageHolder(view, conversation, userInfo, this);
            view.setTag(infoMessageHolder);
            return infoMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.CALL.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_call_message, parent, false);
            com.solrarel.ragnarok.ui.message.holders.CallMessageHolder callMessageHolder = new CallMessageHolder(view, conversation, userInfo, this);
            view.setTag(callMessageHolder);
            return callMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.SMS.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_call_message, parent, false);
            SmsMessageHolder smsMessageHolder = new SmsMessageHolder(view, conversation, userInfo, this);
            view.setTag(smsMessageHolder);
            return smsMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.VOICE.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_voice_message, parent, false);
            com.solrarel.ragnarok.ui.message.holders.VoiceMessageHolder voiceMessageHolder = new VoiceMessageHolder(view, conversation, userInfo, progressByUuid, audioController, listener, this);
            view.setTag(voiceMessageHolder);
            return voiceMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.SYSTEM_EMAIL.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_system_email, parent, false);
            SystemEmailMessageHolder systemEmailMessageHolder = new SystemEmailMessageHolder(view, conversation, userInfo, this);
            view.setTag(systemEmailMessageHolder);
            return systemEmailMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.SYSTEM_SAFETY_TIP.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_system_safety_tip, parent, false);
            SystemSafetyTipMessageHolder systemMessageHolder = new SystemSafetyTipMessageHolder(view, conversation, userInfo, this);
            view.setTag(systemMessageHolder);
            return systemMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.SYSTEM_MAS.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_system_mas, parent, false);
            SystemMarkAsSoldMessageHolder systemMarkAsSoldMessageHolder = new SystemMarkAsSoldMessageHolder(view, conversation, userInfo, this);
            view.setTag(systemMarkAsSoldMessageHolder);
            return systemMarkAsSoldMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.SYSTEM_DEFAULT.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_system_default, parent, false);
            SystemDefaultMessageHolder systemDefaultMessageHolder = new SystemDefaultMessageHolder(view, conversation, userInfo, this);
            view.setTag(systemDefaultMessageHolder);
            return systemDefaultMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.PHONE_REQUEST.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_phone_request_message, parent, false);
            com.solrarel.ragnarok.ui.message.holders.PhoneRequestMessageHolder phoneMessageHolder = new PhoneRequestMessageHolder(view, conversation, userInfo, listener, communicationParams, this);
            view.setTag(phoneMessageHolder);
            return phoneMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.MADE_OR_COUNTER_OFFER.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_made_offer_message, parent, false);
            MadeOrCounterOfferHolder madeOrCounterOfferHolder = new MadeOrCounterOfferHolder(view, conversation, userInfo, listener, offerActionsEnabled, this);
            view.setTag(madeOrCounterOfferHolder);
            return madeOrCounterOfferHolder;
        } else if (viewType == MessageAdapter.ViewType.ACCEPT_REJECT_OFFER.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_acceept_reject_offer_message, parent, false);
            AcceptOrRejectOfferHolder acceptOrRejectOfferHolder = new AcceptOrRejectOfferHolder(view, conversation, userInfo, listener, offerActionsEnabled, this);
            view.setTag(acceptOrRejectOfferHolder);
            return acceptOrRejectOfferHolder;
        } else if (viewType == MessageAdapter.ViewType.REPLY_TO.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_reply_to_message, parent, false);
            TextMessageHolder replyHolder = new TextMessageHolder(view, conversation, userInfo, listener, this);
            view.setTag(replyHolder);
            return replyHolder;
        } else if (viewType == MessageAdapter.ViewType.MEETING_REQUEST.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_meeting_message, parent, false);
            MeetingMessageHolder meetingMessageHolder = new MeetingMessageHolder(view, conversation, userInfo, listener, this);
            view.setTag(meetingMessageHolder);
            return meetingMessageHolder;
        } else if (viewType == MessageAdapter.ViewType.MEETING_STATUS.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_meeting_status_message, parent, false);
            MeetingStatusMessageHolder meetingMessageHolder = new MeetingStatusMessageHolder(view, conversation, userInfo, listener, this);
            view.setTag(meetingMessageHolder);
            return meetingMessageHolder;
        } else if (viewType == ViewType.C2B_MEETING.ordinal()) {
            View view = inflater.inflate(R.layout.ragnarok_item_c2b_meeting_status_message, parent, false);
            C2BMeetingStatusMessageHolder c2bMeetingMessageHolder = new C2BMeetingStatusMessageHolder(view, conversation, userInfo, listener, this);
            view.setTag(c2bMeetingMessageHolder);
            return c2bMeetingMessageHolder;
        }
        else {
            View view = inflater.inflate(R.layout.ragnarok_item_text_message, parent, false);
            TextMessageHolder textMessageHolder = new TextMessageHolder(view, conversation, userInfo, listener, this);
            view.setTag(textMessageHolder);
            return textMessageHolder;
        }
    }

    private boolean needsDateHeader(Message oldMessage, Message newMessage) {
        if (newMessage.isAutoReply()) return true;
        return oldMessage == null || oldMessage.isAutoReply() || !MessageHelper2.isHidden(oldMessage) == MessageHelper2.isHidden(newMessage);
    }


    // Binding
    private boolean isHighlighted(String uuid) {
        if (uuid == null) return false;
        return uuid.equals(highlightedUuid);
    }

    private boolean isDateChanged(Message message, Message previousMessage, int position) {
        boolean message_ = message.getConversationId() == null || message.getSentDate() == 0
                || messages.size() == 1 || position == 0;
        if (!message_) {
            Long oldDate = previousMessage.getSentDate();
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            message_ = !inputFormat.format(message.getSentDate()).equals(inputFormat.format(oldDate));
        }
        return message_;
    }

    private int indexOfMessage(Message message) {
        for (int i = 0; i < messages.size(); i++)
            if (messages.get(i).getUuid().equals(message.getUuid())) return i;
        return -1;
    }


    int getScrollAnchor() {
        return getUnreadPosition() > 0 ? getUnreadPosition() - 1 : lastIndex;
    }

    public void setGroupingEnabled(boolean groupingEnabled) {
        this.groupingEnabled = groupingEnabled;
    }

    public void setHighlightedUuid(String uuid) {
        this.highlightedUuid = uuid;
    }

    MessageAdapter.ViewType getOfferViewType(Message message) {
        OfferMessage offerMessage = (OfferMessage)message;
        if (offerMessage != null) {
            switch (offerMessage.getOfferStatus()) {
                case PENDING:
                case COUNTER_OFFER:
                    return MessageAdapter.ViewType.MADE_OR_COUNTER_OFFER;
                case ACCEPTED:
                case REJECTED:
                    return MessageAdapter.ViewType.ACCEPT_REJECT_OFFER;
                default:
                    return MessageAdapter.ViewType.TEXT;
            }
        }
        return MessageAdapter.ViewType.TEXT;
    }

    @Override
    public void onBindViewHolder(BaseMessageHolder holder, int position) {
        Message message = messages.get(position);
        Message previous = position == 0 ? null : messages.get(position - 1);
        Message next = position + 1 < messages.size() ? messages.get(position + 1) : null;

        holder.setShowDateHeader(isDateChanged(message, previous, position));
        holder.setShowAdHeader(false);
        holder.setBannerVisible(isSameGroup(message, next));
        holder.setUnreadState(isUnreadPosition(position), getUnreadText());
        holder.clearSelection(isLastPosition(position));
        holder.setActionListener(holderListener);
        holder.setSafetyTipListener(this);
        holder.onRecycled(isWithinLastPages(position, loadedCount));
        holder.setAutoReplyEnabled(isGroupStart(message, position));
        holder.setAutoReplyOn(showTimestamps);
        holder.setUserImageVisible(needsDateHeader(previous, message));
        holder.setAnimateAutoReply(isHighlighted(message.getUuid()));
        holder.setConversation(conversation);
        holder.setSafetyTipExpanded(isExpanded(message, position));

        holder.bind(message);
    }

    void setExpanded(Message message, boolean isExpand) {
        expandedUuids.put(message.getUuid(), isExpand);
    }


    private boolean isWithinLastPages(int position, int loadedPages) {
        int list = getMessages().size();
        if (list < loadedPages) return true;
        return position >= list - loadedPages;
    }

    public void setHolderListener(MessageAdapterListener listener) {
        this.listener = listener;
    }

    public void setActionListener(BaseMessageHolder.MessageActionListener holderListener) {
        this.holderListener = holderListener;
    }

    public void setOfferActionsEnabled(Boolean enable) {
        this.offerActionsEnabled = enable;
    }

    public void updateMessages(List<Message> messages) {
        MessageAdapter.DiffCallback diffCallback = new MessageAdapter.DiffCallback(this.messages, messages);
        this.messages = messages;
        androidx.recyclerview.widget.DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);

        if (lastIndex < 1) lastIndex = messages.size() - 1;
        if (hasNewMessage()) {
            notifyNewMessages();
        }
        notifyItemChanged(messages.size() - 2);
        int unreadPosition = getUnreadPosition();
        if (unreadPosition >= 0 && unreadPosition < getItemCount()) {
            notifyItemChanged(unreadPosition);
            if (unreadPosition < getItemCount() - 1) notifyItemChanged(unreadPosition + 1);
        }
    }

    boolean isExpanded(Message message, int position) {
        if (position <= getScrollAnchor()) return false;
        else {
            if (!expandedUuids.containsKey(message.getUuid())) {
                expandedUuids.put(message.getUuid(), true);
            }
        }
        return expandedUuids.get(message.getUuid());
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onAnimationFinished(String uuid) {
        if (uuid.equals(highlightedUuid)) {
            highlightedUuid = "";
        }
    }

    @Override
    public void onSafetyTipToggled(Message message, boolean isExpand) {
        listener.onSafetyTipToggled(message, isExpand);
        setExpanded(message, isExpand);
    }

    private void setUnreadToast(UnreadToast unreadToast) {
        this.unreadToast = unreadToast;
    }

    public void setLastSentDate(long lastSentDate) {
        this.lastSentDate = lastSentDate;
    }

    public void replaceMessage(Message message) {
        int index = indexOfMessage(message);
        if (index != -1) {
            messages.set(index, message);
            notifyItemChanged(index);
        }
    }


    public enum ViewType {
        TEXT,
        MERGE,
        IMAGE,
        LOCATION,
        UNREAD,
        FAKE,
        CALL,
        SMS,
        VOICE,
        SYSTEM_UNKNOWN,
        SYSTEM_DEFAULT,
        SYSTEM_EMAIL,
        SYSTEM_SAFETY_TIP,
        SYSTEM_MAS,
        PHONE_REQUEST,
        MADE_OR_COUNTER_OFFER,
        ACCEPT_REJECT_OFFER,
        REPLY_TO,
        MEETING_REQUEST,
        MEETING_STATUS,
        C2B_MEETING,
    }

    public interface MessageAdapterListener {
        void onPairAdded(Pair<Message, Boolean> pair);

        void onSafetyTipToggled(Message message, boolean isExpanded);

        void onCtaSelected(MessageCTA messageCTA, Message message);

        void onPairRemoved(Pair<Message, Boolean> pair);

        void onSharePhoneNumber();

        FragmentActivity getActivity();

        void onNewMessagesCount(int previousItemCount);

        void onPhoneCallRequested(String source);

        void onDeclinePhoneRequest();
    }

    class DiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

        private List<Message> oldList;
        private List<Message> newList;

        DiffCallback(List<Message> oldList, List<Message> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        // size of the new list
        @Override
        public int getNewListSize() {
            return newList.size();
        }

        // size of the old list
        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        // compares the whole messages
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        // compares the messages by uuid
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Message oldMessage = oldList.get(oldItemPosition);
            Message newMessage = newList.get(newItemPosition);
            return (oldMessage.getUuid() == null && newMessage.getUuid() == null) ||
                    oldMessage.getUuid() != null && oldMessage.getUuid() != null && oldMessage.getUuid().equals(newMessage.getUuid());
        }

    }

}
