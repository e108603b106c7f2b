/*
 * Converts chat data between layers: database models and XMPP network responses become domain
 * entities, and domain entities become database models or network request objects. Every method is
 * static and the class has no fields, so there is no shared state and calls need no particular
 * order. Larger mappers are built from smaller ones: a conversation pulls in its ad, counterpart
 * profile, messages, offer and meeting invite, and each message pulls in its suggestions, reply-to
 * quote and system tip. Many object mappers turn null into null, a few turn it into an empty list
 * or object, and several dereference their argument without a check. The enum mappers switch on
 * their input, so a null value throws unless it is tested first, and unlisted values fall back to
 * a fixed default.
 */
package com.solrarel.ragnarok.data;


import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.core.data.entities.Ad;
import com.solrarel.ragnarok.core.data.entities.Profile;
import com.solrarel.ragnarok.core.data.models.Dealer;
import com.solrarel.ragnarok.core.data.models.InterventionWithMetadata;
import com.solrarel.ragnarok.core.data.models.Showroom;
import com.solrarel.ragnarok.core.data.models.Suggestions;
import com.solrarel.ragnarok.core.data.models.systemMessage.SystemMessageTip;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailDeeplinkItem;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailSafetyTip;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.ConversationTagPriority;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.entities.SafetyTipsItem;
import com.solrarel.ragnarok.core.network.request.MeetingBookingRequest;
import com.solrarel.ragnarok.core.network.request.MeetingCancelRequest;
import com.solrarel.ragnarok.core.network.request.ScheduleMeetingRequest;
import com.solrarel.ragnarok.core.network.responses.meeting.Data;
import com.solrarel.ragnarok.core.network.responses.meeting.ListItem;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.ConversationStatus;
import com.solrarel.ragnarok.domain.entity.CounterpartPhoneNumber;
import com.solrarel.ragnarok.domain.entity.Deeplink;
import com.solrarel.ragnarok.domain.entity.Features;
import com.solrarel.ragnarok.domain.entity.InboxTagPriority;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.entity.InterventionMetadata;
import com.solrarel.ragnarok.domain.entity.MeetingInvite;
import com.solrarel.ragnarok.chat.model.MeetingType;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.entity.Offer;
import com.solrarel.ragnarok.domain.entity.ReplyTo;
import com.solrarel.ragnarok.domain.entity.SafetyTip;
import com.solrarel.ragnarok.domain.entity.SystemMessageDetail;
import com.solrarel.ragnarok.domain.entity.SystemMessageDetailDeepLink;
import com.solrarel.ragnarok.domain.entity.SystemMessageDetailDefault;
import com.solrarel.ragnarok.domain.entity.SystemMessageDetailEmail;
import com.solrarel.ragnarok.domain.entity.UserPreferences;
import com.solrarel.ragnarok.domain.entity.meeting.AvailableSlots;
import com.solrarel.ragnarok.domain.entity.meeting.BookingMeetingDetail;
import com.solrarel.ragnarok.domain.entity.meeting.BookingScheduleDetail;
import com.solrarel.ragnarok.domain.entity.meeting.Center;
import com.solrarel.ragnarok.domain.entity.meeting.MetaInfo;
import com.solrarel.ragnarok.domain.entity.meeting.Place;
import com.solrarel.ragnarok.domain.entity.meeting.SlotsItem;
import com.solrarel.ragnarok.domain.entity.questions.Question;
import com.solrarel.ragnarok.domain.entity.systemtips.SystemTip;
import com.solrarel.ragnarok.domain.entity.systemtips.SystemTipSubType;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.chat.model.AdStatus;
import com.solrarel.ragnarok.chat.model.ApprovalStatus;
import com.solrarel.ragnarok.chat.model.BookingStatus;
import com.solrarel.ragnarok.chat.model.MeetingStatus;
import com.solrarel.ragnarok.chat.model.MessageReadState;
import com.solrarel.ragnarok.chat.model.MessageTypes;
import com.solrarel.ragnarok.chat.model.NegotiationStatus;
import com.solrarel.ragnarok.chat.model.OfferLevel;
import com.solrarel.ragnarok.chat.model.ResultCode;
import com.solrarel.ragnarok.chat.model.ScreenRegistry;
import com.solrarel.ragnarok.chat.model.UserStatus;
import com.solrarel.ragnarok.api.rx.Optional;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * There are no fields or constructors with logic, so every method depends only on its arguments
 * and callers may use any of them in any order.
 */
public class XmppTransformer {

    /**
     * Only the booking id is carried from the meeting response into the domain detail. There is no
     * null check, so a null response throws NullPointerException.
     */
    public static BookingScheduleDetail bookingScheduleDetailFromXmpp(Data data) {
        return new BookingScheduleDetail(data.getBookingId());
    }

    /**
     * Builds a new conversation that has only an item id, a counterpart and a current ad, with no
     * conversation id, messages or last message yet. The item id comes from Long.valueOf on the ad
     * id. The user id is the local part of the bare JID that ChatIds builds from the profile id,
     * which is the same local-part form that getConversationFromDbEntity stores.
     */
    public static Conversation createConversationWithAnAd(ChatAd chatAd, ChatProfile user, String currentUserId) {
        return new Conversation.ConversationBuilder()
                .setItemId(Long.valueOf(chatAd.getId()))
                .setUserId(ChatIds.buildJidFromId(user.getId()).toBareJid().getLocalpart())
                .setUser(user)
                .setCurrentAd(chatAd)
                .build();
    }

    /**
     * The input is the domain utility Extras and the output is the core entity Extras. A null
     * input gives an empty Extras from a bare builder rather than null, so callers always get an
     * object back. Otherwise the input's whole extras collection is appended in a single call.
     */
    public static Extras extractExtrasIfAny(com.solrarel.ragnarok.domain.utils.Extras extras) {
        if (extras == null) {
            return new Extras.Builder().build();
        } else {
            return new Extras.Builder().appendExtra(extras.getExtras()).build();

        }
    }

    /**
     * Each listed connection state maps to the ConnectionStatus constant of the same name. Any
     * state that has no case here falls out of the switch and is reported as ONLINE, so a new
     * failure state added to Account.State without a matching case would show as online. Switching
     * on a null enum throws NullPointerException.
     */
    public static Constants.ConnectionStatus getAccountStatus(Account.State state) {
        switch (state) {
            case OFFLINE:
                return Constants.ConnectionStatus.OFFLINE;
            case CONNECTING:
                return Constants.ConnectionStatus.CONNECTING;
            case DISABLED:
                return Constants.ConnectionStatus.DISABLED;
            case NO_INTERNET:
                return Constants.ConnectionStatus.NO_INTERNET;
            case UNAUTHORIZED:
                return Constants.ConnectionStatus.UNAUTHORIZED;
            case SERVER_NOT_FOUND:
                return Constants.ConnectionStatus.SERVER_NOT_FOUND;
            case SECURITY_ERROR:
                return Constants.ConnectionStatus.SECURITY_ERROR;
            case INCOMPATIBLE_SERVER:
                return Constants.ConnectionStatus.INCOMPATIBLE_SERVER;
            case BIND_FAILURE:
                return Constants.ConnectionStatus.BIND_FAILURE;
            case HOST_UNKNOWN:
                return Constants.ConnectionStatus.HOST_UNKNOWN;
            case STREAM_ERROR:
                return Constants.ConnectionStatus.STREAM_ERROR;
            case POLICY_VIOLATION:
                return Constants.ConnectionStatus.POLICY_VIOLATION;
        }
        return Constants.ConnectionStatus.ONLINE;
    }

    /**
     * Rebuilds each slot from its date and time alone and keeps the response order. The slot list
     * must be non-null because it is iterated without a check. An empty list gives an
     * AvailableSlots that holds an empty list.
     */
    public static AvailableSlots getAvailableSlots(com.solrarel.ragnarok.core.network.responses.meeting.AvailableSlots availableSlots) {
        List<SlotsItem> availableSlotsList = new ArrayList<>();
        for (com.solrarel.ragnarok.core.network.responses.meeting.SlotsItem item : availableSlots.getSlots()) {
            availableSlotsList.add(new SlotsItem(item.getDate(), item.getTime()));
        }
        return new AvailableSlots(availableSlotsList);
    }

