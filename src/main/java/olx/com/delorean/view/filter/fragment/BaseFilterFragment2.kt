/*
 * Serves as the base fragment for filter screens. It injects its services in onCreate and lazily
 * reaches a FilterComponentCommunicatorViewModel held by the parent fragment. On each start it
 * clears the filter interaction tracking state. On each pause it reports a filter-select event
 * with attribute names that subclasses supply.
 */
package olx.com.delorean.view.filter.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import javax.inject.Inject
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.view.base.BaseFragment
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel
import app.viewmodel.MapViewModelFactory

abstract class BaseFilterFragment2 : BaseFragment() {

    @Inject
    protected lateinit var viewModelFactory: MapViewModelFactory

    companion object {
    }

    @Inject
    lateinit var trackingService : TrackingService

    @Inject
    lateinit var abTestService: ABTestService

    /**
     * Scoped to the parent fragment's ViewModel store, so sibling fragments under the same parent
     * share one instance. requireParentFragment throws if there is no parent. It needs
     * viewModelFactory, so the first access must come after injection in onCreate.
     */
    protected val parentFragmentBridgeVM: FilterComponentCommunicatorViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[FilterComponentCommunicatorViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate. The lateinit fields stay unset until then, and
        // reading them earlier throws.
        getNetComponent().inject(this)
    }

    override fun initializeViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected abstract  fun getAttribute() : String

    protected abstract  fun getParentAttribute() : String

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so one select event is sent each time the fragment leaves the
        // foreground, using the attributes current at that moment.
        parentFragmentBridgeVM.apply {
            this.trackFilterSelect(getAttribute(),getParentAttribute())
        }
    }

    override fun onStart() {
        super.onStart()
        trackingService.clearFiltersV2InteractionsState()
    }

}
