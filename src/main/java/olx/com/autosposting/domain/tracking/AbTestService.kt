package olx.com.autosposting.domain.tracking

/**
 * The experiments that shape the feature's flow.
 */
interface AbTestService {
    /** The valuation form opens first, without the value-proposition screen. */
    fun isValuationFlowEnabled(): Boolean
    fun getValuationExperimentName(): String
    fun getValuationExperimentVariant(): String
    /** The valuation form shows the texts of the variant without the value-proposition screen. */
    fun isAbTestVariantEnabled(): Boolean
    fun isInspectionEnabled(): Boolean
    fun isHomeInspectionEnabled(): Boolean
    fun shouldShowNewO2ODesigns(): Boolean
    /** The experiment id sent with the sell-instantly configuration call. */
    fun getAbTestGroups(): String
}
