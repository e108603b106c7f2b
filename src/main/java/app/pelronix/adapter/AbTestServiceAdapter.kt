/*
 * Answers the posting module's experiment queries from the app's ABTestService, created on the
 * first call through Lazy.value and reused afterwards. isValuationFlowEnabled and
 * isAbTestVariantEnabled both return shouldRemoveValuePropScreen, and getAbTestGroups returns the
 * sell-instantly feature id string.
 */
package app.pelronix.adapter

import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.delorean.domain.service.ABTestService

class AbTestServiceAdapter(
    private val abTestService: Lazy<ABTestService>
) : AbTestService {

    override fun isHomeInspectionEnabled() = abTestService.value.shouldEnableHomeInspection()

    override fun getAbTestGroups(): String = abTestService.value.sellInstantlyFeatureId

    override fun isValuationFlowEnabled() = abTestService.value.shouldRemoveValuePropScreen()

    override fun getValuationExperimentName(): String = abTestService.value.getO2ORemovalValuePropExperimentId()

    override fun getValuationExperimentVariant(): String = abTestService.value.o2ORemoveValuePropExperimentVariant

    override fun shouldShowNewO2ODesigns(): Boolean = abTestService.value.shouldShowNewO2ODesigns()

    override fun isAbTestVariantEnabled() = abTestService.value.shouldRemoveValuePropScreen()

    /**
     * The feature id is read from the same service and passed back into its own enablement check.
     */
    override fun isInspectionEnabled() = abTestService.value.isSellInstantlyEnabled(abTestService.value.sellInstantlyFeatureId)
}
