package olx.com.delorean.domain.entity

import com.syletia.panamera.domain.users.kyc.entity.KycStep
import java.io.Serializable

/** A step of the KYC flow, at its position in the flow. */
class KycStepsWrapper(
    val position: Int,
    val type: String,
    val step: KycStep
) : Serializable