    /**
     * Only the appointment id survives the conversion, and a null argument throws.
     */
    public static BookingMeetingDetail getBookingMeetingDetailFromXmpp(com.solrarel.ragnarok.core.network.responses.meeting.BookingMeetingDetail detail) {
        return new BookingMeetingDetail(detail.getAppointmentId());
    }

    /**
     * The network request is built positionally, so the booking id must stay first and the
     * appointment id second. A null domain request throws.
     */
    public static MeetingCancelRequest getCancelMeetingRequestFromDomain(com.solrarel.ragnarok.domain.entity.meeting.MeetingCancelRequest cancelRequest) {
        return new MeetingCancelRequest(cancelRequest.getBookingId(), cancelRequest.getAppointmentId());
    }

    /**
     * NOT_BOOKED is returned both for NOT_BOOKED and for any unlisted value. A null status throws
     * here, unlike the BookingStatus overload, which maps null to NOT_BOOKED.
     */
    public static BookingStatus getChatAdBookingStatus(Constants.ChatAdBookingStatus status) {

        switch (status) {
            case BOOKED:
                return BookingStatus.BOOKED;
            case NOT_BOOKED:
                return BookingStatus.NOT_BOOKED;
            default:
                return BookingStatus.NOT_BOOKED;
        }
    }

    /**
     * Returns null for a null entity, so callers such as getConversationFromDbEntity can pass an
     * absent ad extra straight through. The ad status goes through getChatAdStatus, where unlisted
     * values become ACTIVE. Response and booking status go through the getResponseStatus and
     * getChatAdBookingStatus overloads that match their types. Every other field is copied as it
     * is, including the time stamp, which getDbEntityFromChatAd does not write back.
     */
    public static ChatAd getChatAdFromDbEntity(com.solrarel.ragnarok.core.data.models.ChatAd chatAd) {
        if (chatAd == null) {
            return null;
        }
        return new ChatAd.ChatAdBuilder()
                .setId(chatAd.getId())
                .setImageUrl(chatAd.getImageUrl())
                .setRawPrice(chatAd.getRawPrice())
                .setPrice(chatAd.getPrice())
                .setTitle(chatAd.getTitle())
                .setETag(chatAd.getETag())
                .setTimeStamp(chatAd.getTimeStamp())
                .setCreationDate(chatAd.getCreationDate())
                .setSellerId(chatAd.getSellerId())
                .setCategoryId(chatAd.getCategoryId())
                .setValid(chatAd.isValid())
                 .setResponseStatus(getResponseStatus(chatAd.getResponseStatus()))
                .setCurrencyPost(chatAd.getCurrencyPost())
                .setCurrencyPre(chatAd.getCurrencyPre())
                .setSeparatorThousand(chatAd.getSeparatorThousand())
                .setExtras(chatAd.getExtras())
                .setAttributes(chatAd.getAttributes())
                .setAdActive(chatAd.isAdActive())
                .setChatAdStatus(getChatAdStatus(chatAd.getChatAdStatus()))
                .setChatAdCity(chatAd.getCity())
                .setChatAdCityId(chatAd.getCityId())
                .setChatAdCountry(chatAd.getCountry())
                .setChatAdlat(chatAd.getLat())
                .setChatAdlon(chatAd.getLon())
                .setChatAdPostedByBusinessUser(chatAd.isAdPostedByBusinessUser())
                .setisInspected(chatAd.isInspected())
                .setIsInspectionCenterAvailable(chatAd.isInspectionCenterAvailable())
                .setChatAdBookingStatus(getChatAdBookingStatus(chatAd.getChatAdBookingStatus()))
                .build();
    }

    /**
     * The eleven listed statuses map by name. Any other value falls out of the switch and becomes
     * ACTIVE, so an ad with an unhandled status is shown as active. A null status throws.
     */
    public static Constants.ChatAdStatus getChatAdStatus(AdStatus status) {
        switch (status) {
            case ACTIVE:
                return Constants.ChatAdStatus.ACTIVE;
            case DISABLED:
                return Constants.ChatAdStatus.DISABLED;
            case OUTDATED:
                return Constants.ChatAdStatus.OUTDATED;
            case SOLD:
                return Constants.ChatAdStatus.SOLD;
            case LIMITED:
                return Constants.ChatAdStatus.LIMITED;
            case NEW:
                return Constants.ChatAdStatus.NEW;
            case BLOCKED:
                return Constants.ChatAdStatus.BLOCKED;
            case PENDING:
                return Constants.ChatAdStatus.PENDING;
            case UNCONFIRMED:
                return Constants.ChatAdStatus.UNCONFIRMED;
            case MODERATED:
                return Constants.ChatAdStatus.MODERATED;
            case REMOVED_BY_MODERATOR:
                return Constants.ChatAdStatus.REMOVED_BY_MODERATOR;
        }
        return Constants.ChatAdStatus.ACTIVE;
    }

    /**
     * Each converted ad is keyed by the Ad row's id, not by the chat ad's own id. A later row with
     * the same id replaces the earlier one. A row whose chat ad is null is still stored, with a
     * null value, rather than skipped. A null list throws.
     */
    public static HashMap<String, ChatAd> getChatAdsFromDbEntity(List<Ad> adList) {

        HashMap<String, ChatAd> chatAdMap = new HashMap<>();
        for (Ad ad : adList) {
            chatAdMap.put(ad.getId(), XmppTransformer.getChatAdFromDbEntity(ad.getChatAd()));
        }
        return chatAdMap;
    }

    /**
     * The validity flag is not copied but recomputed by getProfileValid, which forces false for a
     * confirmed profile that the server reported as not existing. The response status goes from
     * ResultCode and the profile status from UserStatus into the Constants enums. Phone and the
     * business-user flag are not set here; the list-to-map overload near the end of the class
     * fills in the phone afterwards from the owning Profile row.
     */
    public static ChatProfile getChatProfileFromDbEntity(com.solrarel.ragnarok.core.data.models.ChatProfile profile) {
        if (profile == null) {
            return null;
        }
        return new ChatProfile.ChatProfileBuilder()
                .setId(profile.getId())
                .setName(profile.getName())
                .setImageUrl(profile.getImageUrl())
                .setETag(profile.getETag())
                .setIsValid(getProfileValid(profile))
                .setResponseStatus(getResponseStatus(profile.responseStatus()))
                .setProfileStatus(getProfileStatus(profile.getProfileStatus()))
                .setExtras(profile.getExtras())
                .setTimestamp(profile.getTimeStamp())
                .setBusinessCategories(profile.getBusinessCategories())
                .setShowroomAddress(getShowroomFromDbEntity(profile.getShowroomAddress()))
                .setDealer(getDealerMapFromDbEntity(profile.getDealer()))
                .build();
    }

    /**
     * The output keeps the input's order and size. A profile without a chat profile contributes TypeToken
     * null entry instead of being skipped.
     */
    public static List<ChatProfile> getChatProfilesFromDbEntity(List<Profile> profiles) {
        List<ChatProfile> chatProfiles = new ArrayList<>();
        for (Profile profile : profiles) {
            chatProfiles.add(XmppTransformer.getChatProfileFromDbEntity(profile.getChatProfile()));
        }
        return chatProfiles;
    }

    /**
     * Only the top-level null is handled. The ad and user extras may be null and then stay null.
     * The JID and the message list must be present, because the local part and the message loop
     * read them directly. The user id is the JID local part as stored, without the
     * ChatIds.stripDomainSuffix step used for meeting invites and questions. The expiry time is
     * wrapped in a new ConversationStatus, and the stored tag is turned into a label by
     * ConversationLabel.fromValue.
     */
    public static Conversation getConversationFromDbEntity(com.solrarel.ragnarok.core.entities.Conversation conversation) {
        if (conversation == null) {
            return null;
        }
        return new Conversation.ConversationBuilder()
                .setId(conversation.getUuid())
                .setCurrentAd(XmppTransformer.getChatAdFromDbEntity(conversation.getAdExtra()))
                .setUser(XmppTransformer.getChatProfileFromDbEntity(conversation.getUserExtra()))
                .setItemId(conversation.getItemId())
                .setUserId(conversation.getJid().getLocalpart())
                .setMessages(XmppTransformer.getMessagesFromDbEntity(conversation.getMessages()))
                .setLastMessage(XmppTransformer.getMessageFromDbEntity(conversation.getLastMessage()))
                .setUnreadMsgCount(conversation.getUnreadMessageCount())
                .setTotalMessage(conversation.getTotalMessages())
                .setCreatedTime(conversation.getCreatedTime())
                .setHighOffer(conversation.getHighOffer())
                .setTag(ConversationLabel.fromValue(conversation.getTag()))
                .setCounterpartPhoneNumber(getCounterpartPhoneNumber(conversation.getCounterpartPhoneNumber()))
                .setOffer(getOffer(conversation.getOffer()))
                .setMeetingInvite(getMeetingInvite(conversation.getMeetingInvite()))
                .setStatus(new ConversationStatus(conversation.getExpiryOn()))
                .build();

    }

