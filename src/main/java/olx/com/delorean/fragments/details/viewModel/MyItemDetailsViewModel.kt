package olx.com.delorean.fragments.details.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import kotlinx.coroutines.launch

/**
 * The owner's side of the ad details: answers the request to attach an inspection report to the
 * ad. consentResult gets the outcome: true when the report is attached, false when refused or the
 * call failed.
 */
class MyItemDetailsViewModel(
    private val reportAttachConsentAction: ReportAttachConsentAction,
    private val trackingService: TrackingService,
    private val trackingContextRepository: TrackingContextRepository
) : ViewModel() {

    val consentResult = MutableLiveData<Boolean>()

    fun submitConsent(ad: AdItem, approved: Boolean) {
        val inspection = ad.inspectionInfo ?: return
        trackingService.trackItemDetailConsent(ad.id, ad.categoryId, "report_attach",
            if (approved) "accept" else "ignore", trackingContextRepository.getOriginAdActions())
        viewModelScope.launch {
            val attached = try {
                reportAttachConsentAction.submitConsent(ad.id, inspection.inspectionId, approved)
            } catch (e: Exception) {
                false
            }
            consentResult.postValue(attached)
        }
    }
}
