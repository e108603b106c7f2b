/*
 * Gson fills the fields from the snake_case keys named by @SerializedName, or the constructor sets
 * all of them at once. Apart from three offer getters that turn null into an empty string, values
 * come back as stored. Ordering rests on one derived time: the update time when present, else the
 * last message time, parsed as a number. Threads whose times are missing or not numeric count as
 * time 0, so they sort after any thread with a positive time.
 */
package com.solrarel.ragnarok.core.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One chat thread as the threads service lists it: the peer and ad, when it last changed, whether
 * it was deleted, and the thread's offer, phone request and meeting state. Sorts newest first.
 */
public class ThreadMetadata implements Comparable<ThreadMetadata> {
    @SerializedName("peer_id")
    private String peerId;
    @SerializedName("ad_id")
    private String adId;
    /**
     * Both timestamps are kept as strings and parsed only in lastChange; updated_at wins whenever
     * it is non-empty.
     */
    @SerializedName("last_msg_timestamp")
    private String lastMsgTimestamp;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * False when the key is absent.
     */
    private boolean deleted;
    private String offer;
    @SerializedName("phone_number")
    private String phonenumber;
    private String tag;
    /**
     * Boxed, so a missing expires_on stays null rather than reading as 0.
     */
    @SerializedName("expires_on")
    private Long expiresOn;
    @SerializedName("phone_request_status")
    private String phoneRequestStatus;
    @SerializedName("buyer_offer")
    private String buyerOffer;
    @SerializedName("offer_status")
    private String offerStatus;
    @SerializedName("seller_offer")
    private String sellerOffer;
    @SerializedName("offer_category")
    private String offerCategory;
    @SerializedName("offer_id")
    private String offerId;
    @SerializedName("peer_status")
    private String peerStatus;
    /**
     * Null when the thread has no meeting_details, and getMeetingDetails passes that null on.
     */
    @SerializedName("meeting_details")
    private MeetingDetails meetingDetails;

    /**
     * Arguments are positional and most are Strings, so swapping two of them still compiles; keep
     * each call site in this order.
     */
    public ThreadMetadata(String peerId, String adId, String lastMsgTimestamp, String updatedAt, boolean deleted, String offer,
                          String phonenumber, String tag, Long expiresOn, String phoneRequestStatus, String buyerOffer,
                          String offerStatus, String sellerOffer, String offerCategory, String offerId, String peerStatus,
                          MeetingDetails meetingDetails) {
        this.peerId = peerId;
        this.adId = adId;
        this.lastMsgTimestamp = lastMsgTimestamp;
        this.updatedAt = updatedAt;
        this.deleted = deleted;
        this.offer = offer;
        this.phonenumber = phonenumber;
        this.tag = tag;
        this.expiresOn = expiresOn;
        this.phoneRequestStatus = phoneRequestStatus;
        this.buyerOffer = buyerOffer;
        this.offerStatus = offerStatus;
        this.sellerOffer = sellerOffer;
        this.offerCategory = offerCategory;
        this.offerId = offerId;
        this.peerStatus = peerStatus;
        this.meetingDetails = meetingDetails;
    }

    public String getPeerId() {
        return peerId;
    }

    public String getAdId() {
        return adId;
    }

    public String getLastMsgTimestamp() {
        return lastMsgTimestamp;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public String getOffer() {
        return offer;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getTag() {
        return tag;
    }

    public Long getExpiresOn() {
        return expiresOn;
    }

    public String getPhoneRequestStatus() {
        return phoneRequestStatus;
    }

    /** The thread's offer parts read empty where it has none, as the offer they make takes no null. */
    public String getBuyerOffer() {
        return buyerOffer == null ? "" : buyerOffer;
    }

    public String getOfferStatus() {
        return offerStatus;
    }

    public String getSellerOffer() {
        return sellerOffer == null ? "" : sellerOffer;
    }

    public String getOfferCategory() {
        return offerCategory;
    }

    public String getOfferId() {
        return offerId == null ? "" : offerId;
    }

    public String getPeerStatus() {
        return peerStatus;
    }

    public MeetingDetails getMeetingDetails() {
        return meetingDetails;
    }

    /**
     * Picks updatedAt if it is non-empty, else lastMsgTimestamp, and parses it as a long. A
     * non-empty updatedAt that fails to parse gives 0; it does not fall back to lastMsgTimestamp.
     * Example: updatedAt "" with lastMsgTimestamp "1500" gives 1500, while updatedAt "x" gives 0.
     */
    private long lastChange() {
        String time = updatedAt != null && !updatedAt.isEmpty() ? updatedAt : lastMsgTimestamp;
        try {
            return time == null ? 0 : Long.parseLong(time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int compareTo(ThreadMetadata other) {
        // The arguments are swapped to get descending order. A thread at 200 against one at 100
        // gives Long.compare(100, 200) = -1, so the newer thread comes first; equal times give 0.
        // Each comparison parses both strings again.
        return Long.compare(other.lastChange(), lastChange());
    }

    /**
     * The meeting agreed on in the thread.
     */
    public static class MeetingDetails {
        /**
         * Gson fills these from the snake_case keys shown. Date, time, status and type stay raw
         * strings; nothing here parses or checks them.
         */
        @SerializedName("requested_by")
        private String requestedBy;
        @SerializedName("cancelled_by")
        private String cancelledBy;
        @SerializedName("booking_id")
        private String bookingId;
        @SerializedName("appointment_id")
        private String appointmentId;
        private String location;
        private String date;
        private String time;
        private String status;
        private String type;

        public String getRequestedBy() {
            return requestedBy;
        }

        public String getCancelledBy() {
            return cancelledBy;
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getAppointmentId() {
            return appointmentId;
        }

        public String getLocation() {
            return location;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }
}
