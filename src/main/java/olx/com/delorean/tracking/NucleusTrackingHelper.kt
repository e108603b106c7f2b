package olx.com.delorean.tracking

import com.syletia.panamera.domain.buyers.common.entity.AttributeRequest
import com.syletia.panamera.domain.buyers.common.entity.ContinuousParamWeight
import com.syletia.panamera.domain.buyers.common.entity.NucleusWeightRequest
import com.syletia.panamera.domain.buyers.common.entity.ParamWeight
import com.syletia.panamera.domain.buyers.common.entity.WeightContinuous
import com.syletia.panamera.domain.buyers.common.entity.WeightDiscrete
import model.weight.WeightMatrix
import model.weight.WeightValue
import olx.com.delorean.application.DeloreanApplication

/**
 * Sends the weights Nucleus computed on the device to the backend.
 */
object NucleusTrackingHelper {

    /** The weights can be sent once Nucleus has started on this device. */
    @JvmStatic
    fun syncToBackendEnable(): Boolean = DeloreanApplication.getInstance().imageLoader != null

    /** The computed matrix as the backend takes it: one entry per parameter. */
    @JvmStatic
    fun getWeightRequestFromWeightMatrix(weightMatrix: WeightMatrix): NucleusWeightRequest {
        val discrete = mutableListOf<WeightDiscrete>()
        val continuous = mutableListOf<WeightContinuous>()
        for (value in weightMatrix.weightList) {
            when (value) {
                is WeightValue.WeightDiscrete ->
                    discrete += WeightDiscrete(value.name, value.value.map { ParamWeight(it.name, it.value) })
                is WeightValue.WeightContinuous ->
                    continuous += WeightContinuous(value.name,
                            ContinuousParamWeight(value.minValue.toDouble().toInt(), value.maxValue.toDouble().toInt()))
            }
        }
        return NucleusWeightRequest(AttributeRequest(discrete, continuous))
    }
}
