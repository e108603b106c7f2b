/*
 * Maps a user's verification status and chat count to a reply-restriction decision, a popup key
 * and a dialog layout. Status strings are parsed with KycVerificationStatus.from. PENDING and
 * FAILED each get their own outputs, while every other status shares a threshold-based pair.
 */
package olx.com.delorean.utils.kyc

import androidx.annotation.LayoutRes
import com.solrarel.ragnarok.core.entities.KycReplyRestriction
import com.norravia.pk.R
import olx.com.delorean.domain.entity.KycVerificationStatus

class KycUtils {
    companion object {

        @JvmStatic
        fun isReplyRestricted(kycReplyRestriction: KycReplyRestriction?): Boolean {
            // A null restriction, or one that is not applied, yields false; otherwise, for
            // example, softLimit 5 with conversationCount 5 returns true.
            return kycReplyRestriction?.isReplyRestrictionApplied == true &&
                    kycReplyRestriction.conversationCount >= kycReplyRestriction.softLimit

        }

        /**
         * chatCount < hardLimit picks the "low" key; equal values count as "high".
         */
        fun getPopupKey(
            chatCount: Int,
            hardLimit: Int,
            status: String
        ): String {
            return when (KycVerificationStatus.from(status)) {
                // Example: PENDING with chatCount 3 and hardLimit 10 gives kyc_progress_popup_low,
                // and chatCount 10 gives kyc_progress_popup_high.
                KycVerificationStatus.PENDING -> if (chatCount < hardLimit) "kyc_progress_popup_low" else "kyc_progress_popup_high"
                KycVerificationStatus.FAILED -> if (chatCount < hardLimit) "kyc_rejected_popup_low" else "kyc_rejected_popup_high"
                else -> {
                    if (chatCount < hardLimit) "low_threshold_popup" else "high_threshold_popup"
                }
            }
        }

        @LayoutRes
        fun getDialogLayout(
            kycStatus: String,
            chatCount: Int,
            hardLimit: Int
        ): Int {
            // This default is kept for FAILED and other statuses when chatCount < hardLimit; PENDING
            // always replaces it.
            var dialogLayout = R.layout.dialog_complete_kyc_on_chat_other
            when (KycVerificationStatus.from(kycStatus)) {
                KycVerificationStatus.PENDING -> {
                    dialogLayout =
                        if (chatCount < hardLimit) R.layout.dialog_kyc_on_chat_in_progress_low else R.layout.dialog_complete_kyc_on_chat
                }
                KycVerificationStatus.FAILED -> {
                    // Example: FAILED with chatCount 12 and hardLimit 10 picks the reject layout,
                    // while chatCount 5 keeps the default.
                    if (chatCount >= hardLimit) {
                        dialogLayout = R.layout.dialog_complete_kyc_chat_reject_high
                    }
                }
                else -> {
                    if (chatCount >= hardLimit) {
                        dialogLayout = R.layout.dialog_complete_kyc_high_threshold
                    }
                }
            }
            return dialogLayout
        }
    }
}