    /**
     * Copies the important, meeting and offer priorities into the inbox type positionally. There
     * is no null check, so a null argument throws.
     */
    public static InboxTagPriority getConversationTagPriority(ConversationTagPriority conversationTagPriority) {
        return new InboxTagPriority(
                conversationTagPriority.getImportant(),
                conversationTagPriority.getMeeting(),
                conversationTagPriority.getOffer()
        );
    }

    /**
     * The output list is pre-sized to the input size. The null test is made on the source element,
     * which is null exactly when the mapped conversation is null, so null rows are left out. As a
     * result the output can be shorter than the input but never holds a null entry.
     */
    public static List<Conversation> getConversationsFromDbEntity(List<com.solrarel.ragnarok.core.entities.Conversation> dbConversationList) {
        List<Conversation> conversations = new ArrayList<>(dbConversationList.size());
        for (com.solrarel.ragnarok.core.entities.Conversation conversation : dbConversationList) {
            Conversation chat = getConversationFromDbEntity(conversation);
            if (conversation != null) {
                conversations.add(chat);
            }
        }
        return conversations;
    }

    /**
     * Absent phone data stays null. Present data keeps the number and converts the approval
     * status, and a null status becomes NOT_INITIATED.
     */
    private static CounterpartPhoneNumber getCounterpartPhoneNumber(com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber counterpartPhoneNumber) {
        if(counterpartPhoneNumber==null){
            return  null;
        }
        return  new CounterpartPhoneNumber(
                getCounterpartPhoneNumberStatus(counterpartPhoneNumber.getStatus()),
                counterpartPhoneNumber.getPhoneNumber()
        );
    }

    /**
     * Both null and any unlisted approval status give NOT_INITIATED, so this mapper never throws
     * on its input.
     */
    public static Constants.CounterpartPhoneNumberStatus getCounterpartPhoneNumberStatus(ApprovalStatus status) {
        if (status == null) {
            return  Constants.CounterpartPhoneNumberStatus.NOT_INITIATED;
        }
        switch (status) {
            case PENDING:
                return Constants.CounterpartPhoneNumberStatus.PENDING;
            case REJECTED:
                return Constants.CounterpartPhoneNumberStatus.REJECTED;
            case ACCEPTED:
                return Constants.CounterpartPhoneNumberStatus.ACCEPTED;
            default:
                return  Constants.CounterpartPhoneNumberStatus.NOT_INITIATED;
        }
    }

    /**
     * Inverse of getChatAdStatus. The same eleven names map one to one, and anything else becomes
     * ACTIVE. A null status throws because the switch dereferences it.
     */
    public static AdStatus getDataChatAdStatus(Constants.ChatAdStatus status) {
        switch (status) {
            case ACTIVE:
                return AdStatus.ACTIVE;
            case DISABLED:
                return AdStatus.DISABLED;
            case OUTDATED:
                return AdStatus.OUTDATED;
            case SOLD:
                return AdStatus.SOLD;
            case LIMITED:
                return AdStatus.LIMITED;
            case NEW:
                return AdStatus.NEW;
            case BLOCKED:
                return AdStatus.BLOCKED;
            case PENDING:
                return AdStatus.PENDING;
            case UNCONFIRMED:
                return AdStatus.UNCONFIRMED;
            case MODERATED:
                return AdStatus.MODERATED;
            case REMOVED_BY_MODERATOR:
                return AdStatus.REMOVED_BY_MODERATOR;

        }
        return AdStatus.ACTIVE;
    }

    /**
     * Writes a domain ad back into the database model. It mirrors getChatAdFromDbEntity except
     * that no time stamp is set. The ad status goes through getDataChatAdStatus, and response and
     * booking status go through the overloads that take the domain's types. Null in gives null
     * out.
     */
    public static com.solrarel.ragnarok.core.data.models.ChatAd getDbEntityFromChatAd(ChatAd chatAd) {
        if (chatAd == null) {
            return null;
        }
        return new com.solrarel.ragnarok.core.data.models.ChatAd.ChatAdBuilder()
                .setId(chatAd.getId())
                .setImageUrl(chatAd.getImageUrl())
                .setRawPrice(chatAd.getRawPrice())
                .setPrice(chatAd.getPrice())
                .setTitle(chatAd.getTitle())
                .setETag(chatAd.getETag())
                .setCreationDate(chatAd.getCreationDate())
                .setSellerId(chatAd.getSellerId())
                .setCategoryId(chatAd.getCategoryId())
                .setValid(chatAd.isValid())
                .setCurrencyPre(chatAd.getCurrencyPre())
                .setCurrencyPost(chatAd.getCurrencyPost())
                .setSeparatorThousand(chatAd.getSeparatorThousand())
                .setResponseStatus(getResponseStatus(chatAd.getResponseStatus()))
                .setExtras(chatAd.getExtras())
                .setAttributes(chatAd.getAttributes())
                .setAdActive(chatAd.isAdActive())
                .setAdStatus(getDataChatAdStatus(chatAd.getChatAdStatus()))
                .setChatAdCity(chatAd.getCity())
                .setChatAdCityId(chatAd.getCityId())
                .setChatAdCountry(chatAd.getCountry())
                .setChatAdlat(chatAd.getLat())
                .setChatAdlon(chatAd.getLon())
                .setChatAdPostedByBusinessUser(chatAd.isAdPostedByBusinessUser())
                .setisInspected(chatAd.isInspected())
                .setIsInspectionCenterAvailable(chatAd.isInspectionCenterAvailable())
                .setChatAdBookingStatus(getChatAdBookingStatus(chatAd.getChatAdBookingStatus()))
                .build();
    }

    /**
     * Reverse of the forward profile mapper. Unlike that direction, it writes the phone and the
     * business-user flag. Validity is recomputed by the ChatProfile overload of getProfileValid,
     * which applies the same not-existed-but-confirmed rule to Constants values. Showroom and
     * dealer map go through their database converters, which keep null as null.
     */
    public static com.solrarel.ragnarok.core.data.models.ChatProfile getDbEntityFromChatProfile(ChatProfile chatProfile) {
        if (chatProfile == null) {
            return null;
        }
        return new com.solrarel.ragnarok.core.data.models.ChatProfile.ChatProfileBuilder()
                .setId(chatProfile.getId())
                .setName(chatProfile.getName())
                .setImageUrl(chatProfile.getImageUrl())
                .setETag(chatProfile.getETag())
                .setResponseStatus(getResponseStatus(chatProfile.getResponseStatus()))
                .setProfileStatus(getProfileStatus(chatProfile.getProfileStatus()))
                .setPhone(chatProfile.getPhone())
                .setExtras(chatProfile.getExtras())
                .setIsValid(getProfileValid(chatProfile))
                .setIsBusinessUser(chatProfile.isBusinessUser())
                .setBusinessCategories(chatProfile.getBusinessCategories())
                .setShowroomAddress(getDbEntityFromShowroom(chatProfile.getShowroomAddress()))
                .setDealer(getDbEntityFromDealerMap(chatProfile.getDealer()))
                .build();
    }

    /**
     * A null list gives an empty list rather than null. Order is kept, and a null element becomes
     * a null entry, because the single-profile mapper returns null for it.
     */
    public static List<com.solrarel.ragnarok.core.data.models.ChatProfile> getDbEntityFromChatProfiles(List<ChatProfile> chatProfiles) {
        List<com.solrarel.ragnarok.core.data.models.ChatProfile> profiles = new ArrayList<>();
        if (chatProfiles == null) {
            return profiles;
        }
        for (ChatProfile profile : chatProfiles) {
            profiles.add(getDbEntityFromChatProfile(profile));
        }
        return profiles;
    }

