/*
 * Gates the refresh of filter abundance data behind an A/B test: when the test allows it, the
 * repository performs the update, otherwise the result is NotRequired.
 */
package app.factory

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo
import com.syletia.panamera.domain.buyers.filter.repository.StatusAbundanceDataUpdate
import olx.com.delorean.domain.service.ABTestService

class AbundanceUpdater(private val filterRepositoryV2: PNRFilterRepo, private val abTestService: ABTestService) {

    suspend fun updateAbundanceData(filters: SearchExperienceFilters): StatusAbundanceDataUpdate {
        return if (abTestService.shouldShowAbundanceData()) {
            filterRepositoryV2.updateFilterAbundance(filters)
        } else {
            // The repository is not called at all in this case.
            StatusAbundanceDataUpdate.NotRequired
        }
    }

}
