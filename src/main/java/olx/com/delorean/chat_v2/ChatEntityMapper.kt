/*
 * Converts the app's ad, user, price-prediction and meeting-status objects into the chat library's
 * types, and maps meeting states to chat actions. Everything lives in a stateless companion
 * object, with @JvmStatic on toChatAd, toChatProfile and both toMeetingInviteStatus overloads so
 * Java can call them directly. Ads and users pass through builders, while private helpers map
 * nested showroom, operating-hour and dealer data and turn null input into null output. String
 * statuses are translated with fallbacks rather than failing.
 */
package olx.com.delorean.chat_v2

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Showroom
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.buyers.common.entity.ad.BookingInfo
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize
import com.syletia.panamera.domain.users.common.entity.Dealer
import com.syletia.panamera.domain.users.common.entity.OperatingDetail
import com.syletia.panamera.domain.users.common.entity.User
import java.util.Locale
import olx.com.delorean.domain.entity.MeetingInviteStatus
import olx.com.delorean.domain.entity.MeetingInviteStatus.*
import olx.com.delorean.domain.entity.priceprediction.PredictPriceCurrency
import olx.com.delorean.helpers.AppPreferences

class ChatEntityMapper {
    companion object {
        @JvmStatic
        fun toChatAd(adItem: AdItem): ChatAd {

            // Only has_phone_param goes into extras and only the mileage attribute into
            // attributes; other ad attributes are not carried into the chat ad.
            val extras = HashMap<String, Any?>()
            val attributes = HashMap<String, Any?>()
            extras["has_phone_param"] = adItem.isHasPhoneParam
            // The lookup ignores case, so an attribute keyed "Mileage" still fills this entry;
            // with no match the entry holds an empty string rather than being absent.
            attributes["mileage"] = getAttributeFormattedValue("mileage", adItem.attributes)
            // Validity is always true and the response status always SUCCESS for a mapped ad. The
            // title fills both name and title, and the status string feeds both setAdActive and
            // setChatAdStatus.
            return ChatAd.ChatAdBuilder()
                .setId(adItem.id)
                .setName(adItem.title)
                .setRawPrice(adItem.priceValue)
                .setImageUrl(adItem.getFirstImageURL(PhotoSize.SMALL).toString())
                .setTitle(adItem.title)
                .setETag(adItem.geteTag())
                .setCreationDate(adItem.creationDateMillis)
                .setSellerId(adItem.user.id)
                .setValid(true)
                .setResponseStatus(Constants.ResponseStatus.Status.SUCCESS)
                .setCategoryId(adItem.categoryId)
                .setPrice(adItem.priceToString())
                .setCurrencyPost(adItem.price?.value?.currency?.post)
                .setCurrencyPre(adItem.price?.value?.currency?.pre)
                .setSeparatorThousand(AppPreferences.getSeparatorThousand())
                .setAdActive(adItem.status.isEqualTo("active"))
                .setExtras(extras)
                .setAttributes(attributes)
                .setChatAdStatus(toChatAdStatus(adItem.status.getStatus()))
                .setChatAdCity(adItem.getAdCity())
                .setChatAdCityId(adItem.firstLocation.cityId)
                .setChatAdCountry(adItem.getAdCountry())
                .setChatAdlat(adItem.mapLat)
                .setChatAdlon(adItem.mapLon)
                .setChatAdPostedByBusinessUser(adItem.user.isBusiness)
                .setisInspected(adItem.isInspectionInfoAvailable)
                .setIsInspectionCenterAvailable(adItem.isInspectionCenterAvailable)
                .setChatAdBookingStatus(toChatAdBookingStatus(adItem.bookingInfo))
                .build()
        }

        /**
         * Returns the first photo's small-size URL, or an empty string when the user has no photo,
         * so callers always get a non-null String.
         */
        fun getFirstImageUrl(user: User): String {
            var imageUrl = ""
            if (user.hasPhoto())
                imageUrl = user.getFirstImage(PhotoSize.SMALL).url
            return imageUrl
        }

        /**
         * Keeps input order and leaves out any entry for which toDealer returns null, so the
         * result can be shorter than the input.
         */
        fun mapDealers(dealers: List<Dealer>): List<com.solrarel.ragnarok.domain.entity.Dealer> {
            val dealerList: MutableList<com.solrarel.ragnarok.domain.entity.Dealer> = java.util.ArrayList()
            for (dealer in dealers) {
                toDealer(dealer)?.let { dealerList.add(it) }
            }
            return dealerList
        }

        /**
         * Builds a valid, SUCCESS profile whose extras carry the two phone flags; a null showroom
         * address or dealer map stays null in the profile rather than becoming empty.
         */
        @JvmStatic
        fun toChatProfile(user: User): ChatProfile {
            val extras = HashMap<String, Any?>()
            extras["has_phone"] = user.isHasPhone
            extras["is_phone_visible"] = user.isPhoneVisibleParam
            return ChatProfile.ChatProfileBuilder()
                .setId(user.id)
                .setName(user.name)
                .setImageUrl(getFirstImageUrl(user))
                .setIsValid(true)
                .setResponseStatus(Constants.ResponseStatus.Status.SUCCESS)
                .setExtras(extras)
                .setIsBusinessUser(user.isBusiness)
                .setBusinessCategories(user.businessCategories)
                .setShowroomAddress(toShowroom(user.showroomAddress))
                .setDealer(toDealerMap(user.dealer))
                .build()
        }

        /**
         * Maps one-to-one in order, so the output is the same size as the input; an empty list
         * gives an empty list.
         */
        fun toChatProfiles(users: List<User>): List<ChatProfile> {
            val chatProfiles: MutableList<ChatProfile> = ArrayList()
            for (user in users) {
                chatProfiles.add(toChatProfile(user))
            }
            return chatProfiles
        }

        /**
         * Matches lowercase strings exactly, so case matters: "sold" maps to SOLD, but "SOLD" or
         * an unlisted value such as "expired" falls through to ACTIVE.
         */
        private fun toChatAdStatus(status: String): Constants.ChatAdStatus {
            when (status) {
                "active" -> return Constants.ChatAdStatus.ACTIVE
                "blocked" -> return Constants.ChatAdStatus.BLOCKED
                "limited" -> return Constants.ChatAdStatus.LIMITED
                "moderated" -> return Constants.ChatAdStatus.MODERATED
                "new" -> return Constants.ChatAdStatus.NEW
                "outdated" -> return Constants.ChatAdStatus.OUTDATED
                "pending" -> return Constants.ChatAdStatus.PENDING
                "removed_by_moderator" -> return Constants.ChatAdStatus.REMOVED_BY_MODERATOR
                "sold" -> return Constants.ChatAdStatus.SOLD
                "unconfirmed" -> return Constants.ChatAdStatus.UNCONFIRMED
            }
            // Any status not listed above ends up ACTIVE; a new status needs its own branch to map
            // anywhere else.
            return Constants.ChatAdStatus.ACTIVE
        }

        /**
         * Missing booking info means not booked; otherwise only the three appointment statuses
         * below count as booked, matched case-sensitively.
         */
        private fun toChatAdBookingStatus(bookingInfo: BookingInfo?): Constants.ChatAdBookingStatus {
            if (bookingInfo == null)
                return Constants.ChatAdBookingStatus.NOT_BOOKED

            // For example, "COMPLETED" gives BOOKED, while "CANCELLED" or a null appointmentStatus
            // falls through to NOT_BOOKED.
            when (bookingInfo.appointmentStatus) {
                "PURCHASED", "COMPLETED", "BOOKED" -> return Constants.ChatAdBookingStatus.BOOKED
            }
            return Constants.ChatAdBookingStatus.NOT_BOOKED
        }

        /**
         * Passes max before min to the recommended-price constructor, so keep that argument order
         * if either type changes.
         */
        fun toRecommendedPrice(price: olx.com.delorean.domain.entity.priceprediction.Price): com.solrarel.ragnarok.domain.entity.recommendedprice.Price =
            com.solrarel.ragnarok.domain.entity.recommendedprice.Price(price.max, price.min, toRecommendedCurrency(price.currency))

        /**
         * Both code and symbol are asserted non-null, so a prediction currency missing either one
         * throws NullPointerException and fails the whole price mapping.
         */
        private fun toRecommendedCurrency(currency: PredictPriceCurrency): com.solrarel.ragnarok.domain.entity.recommendedprice.Currency =
            com.solrarel.ragnarok.domain.entity.recommendedprice.Currency(currency.code!!, currency.symbol!!)

        private fun toOperatingDetail(operatingDetail: OperatingDetail?): Showroom.OperatingDetail? {
            return if (operatingDetail == null) null else Showroom.OperatingDetail(
                operatingDetail.operatingDay,
                operatingDetail.startTime,
                operatingDetail.endTime, operatingDetail.isOpen()
            )
        }

        private fun toShowroom(showroom: com.syletia.panamera.domain.users.common.entity.Showroom?): Showroom? {
            return if (showroom == null) null else Showroom(
                showroom.pincode,
                showroom.addressLine1,
                showroom.addressLine2,
                showroom.city,
                showroom.latitude,
                showroom.longitude,
                mapOperatingDetails(showroom.operatingDetails)
            )
        }

        /**
         * Keeps null and empty apart: null input returns null, an empty list returns an empty
         * list, and otherwise each entry is mapped in order.
         */
        private fun mapOperatingDetails(operatingDetails: List<OperatingDetail>?): List<Showroom.OperatingDetail>? {
            var operatingDetailsResponse: MutableList<Showroom.OperatingDetail>? = null
            if (operatingDetails != null) {
                operatingDetailsResponse = mutableListOf()
                for (operatingDetail in operatingDetails) {
                    // toOperatingDetail yields null only for null input, so the assertion holds
                    // for the non-null elements of this list.
                    operatingDetailsResponse.add(toOperatingDetail(operatingDetail)!!)
                }
            }
            return operatingDetailsResponse
        }

        /**
         * Keeps only the dealer type; any other dealer data is dropped.
         */
        private fun toDealer(dealer: Dealer?): com.solrarel.ragnarok.domain.entity.Dealer? {
            return if (dealer == null) null else com.solrarel.ragnarok.domain.entity.Dealer(
                dealer.getDealerType()
            )
        }

        /**
         * Follows the same null-versus-empty rule as mapOperatingDetails, copying keys unchanged
         * into a new HashMap.
         */
        private fun toDealerMap(dealerMap: Map<String, Dealer>?): Map<String, com.solrarel.ragnarok.domain.entity.Dealer>? {
            var dealerResponse: MutableMap<String, com.solrarel.ragnarok.domain.entity.Dealer>? = null
            if (dealerMap != null) {
                dealerResponse = HashMap()
                for ((key, value) in dealerMap) {
                    dealerResponse[key] = toDealer(value)!!
                }
            }
            return dealerResponse
        }

        /**
         * A one-to-one rename between the library's and the domain's constants. The when has no
         * else branch, so a new library constant needs a new branch here before this compiles.
         */
        @JvmStatic
        fun toMeetingInviteStatus(meetingInviteStatus: Constants.MeetingInviteStatus): MeetingInviteStatus {
            return when(meetingInviteStatus) {
                Constants.MeetingInviteStatus.NOT_INITIATED -> NOT_INITIATED
                Constants.MeetingInviteStatus.PENDING -> PENDING
                Constants.MeetingInviteStatus.REJECTED -> REJECTED
                Constants.MeetingInviteStatus.ACCEPTED -> ACCEPTED
                Constants.MeetingInviteStatus.RESCHEDULED -> RESCHEDULED
                Constants.MeetingInviteStatus.OLX_CANCELLED -> OLX_CANCELLED
                Constants.MeetingInviteStatus.DONE -> DONE
                Constants.MeetingInviteStatus.NOT_DONE -> NOT_DONE
                Constants.MeetingInviteStatus.B2C_CANCELLED_BUYER -> B2C_CANCELLED_BUYER
                Constants.MeetingInviteStatus.B2C_CANCELLED_SELLER -> B2C_CANCELLED_SELLER
                Constants.MeetingInviteStatus.B2C_CONFIRMED_BUYER -> B2C_CONFIRMED_BUYER
                Constants.MeetingInviteStatus.B2C_CONFIRMED_SELLER -> B2C_CONFIRMED_SELLER
            }
        }

        /**
         * This overload has the same name but a different result: it picks the chat action for a
         * domain status rather than converting the status.
         */
        @JvmStatic
        fun toMeetingInviteStatus(meetingInviteStatus: MeetingInviteStatus): MeetingsAction {
            return when(meetingInviteStatus) {
                // States with no live meeting (never initiated, or any of the three cancelled
                // states) offer setup; every other state, for example PENDING or ACCEPTED, offers
                // modification.
                NOT_INITIATED, B2C_CANCELLED_BUYER, B2C_CANCELLED_SELLER, OLX_CANCELLED -> MeetingsAction.SETUP_MEETING
                else -> MeetingsAction.MODIFY_MEETING
            }
        }

        /**
         * Collects every case-insensitive key match but returns only the first one's
         * formattedValue, or an empty string when none match.
         */
        private fun getAttributeFormattedValue(
            attributeName: String,
            listAdAttribute: List<AdAttribute>
        ): String {
            val inputAdAttributes: MutableList<AdAttribute> = java.util.ArrayList()
            for (adAttribute in listAdAttribute) {
                // Both sides are lowercased with the default Locale, so the comparison depends on
                // the device's locale settings.
                if (adAttribute.key
                        .lowercase(Locale.getDefault()) == attributeName.lowercase(Locale.getDefault())
                ) {
                    inputAdAttributes.add(adAttribute)
                }
            }
            var formattedValue = ""
            if (!inputAdAttributes.isEmpty()) {
                formattedValue = inputAdAttributes[0].formattedValue
            }
            return formattedValue
        }

    }


}