    /**
     * The database dealer is built from the dealer type alone. A null dealer stays null.
     */
    public static Dealer getDbEntityFromDealer(com.solrarel.ragnarok.domain.entity.Dealer dealer) {
        if (dealer == null) {
            return null;
        }
        return new Dealer(dealer.getDealerType());
    }

    /**
     * A null map returns null rather than an empty map, so absence survives the conversion. Every
     * key is kept and a null value stays null. The result is a HashMap, so iteration order is not
     * preserved.
     */
    public static Map<String, Dealer> getDbEntityFromDealerMap(Map<String, com.solrarel.ragnarok.domain.entity.Dealer> dealer) {
        if (dealer == null) {
            return null;
        }
        Map<String, Dealer> dealerMap = new HashMap<>();
        for (Map.Entry<String, com.solrarel.ragnarok.domain.entity.Dealer> dealerEntry : dealer.entrySet()) {
            dealerMap.put(dealerEntry.getKey(), getDbEntityFromDealer(dealerEntry.getValue()));
        }
        return dealerMap;
    }

    /**
     * Copies operating day, start time, end time and the open flag, in that constructor order.
     */
    private static Showroom.OperatingDetail getDbEntityFromOperatingDetail(com.solrarel.ragnarok.domain.entity.Showroom.OperatingDetail detail) {
        if (detail == null) {
            return null;
        }
        return new Showroom.OperatingDetail(
                detail.getOperatingDay(),
                detail.getStartTime(),
                detail.getEndTime(),
                detail.isOpen()
        );
    }

    /**
     * Null gives null. The constructor is positional: pincode, two address lines, city, latitude,
     * longitude, then the operating details. The details are converted by a list mapper that also
     * keeps null as null.
     */
    public static Showroom getDbEntityFromShowroom(com.solrarel.ragnarok.domain.entity.Showroom showroom) {
        if (showroom == null) {
            return null;
        }

        return new Showroom(
                showroom.getPincode(),
                showroom.getAddressLine1(),
                showroom.getAddressLine2(),
                showroom.getCity(),
                showroom.getLat(),
                showroom.getLng(),
                getDbEntityShowroomOperatingDetailsFrom(showroom.getOperatingDetails())
        );
    }

    /**
     * A null list returns null rather than an empty list, which differs from getSafetyTips. Order
     * is preserved, and null elements become null entries.
     */
    public static List<Showroom.OperatingDetail> getDbEntityShowroomOperatingDetailsFrom(List<com.solrarel.ragnarok.domain.entity.Showroom.OperatingDetail> operatingDetailList) {
        if (operatingDetailList == null) {
            return null;
        }
        List<Showroom.OperatingDetail> operatingDetails = new ArrayList<>();
        for (com.solrarel.ragnarok.domain.entity.Showroom.OperatingDetail operatingDetail : operatingDetailList) {
            operatingDetails.add(getDbEntityFromOperatingDetail(operatingDetail));
        }
        return operatingDetails;
    }

    /**
     * Mirror of getDbEntityFromDealer: only the dealer type is carried, and null stays null.
     */
    public static com.solrarel.ragnarok.domain.entity.Dealer getDealerFromDbEntity(Dealer dealer) {
        if (dealer == null) {
            return null;
        }
        return new com.solrarel.ragnarok.domain.entity.Dealer(dealer.getDealerType());
    }

    /**
     * Mirror of getDbEntityFromDealerMap: a null map gives null, keys are kept, and each value is
     * converted on its own, so a null value stays null.
     */
    public static Map<String, com.solrarel.ragnarok.domain.entity.Dealer> getDealerMapFromDbEntity(Map<String, Dealer> dealerMap) {
        if (dealerMap == null) {
            return null;
        }
        Map<String, com.solrarel.ragnarok.domain.entity.Dealer> domainDealerMap = new HashMap<>();
        for (Map.Entry<String, Dealer> dealerEntry : dealerMap.entrySet()) {
            domainDealerMap.put(dealerEntry.getKey(), getDealerFromDbEntity(dealerEntry.getValue()));
        }
        return domainDealerMap;
    }

    /**
     * Keeps only the label and the link. There is no null check, so a null deeplink throws.
     */
    public static Deeplink getDeepLinkFromXmpp(com.solrarel.ragnarok.core.dto.system.data.Deeplink deeplink) {
        return new Deeplink(deeplink.getLabel(), deeplink.getLink());
    }

    /**
     * Each flag is copied one to one by position in the chain; for example, isFraud feeds
     * setFraudEnabled and isMeetingsC2B feeds setMeetingC2BEnabled. Adding a feature means adding
     * both a getter read and a setter call here. A null argument throws.
     */
    public static Features getFeatures(com.solrarel.ragnarok.core.entities.Features features1) {
        return new Features.Builder()
                .setInterventionEnabled(features1.isInterventionsActive())
                .setHydraEnabled(features1.isHydraActive())
                .setHermesEnabled(features1.isHermesActive())
                .setNotificationEnabled(features1.isNotificationActive())
                .setHintsEnabled(features1.isHintsActive())
                .setFraudEnabled(features1.isFraud())
                .setUnreadMsgCountActive(features1.isUnreadMessageCountActive())
                .setVoiceEnabled(features1.isVoice())
                .setThreadBasedLoading(features1.isThreadBasedLoading())
                .setQuickFilterEnable(features1.isQuickFilterActive())
                .setPhoneRequestEnable(features1.isPhoneRequest())
                .setQuestionCloudEnabled(features1.isQuestionCloud())
                .setAutoReply(features1.isAutoReply())
                .setPricingEngine(features1.isPricingEngine())
                .setMeeting(features1.isMeetings())
                .setSellToCMCNudge(features1.isSellToCmcNudge())
                .setMeetingC2BEnabled(features1.isMeetingsC2B())
                .build();
    }

    /**
     * Null gives null. The action's display icon goes into the builder's icon field, and the id,
     * type and both texts are copied directly.
     */
    private static Action getInterventionActionFromDbEntity(com.solrarel.ragnarok.core.data.models.Action action) {
        if (action == null) {
            return null;
        }
        return new Action.ActionBuilder()
                .setId(action.getId())
                .setType(action.getType())
                .setDisplayText(action.getDisplayText())
                .setResponseText(action.getResponseText())
                .setIcon(action.getDisplayIcon())
                .build();
    }

    /**
     * A null list gives null rather than empty. Order is preserved, and null actions become null
     * entries.
     */
    private static ArrayList<Action> getInterventionActionsFromDbEntity(List<com.solrarel.ragnarok.core.data.models.Action> actions) {
        if (actions == null) {
            return null;
        }
        ArrayList<Action> actionArrayList = new ArrayList<>();
        for (com.solrarel.ragnarok.core.data.models.Action action : actions) {
            actionArrayList.add(getInterventionActionFromDbEntity(action));
        }
        return actionArrayList;
    }

    /**
     * Returns null when the wrapper or its inner intervention is missing, but missing metadata
     * alone only leaves the metadata null. The metadata is converted first and attached to the
     * builder, and the intervention also keeps its own metadata id field next to that object.
     */
    public static Intervention getInterventionFromDbEntity(InterventionWithMetadata interventionWithMetadata) {
        if (interventionWithMetadata == null || interventionWithMetadata.getIntervention() == null) {
            return null;
        }
        InterventionMetadata interventionMetadata = getInterventionMetadataFromDbEntity(interventionWithMetadata.getInterventionMetadata());
        com.solrarel.ragnarok.core.data.entities.Intervention dbIntervention = interventionWithMetadata.getIntervention();
        return new Intervention.InterventionBuilder()
                .setInterventionMetadata(interventionMetadata)
                .setId(dbIntervention.getUuid())
                .setConversationId(dbIntervention.getConversationId())
                .setInterventionMetaDataId(dbIntervention.getInterventionMetaDataId())
                .setCounterpartId(dbIntervention.getCounterpartId())
                .setItemId(dbIntervention.getItemId())
                .setParams(dbIntervention.getParams())
                .setSeenAtStatus(dbIntervention.getSeenAtStatus())
                .setTimestamp(dbIntervention.getTimestamp())
                .build();
    }

