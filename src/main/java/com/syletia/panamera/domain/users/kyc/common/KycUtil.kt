/*
 * Static helpers over KYC data. They check a user's ad KYC status against the banned and verified
 * values. They match rules to a category and city. They also turn a JSON list of docs into one
 * label string.
 */
package com.syletia.panamera.domain.users.kyc.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syletia.panamera.domain.users.common.entity.User
import olx.com.delorean.domain.entity.KycDoc
import olx.com.delorean.domain.entity.KycRule
import olx.com.delorean.domain.entity.KycVerificationStatus
import olx.com.delorean.domain.utils.TextUtils

class KycUtil {

    companion object {

        /**
         * Returns false when kycStatusAd is null; otherwise it compares its status to the enum's
         * value string exactly.
         */
        @JvmStatic
        fun isKycBanned(user: User) = user.kycStatusAd != null && KycVerificationStatus.BANNED.value == user.kycStatusAd?.status

        @JvmStatic
        fun isKycVerified(user: User) = user.kycStatusAd != null && KycVerificationStatus.VERIFIED.value == user.kycStatusAd?.status

        /**
         * Each rule is destructured into vertical and location, and both must equal the inputs. An
         * empty list gives false.
         */
        @JvmStatic
        fun isKycApplicable(kycRules: ArrayList<KycRule>, categoryId: String, cityId: String) = kycRules.any {
            val (applicableVertical, applicableLocation) = it
            (categoryId == applicableVertical && cityId.equals(applicableLocation))
        }

        /**
         * Null or empty input returns an empty string. Otherwise the JSON array is parsed as
         * KycDoc and the labels are joined with no separator.
         */
        @JvmStatic
        fun getKycDocProofsText(receivedKycDocs: String?) = when{
            TextUtils.isEmpty(receivedKycDocs) -> ""
            else -> {
                val gson = Gson()
                val listType = object : TypeToken<List<KycDoc>>(){}.type
                val docs = gson.fromJson<List<KycDoc>>(receivedKycDocs, listType)
                val items = docs.map { it?.label }
                items.joinToString("")
            }
        }
    }
}
