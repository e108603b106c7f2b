package com.syletia.panamera.domain.users.kyc.entity

class UploadMeta {

    companion object {
        enum class State {
            UPLOADED, UPLOADING, FAILED, WAITING, INCOMPLETE
        }
    }

    var kycStep: KycStep? = null

    var state: State? = null

    var retriesLeft = 3

    var errorString: String? = null

    var exception: Throwable? = null

    var imagePath: String? = null

    var imageUrl: String? = null

    var apolloId: String? = null

    /**
     * Equality is defined based on kycStep. So, an UploadMeta with uploaded status => equals => UploadMeta with failure status
     */

    override fun equals(other: Any?): Boolean {
        if(other !is UploadMeta) {
            return false
        }

        return other.kycStep?.equals(kycStep) ?: (other === this)
    }

    override fun hashCode(): Int {
        return if (kycStep != null) kycStep.hashCode() else super.hashCode()
    }
}