    /**
     * Null gives null. The actions list goes through getInterventionActionsFromDbEntity, so a null
     * list stays null. Priority, notification flag and remove conditions are copied unchanged.
     */
    private static InterventionMetadata getInterventionMetadataFromDbEntity(com.solrarel.ragnarok.core.data.entities.InterventionMetadata interventionMetadata) {
        if (interventionMetadata == null) {
            return null;
        }
        return new InterventionMetadata.InterventionBuilder()
                .setId(interventionMetadata.getId())
                .setType(interventionMetadata.getType())
                .setIcon(interventionMetadata.getIcon())
                .setDisplayText(interventionMetadata.getDisplayText())
                .setDisplayScreen(interventionMetadata.getDisplayScreen())
                .setActions(getInterventionActionsFromDbEntity(interventionMetadata.getActions()))
                .setPriority(interventionMetadata.getPriority())
                .setNotification(interventionMetadata.isNotification())
                .setRemoveConditions(interventionMetadata.getRemoveConditions())
                .build();
    }

    /**
     * A null list gives null. Each wrapper is mapped on its own, so wrappers without an
     * intervention show up as null entries and the output size always equals the input size.
     */
    public static List<Intervention> getInterventionsFromDbEntity(List<InterventionWithMetadata> interventionWithMetadataList) {
        if (interventionWithMetadataList == null) {
            return null;
        }
        List<Intervention> interventionList = new ArrayList<>();
        for (InterventionWithMetadata interventionWithMetadata : interventionWithMetadataList) {
            interventionList.add(XmppTransformer.getInterventionFromDbEntity(interventionWithMetadata));
        }
        return interventionList;
    }

    /**
     * getMetaInfo() must be non-null, because the meta info mapper dereferences it without TypeToken
     * check.
     */
    private static Center getListItemFromXmpp(ListItem listItem) {
        MetaInfo metaInfo = getMetaInfroFromXmpp(listItem.getMetaInfo());
        return new Center(
                listItem.getZipcode(),
                listItem.getCountry(),
                metaInfo,
                listItem.getLng(),
                listItem.getCity(),
                listItem.getAddress1(),
                listItem.getLocation(),
                listItem.getId(),
                listItem.getLat()
        );
    }

    /**
     * The network request is built positionally in the order seller, buyer, ad and booking id, so
     * the arguments must keep that order. A null request throws.
     */
    public static MeetingBookingRequest getMeetingBookingRequestFromDomain(com.solrarel.ragnarok.domain.entity.meeting.MeetingBookingRequest bookingRequest) {
        return new MeetingBookingRequest(
                bookingRequest.getSellerId(),
                bookingRequest.getBuyerId(),
                bookingRequest.getAdId(),
                bookingRequest.getBookingId()
        );
    }

    /**
     * Both party ids are the local part of the stored JID passed through
     * ChatIds.stripDomainSuffix. A missing canceller becomes an empty string rather than null,
     * while requestedBy must be set because it is read without a check. The location JSON is
     * parsed into a Center. The status goes through getMeetingInviteStatus, which throws on null,
     * and a null type becomes MEETING.
     */
    private static MeetingInvite getMeetingInvite(com.solrarel.ragnarok.core.dto.MeetingInvite invite) {
        if (invite == null) {
            return null;
        }
        String cancelledBy = invite.getCancelledBy() != null ? ChatIds.stripDomainSuffix(invite.getCancelledBy().getLocalpart()) : "";
        return new MeetingInvite(
                ChatIds.stripDomainSuffix(invite.getRequestedBy().getLocalpart()),
                cancelledBy,
                invite.getBookingId(),
                invite.getAppointmentId(),
                getMeetingLocation(invite.getLocation()),
                invite.getDate(),
                invite.getTime(),
                getMeetingInviteStatus(invite.getStatus()),
                getMeetingInviteType(invite.getType())
        );
    }

    /**
     * Converts the Constants meeting status into the database MeetingStatus. Each listed name maps
     * to the same name, and any other value falls to NOT_INITIATED. A null status throws because
     * the switch dereferences it.
     */
    public static MeetingStatus getMeetingInviteDBStatus(Constants.MeetingInviteStatus status) {
        switch (status) {
            case PENDING:
                return MeetingStatus.PENDING;
            case REJECTED:
                return MeetingStatus.REJECTED;
            case ACCEPTED:
                return MeetingStatus.ACCEPTED;
            case RESCHEDULED:
                return MeetingStatus.RESCHEDULED;
            case OLX_CANCELLED:
                return MeetingStatus.OLX_CANCELLED;
            case DONE:
                return MeetingStatus.DONE;
            case NOT_DONE:
                return MeetingStatus.NOT_DONE;
            case B2C_CANCELLED_BUYER:
                return MeetingStatus.B2C_CANCELLED_BUYER;
            case B2C_CANCELLED_SELLER:
                return MeetingStatus.B2C_CANCELLED_SELLER;
            case B2C_CONFIRMED_BUYER:
                return MeetingStatus.B2C_CONFIRMED_BUYER;
            case B2C_CONFIRMED_SELLER:
                return MeetingStatus.B2C_CONFIRMED_SELLER;
            case NOT_INITIATED:
                return MeetingStatus.NOT_INITIATED;
            default:
                return MeetingStatus.NOT_INITIATED;
        }
    }

    /**
     * Inverse of getMeetingInviteDBStatus, with the same names and the same NOT_INITIATED default.
     * A null status throws, which is why getMeetingInvite needs the stored invite status to be
     * set.
     */
    public static Constants.MeetingInviteStatus getMeetingInviteStatus(MeetingStatus meetingInviteStatus) {
        switch (meetingInviteStatus) {
            case PENDING:
                return Constants.MeetingInviteStatus.PENDING;
            case REJECTED:
                return Constants.MeetingInviteStatus.REJECTED;
            case ACCEPTED:
                return Constants.MeetingInviteStatus.ACCEPTED;
            case RESCHEDULED:
                return Constants.MeetingInviteStatus.RESCHEDULED;
            case OLX_CANCELLED:
                return Constants.MeetingInviteStatus.OLX_CANCELLED;
            case DONE:
                return Constants.MeetingInviteStatus.DONE;
            case NOT_DONE:
                return Constants.MeetingInviteStatus.NOT_DONE;
            case B2C_CANCELLED_BUYER:
                return Constants.MeetingInviteStatus.B2C_CANCELLED_BUYER;
            case B2C_CONFIRMED_BUYER:
                return Constants.MeetingInviteStatus.B2C_CONFIRMED_BUYER;
            case B2C_CANCELLED_SELLER:
                return Constants.MeetingInviteStatus.B2C_CANCELLED_SELLER;
            case B2C_CONFIRMED_SELLER:
                return Constants.MeetingInviteStatus.B2C_CONFIRMED_SELLER;
            case NOT_INITIATED:
                return Constants.MeetingInviteStatus.NOT_INITIATED;
            default:
                return Constants.MeetingInviteStatus.NOT_INITIATED;
        }
    }

    /**
     * Works on a single enum type: the two known types return themselves, and null or any other
     * value falls back to MEETING. Its effect is to supply a default for null and for types that
     * have no case here.
     */
    public static MeetingType getMeetingInviteType(MeetingType inviteType) {
        if (inviteType == null) {
            return MeetingType.MEETING;
        }

        switch (inviteType) {

            case MEETING:
                return MeetingType.MEETING;
            case C2B_MEETING:
                return MeetingType.C2B_MEETING;
        }

        return MeetingType.MEETING;
    }

    /**
     * The meeting location is stored as a JSON string and parsed into a Center by Gson. The
     * TypeToken anonymous subclass captures the target type. A null string returns null without
     * calling Gson. Malformed JSON makes Gson throw JsonSyntaxException, and a new Gson instance
     * is created on each call.
     */
    private static Center getMeetingLocation(String location) {
        if (location == null) {
            return null;
        }
        return new Gson().fromJson(location, new TypeToken<Center>() {
        }.getType());
    }

    /**
     * The place list must be non-null, and its order is kept. The count is passed through as the
     * response reports it rather than recomputed from the list size, so the two can differ. Each
     * center's meta info must be present, because getListItemFromXmpp dereferences it.
     */
    public static Place getMeetingPlacesFromXmpp(com.solrarel.ragnarok.core.network.responses.meeting.Place xmppPlace) {
        List<ListItem> list = xmppPlace.getList();
        List<Center> listItems = new ArrayList<>();
        for (ListItem listItem : list) {
            listItems.add(getListItemFromXmpp(listItem));
        }
        return new Place(xmppPlace.getCount(), listItems);
    }

