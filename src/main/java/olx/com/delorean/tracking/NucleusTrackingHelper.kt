package olx.com.delorean.tracking

import com.syletia.panamera.domain.buyers.common.entity.AttributeRequest
import com.syletia.panamera.domain.buyers.common.entity.ContinuousParamWeight
import com.syletia.panamera.domain.buyers.common.entity.NucleusWeightRequest
import com.syletia.panamera.domain.buyers.common.entity.ParamWeight
import com.syletia.panamera.domain.buyers.common.entity.WeightContinuous
import com.syletia.panamera.domain.buyers.common.entity.WeightDiscrete
import model.weight.WeightMatrix
import model.weight.WeightValue

/**
 * Sends the weights Nucleus keeps on the device to the backend, in the form the recommendation
 * service takes.
 */
object NucleusTrackingHelper {

    /** The weights go to the backend whenever Nucleus itself is on. */
    @JvmStatic
    fun syncToBackendEnable(): Boolean = true

    @JvmStatic
    fun getWeightRequestFromWeightMatrix(weightMatrix: WeightMatrix): NucleusWeightRequest {
        val discrete = weightMatrix.weightList.filterIsInstance<WeightValue.WeightDiscrete>().map { param ->
            WeightDiscrete(param.name, param.value.map { ParamWeight(it.name, it.value) })
        }
        val continuous = weightMatrix.weightList.filterIsInstance<WeightValue.WeightContinuous>().map { param ->
            WeightContinuous(param.name, ContinuousParamWeight(param.minValue.toInt(), param.maxValue.toInt()))
        }
        return NucleusWeightRequest(AttributeRequest(discrete, continuous))
    }
}
