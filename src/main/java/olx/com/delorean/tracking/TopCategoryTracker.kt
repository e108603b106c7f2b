/*
 * Collects category ids in a set and reports them in one top-category impression call tagged
 * "carousel"; duplicates collapse, and ids stay between sends until clearIds empties the set.
 */
package olx.com.delorean.tracking

import app.di.component.AppComponent
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import javax.inject.Inject

class TopCategoryTracker(applicationComponent: AppComponent) {
    @Inject
    lateinit var trackingService: TrackingService

    private val ids = mutableSetOf<Int>()

    init {
        applicationComponent.inject(this)
    }

    fun bindCatergoryIds(categoryId: Int) {
        ids.add(categoryId)
    }

    fun clearIds() {
        ids.clear()
    }

    fun sendEvent() {
        trackingService.sendTopCategoryImpressions(ids, "carousel")
    }
}