    /**
     * getMessageDTO() must be non-null because its body is read straight away. Every read state
     * other than UNREAD maps to read. The counterpart id is the whole bare JID string, while
     * conversations keep only the JID local part. Suggestions always become TypeToken list, possibly
     * empty, never null.
     */
    public static Message getMessageFromDbEntity(com.solrarel.ragnarok.core.entities.Message message) {
        if (message == null) {
            return null;
        }
        // The builder receives both the DTO and its body as the message text. Reply-to and system
        // tip go through helpers that return null when the stored value is absent. The item id is
        // turned into a string with String.valueOf.
        return new MessageBuilder()
                .setMessageDTO(message.getMessageDTO())
                .setMessage(message.getMessageDTO().getBody())
                .setSentDate(message.getTimeSent())
                .setStatus(message.getStatus())
                .setRead(!(message.getReadStatus() == MessageReadState.UNREAD))
                .setType(message.getType())
                .setConversationId(message.getConversationUuid())
                .setItemId(String.valueOf(message.getItemId()))
                .setCounterPartId(message.getCounterpart().toBareJid().toString())
                .setUuid(message.getUuid())
                .setMessageSuggestionCTAS(getMessageSuggestionCTAsFromSuggestions(message.getSuggestions()))
                .setSuggestionUsed(message.isSuggestionUsed())
                .setReplyTo(getReplyToFromDBEntity(message.getReplyTo()))
                .setAutoReply(message.isAutoReply())
                .setSystemTip(getSystemTipFromDBEntity(message.getSystemMessageTip()))
                .build();
    }

    /**
     * Null suggestions give an empty list. Otherwise each suggestion keeps its text and has its
     * action type mapped by mapSuggestionCTAAction. The inner suggestion list must be non-null,
     * and a null action type throws in that switch.
     */
    private static List<MessageCTA> getMessageSuggestionCTAsFromSuggestions(Suggestions suggestions) {
        if (suggestions == null) {
            return new ArrayList<>();
        }

        List<MessageCTA> suggestionCTAS = new ArrayList<>();
        List<Suggestions.Suggestion> suggestionsList = suggestions.getSuggestions();
        for (Suggestions.Suggestion suggestion : suggestionsList) {
            suggestionCTAS.add(new MessageCTA(suggestion.getText(), mapSuggestionCTAAction(suggestion.getActionType())));
        }
        return suggestionCTAS;
    }

    /**
     * There is no null check on the list itself, so a null list throws. Order is preserved, and
     * null messages become null entries.
     */
    public static List<Message> getMessagesFromDbEntity(List<com.solrarel.ragnarok.core.entities.Message> messageList) {

        List<Message> messages = new ArrayList<>();
        for (com.solrarel.ragnarok.core.entities.Message message : messageList) {
            messages.add(XmppTransformer.getMessageFromDbEntity(message));
        }
        return messages;
    }

    /**
     * Only the location phone is defaulted, to an empty string when null; every other value,
     * including a null email, passes through unchanged. The constructor is positional: Saturday,
     * Sunday and weekday times, image URL, map URL, phone, the three matching titles, and email.
     * Reordering these arguments would silently swap fields. A null meta info throws.
     */
    private static MetaInfo getMetaInfroFromXmpp(com.solrarel.ragnarok.core.network.responses.meeting.MetaInfo metaInfo) {
        return new MetaInfo(
                metaInfo.getSaturdayTimingsTime(),
                metaInfo.getSundayTimingsTime(),
                metaInfo.getWeekdayTimingsTime(),
                metaInfo.getImageUrl(),
                metaInfo.getMapUrl(),
                metaInfo.getLocationPhone() != null ? metaInfo.getLocationPhone() : "",
                metaInfo.getSaturdayTimingsTitle(),
                metaInfo.getSundayTimingsTitle(),
                metaInfo.getWeekdayTimingsTitle(),
                metaInfo.getLocationEmail()
        );
    }

    /**
     * Null gives null. The negotiation status goes through getOfferStatus, which maps null to
     * NOT_INITIATED. The category must be non-null, because getOfferCategory switches on it.
     */
    private static Offer getOffer(com.solrarel.ragnarok.core.data.models.Offer offer) {
        if (offer == null) {
            return null;
        }
        return new Offer(
                offer.getBuyerOffer(),
                getOfferStatus(offer.getStatus()),
                offer.getSellerOffer(),
                offer.getOfferId(),
                getOfferCategory(offer.getOfferCategory())
        );
    }

    /**
     * NONE and any unlisted level both give NONE. A null level throws because the switch
     * dereferences it.
     */
    private static Constants.OfferCategory getOfferCategory(OfferLevel offer) {
        switch (offer) {
            case LOW:
                return Constants.OfferCategory.LOW;
            case GOOD:
                return Constants.OfferCategory.GOOD;
            case VERY_GOOD:
                return Constants.OfferCategory.VERY_GOOD;
            case HIGH_OFFER:
                return Constants.OfferCategory.HIGH_OFFER;
            case REJECTED:
                return Constants.OfferCategory.REJECTED;
            case NONE:
            default:
                return Constants.OfferCategory.NONE;
        }
    }

    /**
     * Inverse of getOfferCategory, with the same names and the same NONE fallback. A null category
     * throws.
     */
    public static OfferLevel getOfferDBCategory(Constants.OfferCategory offer) {
        switch (offer) {
            case LOW:
                return OfferLevel.LOW;
            case GOOD:
                return OfferLevel.GOOD;
            case VERY_GOOD:
                return OfferLevel.VERY_GOOD;
            case HIGH_OFFER:
                return OfferLevel.HIGH_OFFER;
            case REJECTED:
                return OfferLevel.REJECTED;
            case NONE:
            default:
                return OfferLevel.NONE;
        }
    }

    /**
     * Null and any unlisted negotiation status give NOT_INITIATED, so this mapper never throws.
     * PENDING, REJECTED, ACCEPTED and COUNTER_OFFER keep their names.
     */
    public static Constants.OfferStatus getOfferStatus(NegotiationStatus status) {
        if (status == null) {
            return Constants.OfferStatus.NOT_INITIATED;
        }
        switch (status) {
            case PENDING:
                return Constants.OfferStatus.PENDING;
            case REJECTED:
                return Constants.OfferStatus.REJECTED;
            case ACCEPTED:
                return Constants.OfferStatus.ACCEPTED;
            case COUNTER_OFFER:
                return Constants.OfferStatus.COUNTER_OFFER;
            default:
                return Constants.OfferStatus.NOT_INITIATED;
        }
    }

    /**
     * Mirror of getDbEntityFromOperatingDetail: day, start, end and open flag in the same order,
     * and null stays null.
     */
    private static com.solrarel.ragnarok.domain.entity.Showroom.OperatingDetail getOperatingDetailFromDbEntity(Showroom.OperatingDetail operatingDetail) {
        if (operatingDetail == null) {
            return null;
        }
        return new com.solrarel.ragnarok.domain.entity.Showroom.OperatingDetail(
                operatingDetail.getOperatingDay(),
                operatingDetail.getStartTime(),
                operatingDetail.getEndTime(),
                operatingDetail.isOpen()
        );
    }

    /**
     * Converts the Constants profile status into UserStatus. The seven listed names map by name,
     * and anything else becomes DEACTIVATED, so an unhandled status is treated as a deactivated
     * user. A null status throws.
     */
    public static UserStatus getProfileStatus(Constants.ProfileStatus profileStatus) {
        switch (profileStatus) {
            case CONFIRMED:
                return UserStatus.CONFIRMED;
            case DEACTIVATED:
                return UserStatus.DEACTIVATED;
            case BANNED:
                return UserStatus.BANNED;
            case DELETED:
                return UserStatus.DELETED;
            case UNCONFIRMED:
                return UserStatus.UNCONFIRMED;
            case DEVICE_USER:
                return UserStatus.DEVICE_USER;
            case MERGED:
                return UserStatus.MERGED;
        }
        return UserStatus.DEACTIVATED;
    }

