/*
 * Meeting invite states; the B2C entries split cancellation and confirmation by buyer or seller.
 */
package olx.com.delorean.domain.entity

enum class MeetingInviteStatus {
    NOT_INITIATED,
    PENDING,
    REJECTED,
    ACCEPTED,
    RESCHEDULED,
    OLX_CANCELLED,
    DONE,
    NOT_DONE,
    B2C_CANCELLED_BUYER,
    B2C_CANCELLED_SELLER,
    B2C_CONFIRMED_BUYER,
    B2C_CONFIRMED_SELLER,
}
