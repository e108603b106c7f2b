/*
 * Sends one chat message and records first-reply analytics around it. buildUseCaseObservable
 * starts from ExtrasRepository's block check for the profile. For each emission it first reads the
 * stored message count and passes it to trackFirstMessage, unless the type is SMS or CALL. It then
 * asks MessageRepository to send and emits a Result holding the message type. Params, built
 * through its Builder, carries every input, and DataKeys names the entries of its data map.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class SendMessageUseCase extends UseCase2<SendMessageUseCase.Result, SendMessageUseCase.Params> {

    /**
     * Category ids compared with ChatAd.getCategoryId() in trackFirstMessage using String.equals,
     * so only an exact string match selects a category event.
     */
    private static final String OLX_RE_L2_ID = "367";
    private static final String OLX_CARS_L2_ID = "378";
    /**
     * Collaborators assigned once by the constructor; nothing in this class reassigns them.
     */
    private ExtrasRepository mExtrasRepository;
    private MessageRepository mMessageRepository;
    private AnalyticsTracker mTrackingService;
    private TrackingUtil mTrackingUtil;

    public SendMessageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              ExtrasRepository extrasRepository,
                              MessageRepository messageRepository,
                              AnalyticsTracker trackingService, TrackingUtil trackingUtil) {
        super(threadExecutor, postExecutionThread);
        mExtrasRepository = extrasRepository;
        mMessageRepository = messageRepository;
        mTrackingService = trackingService;
        mTrackingUtil = trackingUtil;
    }

    /**
     * Fires analytics only when messageCount is 0, and then always sends the general first-reply
     * event plus at most one category event. For example, a count of 0 with category "378" sends
     * the general event and the cars event, "367" sends the general event and the other category
     * event, and any other category sends only the general event. A count of 1 or more sends
     * nothing. The tracking parameters are rebuilt from currentAd for each event.
     */
    public void trackFirstMessage(int messageCount, ChatAd currentAd, Constants.MessageType messageType) {
        if (messageCount == 0) {
            mTrackingService.trackSendFirstReplyTap(mTrackingUtil.getCurrentAdTrackingParameters(currentAd), messageType.name());
            // On this path currentAd and its category id must be non-null, because equals is
            // invoked on the returned value.
            String categoryL2 = currentAd.getCategoryId();
            if (categoryL2.equals(OLX_CARS_L2_ID)) {
                mTrackingService.itemChatTapSendFirstReplyForOlxCarsL2(mTrackingUtil.getCurrentAdTrackingParameters(currentAd));
            } else if (categoryL2.equals(OLX_RE_L2_ID)) {
                mTrackingService.itemChatTapSendFirstReplyForOlxReL2(mTrackingUtil.getCurrentAdTrackingParameters(currentAd));
            }
        }
    }

    @Override
    public Flowable<Result> buildUseCaseObservable(Params data) {

        // Computed once when the stream is built: SMS and CALL messages skip both the count lookup
        // and all tracking, and every other type is tracked.
        boolean shouldTrack = !(data.messageType == Constants.MessageType.SMS || data.messageType == Constants.MessageType.CALL);

        // An error from the block check ends the stream before any tracking or sending, as RxJava
        // passes errors past doOnNext and map. No later step reads the emitted Boolean's value, so
        // every emission leads to tracking and one send.
        return mExtrasRepository.verifyIfUserBlocked(data.profileId)
                .doOnNext((Consumer<Boolean>) isSuccessful -> {
                    if (shouldTrack) {
                        // Read before sendMessage runs for this emission, so the count reflects
                        // the state before this send.
                        int messageCount = mMessageRepository.getMessageCount(data.profileId, data.adId);
                        trackFirstMessage(messageCount, data.currentAd, data.messageType);
                    }
                })
                .map(ignored -> mMessageRepository.sendMessage(data))
                .map(ignored -> new Result(data.messageType));
    }

    /**
     * Output of the use case; its field is public and can be changed by the receiver.
     */
    public static class Result {
        public Constants.MessageType messageType;

        public Result(Constants.MessageType messageType) {
            this.messageType = messageType;
        }
    }

    /**
     * profileId feeds the block check and the count lookup, adId the count lookup, and currentAd
     * and messageType the tracking. Fields stay public and mutable after build.
     */
    public static class Params {
        public Extras messageExtras;
        public HashMap<String, Object> data;
        public String profileId;
        public ChatProfile currentProfile;
        public ChatAd currentAd;
        public Constants.MessageType messageType;
        public boolean isNewConversation;
        public String adId;

        /**
         * Copies all eight builder fields. A field added to Builder must also be copied here, or
         * it stays at its default in Params.
         */
        public Params(Builder builder) {
            this.data = builder.data;
            this.profileId = builder.profileId;
            this.messageType = builder.messageType;
            this.isNewConversation = builder.isNewConversation;
            this.adId = builder.adId;
            this.currentAd = builder.currentAd;
            this.currentProfile = builder.currentProfile;
            this.messageExtras = builder.messageExtras;
        }

        /**
         * Every setter returns this same builder for chaining. Fields never set stay null, or
         * false for isNewConversation.
         */
        public static class Builder {
            private Extras messageExtras;
            private HashMap<String, Object> data;
            private String profileId;
            private ChatProfile currentProfile;
            private ChatAd currentAd;
            private Constants.MessageType messageType;
            private boolean isNewConversation;
            private String adId;

            public Builder setData(HashMap<String, Object> data) {
                this.data = data;
                return this;
            }

            public Builder setProfileId(String profileId) {
                this.profileId = profileId;
                return this;
            }

            public Builder setCurrentProfile(ChatProfile currentProfile) {
                this.currentProfile = currentProfile;
                return this;
            }

            public Builder setAdId(String adId) {
                this.adId = adId;
                return this;
            }

            public Builder setCurrentAd(ChatAd currentAd) {
                this.currentAd = currentAd;
                return this;
            }

            public Builder setIsNewConversation(boolean isNewConversation) {
                this.isNewConversation = isNewConversation;
                return this;
            }

            public Builder setMessageType(Constants.MessageType messageType) {
                this.messageType = messageType;
                return this;
            }

            public Builder setMessageExtras(Extras messageExtras) {
                this.messageExtras = messageExtras;
                return this;
            }

            /**
             * Creates a fresh Params from the builder's current values on each call, so one
             * builder can produce several Params.
             */
            public Params build() {
                return new Params(this);
            }
        }

        /**
         * Keys for the Params data map. HashMap lookups need an exact match, so the spelling and
         * case of each string must agree wherever entries are written or read. The constants can
         * be referenced as Params.DataKeys.NAME without an instance.
         */
        public class DataKeys {
            public static final String MEETING_DATE = "meeting_date";
            public static final String MEETING_TIME = "meeting_time";
            public static final String MEETING_LOCATION = "meeting_location";
            public static final String OFFER_ID = "offer_id";
            public static final String OFFER_CATEGORY = "offer_category";
            public static final String OFFER_STATUS = "offer_status";
            public static final String MEETING_STATUS = "meeting_status";
            public static final String USER_PHONE_NUMBER = "user_phone_Number";
            public static final String PHONE_NUMBER = "phone_number";
            public static final String TEXT_MESSAGE = "text_message";
            public static final String LOCAL_URL = "local_url";
            public static final String LOCATION = "location";
            public static final String DURATION = "duration";
            public static final String INFORMATIVE_MESSAGE = "informative_message";
            public static final String SELLER_OFFER = "seller_offer";
            public static final String BUYER_OFFER = "buyer_offer";
            public static final String REPLY_TO = "reply_to";
            public static final String MEETING_REQUESTED_BY = "meeting_requested_by";
            public static final String MEETING_APPOINTMENT_ID = "meeting_appointment_id";
            public static final String MEETING_CANCELLED_BY = "meeting_cancelled_by";
            public static final String MEETING_BOOKING_ID = "meeting_booking_id";
            public static final String LOCAL_GALLERY_URL = "local_gallery_url";
            public static final String QUESTION = "question";
            public static final String CUSTOM_REPLY = "custom_reply";
            public static final String AUDIO_FILE_PATH = "audio_file_path";

            public DataKeys() {
            }


        }
    }
}