    /**
     * Example: a response status of NOT_EXISTED with a profile status of CONFIRMED returns false
     * even when the stored isValid is true. NOT_EXISTED with BANNED, or SUCCESS with CONFIRMED,
     * returns the stored flag. This overload compares database types; the one near the end of the
     * class applies the same rule to Constants values.
     */
    private static boolean getProfileValid(com.solrarel.ragnarok.core.data.models.ChatProfile profile) {
        if (profile.responseStatus() == ResultCode.NOT_EXISTED && profile.getProfileStatus() == UserStatus.CONFIRMED) {
            return false;
        }
        return profile.isValid();
    }

    /**
     * The counterpart id is the JID local part with ChatIds.stripDomainSuffix applied, the same
     * form getMeetingInvite produces. All other fields are passed positionally and unchanged.
     */
    public static Question getQuestionFromXmpp(com.solrarel.ragnarok.core.data.entities.Question question) {
        Question q = new Question(
                question.getId(),
                question.getItemId(),
                ChatIds.stripDomainSuffix(question.getCounterpartJid().getLocalpart()),
                question.getText(),
                question.getTopic(),
                question.getSubtopic(),
                question.getSubtopicDisplay(),
                question.getType(),
                question.getPriority(),
                question.getResponse(),
                question.getRelatedAdParam(),
                question.getQueried()
        );
        // displayText is assigned after construction, so it always equals the question text
        // whatever the constructor put there.
        q.displayText = question.getText();
        return q;
    }

    /**
     * Maps every question in order and returns the list together with the untouched error option,
     * so the results and any failure travel as one value. The questions list must be non-null.
     */
    public static Pair<List<Question>, Optional<Throwable>> getQuestionsFromXmpp(List<com.solrarel.ragnarok.core.data.entities.Question> questions, Optional<Throwable> error) {
        List<Question> q = new ArrayList<>();
        for (com.solrarel.ragnarok.core.data.entities.Question question : questions) {
            q.add(getQuestionFromXmpp(question));
        }
        return new Pair<>(q, error);
    }

    /**
     * Builds a minimal Message that holds only the quoted DTO and its body, with no ids, dates or
     * status. The sender id is the bare JID local part without stripDomainSuffix. Both the DTO and
     * the sender must be non-null, because they are read directly.
     */
    private static ReplyTo getReplyToFromDBEntity(com.solrarel.ragnarok.core.dto.ReplyTo replyTo) {
        if (replyTo == null) {
            return null;
        }

        Message replyToMessage = new MessageBuilder()
                .setMessage(replyTo.getMessageDTO().getBody())
                .setMessageDTO(replyTo.getMessageDTO())
                .build();

        String fromId = replyTo.getFrom().toBareJid().getLocalpart();

        return new ReplyTo(replyTo.getTypeValue(), fromId, replyTo.getMessageId(), replyToMessage);
    }

    /**
     * The three result codes map by name, and anything else becomes ERROR. A null code throws
     * because the switch dereferences it.
     */
    public static Constants.ResponseStatus.Status getResponseStatus(ResultCode resultCode) {
        switch (resultCode) {
            case SUCCESS:
                return Constants.ResponseStatus.Status.SUCCESS;
            case NOT_EXISTED:
                return Constants.ResponseStatus.Status.NOT_EXISTED;
            case ERROR:
                return Constants.ResponseStatus.Status.ERROR;
        }
        return Constants.ResponseStatus.Status.ERROR;
    }

    /**
     * A null list gives an empty list rather than null. Each item keeps only its image URL and
     * title, in input order.
     */
    public static List<SafetyTip> getSafetyTips(List<SafetyTipsItem> safetyTipsItems) {
        List<SafetyTip> safetyTipList = new ArrayList<>();
        if(safetyTipsItems == null) {
            return safetyTipList;
        }

        for (SafetyTipsItem safetyTipsItem : safetyTipsItems) {
            safetyTipList.add(new SafetyTip(safetyTipsItem.getImageurl(), safetyTipsItem.getTitle()));
        }
        return safetyTipList;
    }

    /**
     * The network request is built positionally as place id, date, time, booking id and
     * appointment id. A null request throws.
     */
    public static ScheduleMeetingRequest getScheduleMeetingRequstFromDomain(com.solrarel.ragnarok.domain.entity.meeting.ScheduleMeetingRequest request) {
        return new ScheduleMeetingRequest(
                request.getPlaceId(),
                request.getDate(),
                request.getTime(),
                request.getBookingId(),
                request.getAppointmentId()
        );
    }

    /**
     * Mirror of getDbEntityFromShowroom: same positional field order, null stays null, and the
     * operating details go through the matching list mapper.
     */
    public static com.solrarel.ragnarok.domain.entity.Showroom getShowroomFromDbEntity(Showroom showroom) {
        if (showroom == null) {
            return null;
        }
        return new com.solrarel.ragnarok.domain.entity.Showroom(
                showroom.getPincode(),
                showroom.getAddressLine1(),
                showroom.getAddressLine2(),
                showroom.getCity(),
                showroom.getLat(),
                showroom.getLng(),
                getShowroomOperatingDetailsFromDbEntity(showroom.getOperatingDetails())
        );
    }

    /**
     * A null list gives null. Order is kept, and null elements become null entries through
     * getOperatingDetailFromDbEntity.
     */
    public static List<com.solrarel.ragnarok.domain.entity.Showroom.OperatingDetail> getShowroomOperatingDetailsFromDbEntity(List<Showroom.OperatingDetail> operatingDetailList) {
        if (operatingDetailList == null) {
            return null;
        }
        List<com.solrarel.ragnarok.domain.entity.Showroom.OperatingDetail> operatingDetails = new ArrayList<>();
        for (Showroom.OperatingDetail operatingDetail : operatingDetailList) {
            operatingDetails.add(getOperatingDetailFromDbEntity(operatingDetail));
        }
        return operatingDetails;
    }

    /**
     * The output list is pre-sized to the deeplink count, so the deeplink list must be non-null.
     * Each link goes through getDeepLinkFromXmpp, which has no null check, so a null entry throws.
     * The name is read from a public field and the rest through getters.
     */
    public static SystemMessageDetailDeepLink getSystemMessageDetailDeepLinkFromXmpp(SystemMessageDetailDeeplinkItem systemMessageDetailDeeplinkItem) {
        ArrayList<Deeplink> deeplinks = new ArrayList<>(systemMessageDetailDeeplinkItem.getDeeplinks().size());
        for (com.solrarel.ragnarok.core.dto.system.data.Deeplink deeplink : systemMessageDetailDeeplinkItem.getDeeplinks()) {
            deeplinks.add(getDeepLinkFromXmpp(deeplink));
        }
        return new SystemMessageDetailDeepLink(systemMessageDetailDeeplinkItem.name, systemMessageDetailDeeplinkItem.getIcon(), systemMessageDetailDeeplinkItem.getTitle(), systemMessageDetailDeeplinkItem.getSubtitle(), deeplinks);
    }

    /**
     * Copies the public name field plus icon, title and subtitle into the domain detail. There is
     * no null check.
     */
    public static SystemMessageDetailDefault getSystemMessageDetailDefaultFromXmpp(com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailDefault systemMessageDetailDefault) {
        return new SystemMessageDetailDefault(systemMessageDetailDefault.name, systemMessageDetailDefault.getIcon(), systemMessageDetailDefault.getTitle(), systemMessageDetailDefault.getSubtitle());
    }

    /**
     * Copies the same four base fields as the default detail and adds the email address and the
     * action label.
     */
    public static SystemMessageDetailEmail getSystemMessageDetailEmailFromXmpp(com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailEmail systemMessageDetailEmail) {
        return new SystemMessageDetailEmail(systemMessageDetailEmail.name, systemMessageDetailEmail.getIcon(), systemMessageDetailEmail.getTitle(), systemMessageDetailEmail.getSubtitle(), systemMessageDetailEmail.getEmail(), systemMessageDetailEmail.getActionLabel());
    }

    /**
     * Dispatches on runtime type, testing default, email, deeplink and safety tip in that order.
     * The first matching instanceof wins, so if one of these types extended another, this order
     * would decide which mapper runs. A null detail fails every instanceof test and returns null,
     * as does any unlisted subtype.
     */
    public static SystemMessageDetail getSystemMessageDetailFromXmpp(
            com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetail systemMessageDetail) {
        if (systemMessageDetail instanceof com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailDefault) {
            return XmppTransformer.getSystemMessageDetailDefaultFromXmpp((com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailDefault) systemMessageDetail);
        } else if (systemMessageDetail instanceof com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailEmail) {
            return XmppTransformer.getSystemMessageDetailEmailFromXmpp((com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailEmail) systemMessageDetail);
        } else if (systemMessageDetail instanceof SystemMessageDetailDeeplinkItem) {
            return XmppTransformer.getSystemMessageDetailDeepLinkFromXmpp((SystemMessageDetailDeeplinkItem) systemMessageDetail);
        } else if (systemMessageDetail instanceof SystemMessageDetailSafetyTip) {
            return XmppTransformer.getSystemMessageDetailSafetyTipFromXmpp((SystemMessageDetailSafetyTip) systemMessageDetail);
        } else {
            return null;
        }
    }

