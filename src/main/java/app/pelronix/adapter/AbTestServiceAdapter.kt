package app.pelronix.adapter

import olx.com.autosposting.domain.services.AbTestService
import olx.com.delorean.domain.service.ABTestService

/**
 * Bridges the posting module's AbTestService to the app's ABTestService. The Lazy defers creating
 * that service until the first read, and every call delegates again.
 */
class AbTestServiceAdapter(
    private val abTestService: Lazy<ABTestService>
) : AbTestService {

    override fun shouldEnableHomeInspection() = abTestService.value.shouldEnableHomeInspection()

    override fun getSellInstantlyFeatureId(): String = abTestService.value.sellInstantlyFeatureId

    override fun shouldRemoveValuePropScreen() = abTestService.value.shouldRemoveValuePropScreen()

    override fun getO2ORemovalValuePropExperimentId(): String = abTestService.value.getO2ORemovalValuePropExperimentId()

    override fun getO2ORemoveValuePropVariant(): String = abTestService.value.o2ORemoveValuePropExperimentVariant

    override fun shouldShowNewO2ODesigns(): Boolean = abTestService.value.shouldShowNewO2ODesigns()
}
