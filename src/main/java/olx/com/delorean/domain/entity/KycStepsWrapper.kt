package olx.com.delorean.domain.entity

import com.syletia.panamera.domain.users.kyc.entity.KycStep
import java.io.Serializable

/** A step of the KYC flow, at its position in the flow; steps order by position. */
class KycStepsWrapper(
    val position: Int,
    val type: String,
    val step: KycStep
) : Serializable, Comparable<KycStepsWrapper> {

    override fun compareTo(other: KycStepsWrapper) = position.compareTo(other.position)
}
