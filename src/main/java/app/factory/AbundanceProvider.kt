/*
 * Turns repository item counts into formatted count text for filter options, but only while the
 * A/B test flag allows it. Each public method first asks isAbundanceEnabled, and when that is
 * false it returns an empty string or list without touching the repository. Counts arrive as
 * strings: a blank count is formatted as zero, and Indian or international digit grouping is
 * chosen once, at construction, from the location info.
 */
package app.factory

import android.content.Context
import com.syletia.panamera.data.buyers.filter.repository_impl.AbundanceException
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment
import com.syletia.panamera.domain.buyers.filter.entity.dto.Options
import com.syletia.panamera.domain.buyers.filter.entity.dto.PNRValue
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo
import olx.com.delorean.domain.Constants
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.utils.numberformat.ItemCountFormatter

class AbundanceProvider(private val filterRepo: PNRFilterRepo,
                        locationInfo: ILocationExperiment,
                        private val context:Context,
                        private val abTestService: ABTestService){

    private val emptyAbundance = ""
    /**
     * Evaluated once when the provider is built, so a later change in location info does not alter
     * the grouping used.
     */
    private val numberFormat = if (locationInfo.isIndia())
        Constants.NumberFormat.INDIAN
    else
        Constants.NumberFormat.INTERNATIONAL

    fun getAbundanceText(attributeCode: String, attributeValueCode: String): String {
        if (!isAbundanceEnabled()) {
            return emptyAbundance
        }
        // Only AbundanceException.NotFound becomes empty text; any other exception, including one
        // from toLong on a non-numeric count, reaches the caller.
        return try {
            val itemCount = filterRepo.getAbundanceForDefaultFilter(attributeCode, attributeValueCode)
            ItemCountFormatter.formatItemCount(
                context,
                if (!itemCount.isNullOrBlank()) itemCount.toLong() else 0L,
                numberFormat)
        } catch (ex: AbundanceException.NotFound) {
            emptyAbundance
        }
    }

    fun getPopularAbundanceText(attributeCode: String, option: Options): String {
        return if (isAbundanceEnabled()) {
            // Unlike getAbundanceText, nothing is caught here, and a blank count is likewise
            // formatted as zero.
            val itemCount = filterRepo.getAbundanceForPopularOptions(attributeCode, option)
            ItemCountFormatter.formatItemCount(
                context,
                if (itemCount.isNotBlank()) itemCount.toLong() else 0L,
                numberFormat)
        } else {
            emptyAbundance
        }
    }

    fun getRangeViews(attribute: String): List<PNRValue> {
        return if (isAbundanceEnabled()) {
            filterRepo.getRangeViewCollection(attribute)
        } else {
            emptyList()
        }
    }

    private fun isAbundanceEnabled(): Boolean {
        return abTestService.shouldShowAbundanceData()
    }
}
