/*
 * Builds a single origin header whose value names the target environment, through chainable
 * setters that each return the same builder. The enabled flag is only stored and reported here,
 * and buildHeader reads just the environment, so a disabled builder still builds a header.
 */
package app.market

class HeaderBuilder {
    private var enabled = false
    // 1 = staging, 2 = production
    private var environment : Int = 2
    val headers: MutableList<CustomHeader> = ArrayList<CustomHeader>()
    fun getIsEnabled() : Boolean {
        return enabled
    }
    fun disable() : HeaderBuilder {
        enabled = false
        return this
    }
    fun enable() : HeaderBuilder {
        enabled = true

        return this
    }
    fun buildHeader() : CustomHeader {
        return CustomHeader(originHeaderName, selectUrl())
    }
    fun useProduction() : HeaderBuilder {
        environment = 2
        return this
    }
    fun useStaging() : HeaderBuilder {
        environment = 1
        return this
    }
    fun isProduction() : Boolean {
        return environment == 2
    }
    fun isStaging() : Boolean {
        return environment == 1
    }
    /**
     * Any environment other than 2 maps to the staging label, but only useStaging and
     * useProduction change it, so it stays 1 or 2.
     */
    private fun selectUrl() : String {
        return if (environment == 2) productionLabel else stagingLabel
    }

    companion object {
        private  var stagingLabel = "Staging"
        private var productionLabel = "Production"
        private var originHeaderName = "x-origin-panamera"
    }
}
