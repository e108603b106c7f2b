/*
 * Every field is a plain String or boolean with no @SerializedName, so each JSON key follows its
 * field name as spelled, and renaming a field changes the key it reads. Only the fields of the
 * message's own kind arrive; the rest stay null, or false for the two booleans. There are no
 * setters, so values are fixed once Gson has filled them.
 */
package com.solrarel.ragnarok.core.entities;

/**
 * The typed payload of a message from the message history API, one field per kind of message
 * (media, location, phone request, question, offer, meeting, system). Gson fills it; the chat's
 * Gson maps these names to snake_case keys.
 */
public class TypeData {
    private String url;
    private String thumb;
    /**
     * Kept as a string, like the coordinates below; nothing here parses them into numbers.
     */
    private String duration;
    private String lat;
    private String lon;
    private String phoneRequestStatus;
    private String phoneNumber;
    private String questionId;
    private String questionText;
    private String topic;
    private String subtopic;
    private String type;
    private String relatedAdParam;
    private String offerId;
    private String offerStatus;
    private String buyerOffer;
    private String sellerOffer;
    private String offerCategory;
    private String location;
    private String date;
    private String time;
    /**
     * Named meetingStatus, unlike the plain status of ThreadMetadata.MeetingDetails, so it is read
     * from a different key.
     */
    private String meetingStatus;
    private String requestedBy;
    private String cancelledBy;
    /**
     * The key is derived from this spelling, so the field and getter names stay as they are unless
     * the key changes.
     */
    private String appointmenId;
    private String bookingId;
    private String id;
    private String subType;
    /**
     * Reads false both when the key is absent and when it is sent as false.
     */
    private boolean userDefault;
    private String layout;
    private String icon;
    private String title;
    private String subTitle;
    private String newTitle;
    private boolean appendLogo;
    private String email;
    private String actionLabel;

    /**
     * Getters hand back the raw values with no null defaults, unlike ThreadMetadata's offer
     * getters, so callers must check for null.
     */
    public String getUrl() { return url; }
    public String getThumb() { return thumb; }
    public String getDuration() { return duration; }
    public String getLat() { return lat; }
    public String getLon() { return lon; }
    public String getPhoneRequestStatus() { return phoneRequestStatus; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getQuestionId() { return questionId; }
    public String getQuestionText() { return questionText; }
    public String getTopic() { return topic; }
    public String getSubtopic() { return subtopic; }
    public String getType() { return type; }
    public String getRelatedAdParam() { return relatedAdParam; }
    public String getOfferId() { return offerId; }
    public String getOfferStatus() { return offerStatus; }
    public String getBuyerOffer() { return buyerOffer; }
    public String getSellerOffer() { return sellerOffer; }
    public String getOfferCategory() { return offerCategory; }
    public String getLocation() { return location; }
    public String getDate() { return date; }
    public String getTime() { return time; }
    public String getMeetingStatus() { return meetingStatus; }
    public String getRequestedBy() { return requestedBy; }
    public String getCancelledBy() { return cancelledBy; }
    public String getAppointmenId() { return appointmenId; }
    public String getBookingId() { return bookingId; }
    public String getId() { return id; }
    public String getSubType() { return subType; }
    public boolean isUserDefault() { return userDefault; }
    public String getLayout() { return layout; }
    public String getIcon() { return icon; }
    public String getTitle() { return title; }
    public String getSubTitle() { return subTitle; }
    public String getNewTitle() { return newTitle; }
    public boolean isAppendLogo() { return appendLogo; }
    public String getEmail() { return email; }
    public String getActionLabel() { return actionLabel; }
}
