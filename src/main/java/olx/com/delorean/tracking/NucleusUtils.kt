package olx.com.delorean.tracking

import app.model.Event
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.common.tracking.repository.NucleusTrackingService
import model.param.Param
import model.param.WeightLevel
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.service.ABTestService

/**
 * Feeds the ads a user opens to Nucleus, the on-device store of what the user looks at (category
 * and price of each ad viewed), while the Nucleus experiment is on and Nucleus has started.
 */
class NucleusUtils(private val abTestService: Lazy<ABTestService>) : NucleusTrackingService {

    override fun trackAdView(adItem: AdItem, position: Int, isFeatured: Boolean, isPromoted: Boolean, source: String) {
        val nucleus = DeloreanApplication.getInstance().imageLoader ?: return
        if (!abTestService.value.isNucleusEnabled) {
            return
        }
        val params = ArrayList<Param>()
        adItem.categoryId?.let { params.add(Param.DiscreteParam(CATEGORY, it)) }
        params.add(Param.ContinuousParam(PRICE, adItem.priceValue.toInt()))
        nucleus.weightRepository.track(Event(WeightLevel.ONE, params))
    }

    companion object {
        private const val CATEGORY = "category_id"
        private const val PRICE = "price"
    }
}