    /**
     * Copies the four base fields plus the action label into the domain safety-tip detail.
     */
    public static com.solrarel.ragnarok.domain.entity.SystemMessageDetailSafetyTip getSystemMessageDetailSafetyTipFromXmpp(SystemMessageDetailSafetyTip systemMessageDetailSafetyTip) {
        return new com.solrarel.ragnarok.domain.entity.SystemMessageDetailSafetyTip(systemMessageDetailSafetyTip.name, systemMessageDetailSafetyTip.getIcon(), systemMessageDetailSafetyTip.getTitle(), systemMessageDetailSafetyTip.getSubtitle(), systemMessageDetailSafetyTip.getActionLabel());
    }

    /**
     * Null gives null. The subtype is converted through its string form by
     * SystemTipSubType.getSubType, so getSubType() must be non-null, because toString is called on
     * it. The other fields are passed positionally.
     */
    private static SystemTip getSystemTipFromDBEntity(SystemMessageTip systemMessageTip) {
        if (systemMessageTip == null) {
            return null;
        }
        return new SystemTip(
                systemMessageTip.getId(),
                systemMessageTip.getIcon(),
                systemMessageTip.getTitle(),
                systemMessageTip.getNewTitle(),
                systemMessageTip.getSubtitle(),
                systemMessageTip.getAppendLogo(),
                systemMessageTip.getActionLabel(),
                SystemTipSubType.getSubType(systemMessageTip.getSubType().toString())
        );
    }

    /**
     * Null gives null. The three preference flags are passed positionally: contextual tips
     * disabled, inventory view, and auto reply.
     */
    public static UserPreferences getUserPreferencesFromXMPP(com.solrarel.ragnarok.core.network.responses.UserPreferences preferences) {
        if (preferences == null) {
            return null;
        }

        return new UserPreferences(
                preferences.isContextualTipsDisabled(),
                preferences.isInventoryViewOn(),
                preferences.isAutoReply()
        );
    }

    /**
     * Builds a new network preferences object on each call from the domain object's public fields.
     * There is no null check, so a null argument throws.
     */
    public static com.solrarel.ragnarok.core.network.responses.UserPreferences getXmppUserPreferences(UserPreferences userPreferences) {
        com.solrarel.ragnarok.core.network.responses.UserPreferences preferences = new com.solrarel.ragnarok.core.network.responses.UserPreferences();
        preferences.setContextualTipsDisabled(userPreferences.contextualTipsDisabled);
        preferences.setInventoryViewOn(userPreferences.inventoryViewOn);
        preferences.setAutoReply(userPreferences.autoReplyOn);
        return preferences;
    }

    /**
     * Only CHAT_LIST and CHAT_WINDOW produce a screen type. Any other display screen leaves the
     * result null, and a null input throws in the switch.
     */
    public static ScreenRegistry.ScreenType map(Constants.Intervention.DisplayScreen displayScreen) {
        ScreenRegistry.ScreenType screenType = null;
        switch (displayScreen) {
            case CHAT_LIST:
                screenType = ScreenRegistry.ScreenType.CHAT_LIST;
                break;
            case CHAT_WINDOW:
                screenType = ScreenRegistry.ScreenType.CHAT_WINDOW;
                break;
        }
        return screenType;
    }

    /**
     * Share image, share location and setup meeting map to their own actions, and every other
     * message type becomes a plain MESSAGE_SUGGESTION. A null type throws.
     */
    private static MessageCTAAction mapSuggestionCTAAction(MessageTypes.MessageType actionType) {
        switch (actionType) {

            case SHARE_IMAGE:
                return MessageCTAAction.SHARE_IMAGE;
            case SHARE_LOCATION:
                return MessageCTAAction.SHARE_LOCATION;
            case SETUP_MEETING:
                return MessageCTAAction.SETUP_MEETING;
        }
        return MessageCTAAction.MESSAGE_SUGGESTION;
    }

    /**
     * Null and any unlisted value give NOT_BOOKED, so unlike the Constants overload this one never
     * throws.
     */
    public static Constants.ChatAdBookingStatus getChatAdBookingStatus(BookingStatus bookingStatus2) {
        if (null == bookingStatus2) {
            return Constants.ChatAdBookingStatus.NOT_BOOKED;
        }

        switch (bookingStatus2) {
            case BOOKED:
                return Constants.ChatAdBookingStatus.BOOKED;
            case NOT_BOOKED:
                return Constants.ChatAdBookingStatus.NOT_BOOKED;
        }
        return Constants.ChatAdBookingStatus.NOT_BOOKED;
    }

    /**
     * Applies the same rule as the database overload, but on Constants values: NOT_EXISTED
     * together with CONFIRMED forces false, and anything else returns the stored flag.
     */
    private static boolean getProfileValid(ChatProfile profile) {
        if (profile.getResponseStatus() == Constants.ResponseStatus.Status.NOT_EXISTED && profile.getProfileStatus() == Constants.ProfileStatus.CONFIRMED) {
            return false;
        }
        return profile.isValid();
    }

    /**
     * Inverse of the ResultCode overload. The three names map directly, and anything else becomes
     * ERROR. A null status throws.
     */
    public static ResultCode getResponseStatus(Constants.ResponseStatus.Status responseStatus) {
        switch (responseStatus) {
            case SUCCESS:
                return ResultCode.SUCCESS;
            case NOT_EXISTED:
                return ResultCode.NOT_EXISTED;
            case ERROR:
                return ResultCode.ERROR;
        }
        return ResultCode.ERROR;
    }

    /**
     * Inverse of the Constants overload. The seven listed names map directly, and anything else
     * becomes DEACTIVATED. A null status throws.
     */
    public static Constants.ProfileStatus getProfileStatus(UserStatus profileStatus) {
        switch (profileStatus) {
            case CONFIRMED:
                return Constants.ProfileStatus.CONFIRMED;
            case DEACTIVATED:
                return Constants.ProfileStatus.DEACTIVATED;
            case BANNED:
                return Constants.ProfileStatus.BANNED;
            case DELETED:
                return Constants.ProfileStatus.DELETED;
            case UNCONFIRMED:
                return Constants.ProfileStatus.UNCONFIRMED;
            case DEVICE_USER:
                return Constants.ProfileStatus.DEVICE_USER;
            case MERGED:
                return Constants.ProfileStatus.MERGED;
        }
        return Constants.ProfileStatus.DEACTIVATED;
    }

    /**
     * An overload of the single-profile mapper, selected by the List parameter type. It keys each
     * profile by the Profile row id and skips rows whose chat profile is null. When two rows share
     * an id, the later one wins.
     */
    public static HashMap<String, ChatProfile> getChatProfileFromDbEntity(List<Profile> profiles) {

        HashMap<String, ChatProfile> chatProfileMap = new HashMap<>();
        for (Profile profile : profiles) {
            ChatProfile data = XmppTransformer.getChatProfileFromDbEntity(profile.getChatProfile());
            if (data != null) {
                // The phone comes from the Profile row because the single-profile mapper never
                // copies it.
                data.setPhone(profile.getPhoneNumber());
                chatProfileMap.put(profile.getId(), data);
            }
        }
        return chatProfileMap;
    }

    /**
     * Same mapping as getDbEntityFromChatProfiles, but a null list throws here instead of giving
     * an empty list. Null elements become null entries.
     */
    public static List<com.solrarel.ragnarok.core.data.models.ChatProfile> getDbEntityFromChatProfile(List<ChatProfile> chatProfiles) {
        List<com.solrarel.ragnarok.core.data.models.ChatProfile> profiles = new ArrayList<>();
        for (ChatProfile profile : chatProfiles) {
            profiles.add(getDbEntityFromChatProfile(profile));
        }
        return profiles;
    }
}
