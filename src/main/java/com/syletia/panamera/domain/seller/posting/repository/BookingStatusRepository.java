package com.syletia.panamera.domain.seller.posting.repository;

/**
 * The state of the car-inspection booking the seller made in the autos posting flow, for the
 * screens shown after it (my ads, chat).
 */
public interface BookingStatusRepository {

    void setBookingConfirmed(boolean bookingConfirmed);

    boolean isBookingConfirmed();

    void setBookingStatus(String status);

    void setBookingAdId(String adId);

    String getBookingAdId();
}
