/*
 * Shows a technical report as a vertical list of section headers, with one single-row
 * TechnicalReportMainAdapter per section, combined through FilterAdapterManager. The fragment
 * arguments supply the report, the ad id and the category id, and onViewCreated loads them and
 * builds the list. When a header is clicked, its adapter flips the section's isSelected and calls
 * onSectionClick. That method rebuilds every adapter, so at most the clicked section shows its
 * items beneath it, and it sends an expand or collapse tracking event.
 */
package olx.com.delorean.view.ad.details.technicalreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.services.ServiceLocator
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.TechnicalReportSection
import com.syletia.panamera.domain.buyers.common.entity.ad.TechnicalReportValue
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import olx.com.delorean.view.filter.fragment.FilterAdapterManager

class TechnicalReportFragment : Fragment(), TechnicalReportSectionListener {
    private val adapterManager = FilterAdapterManager()
    /**
     * Null until loadArguments runs. While it is null, initializeViews and onSectionClick add no
     * adapters.
     */
    private var report: TechnicalReportValue? = null
    private var adId: String? = null
    private var categoryId: String? = null

    /**
     * Reads the report from the "technical_report" serializable argument and the ids from "ad_id"
     * and "category_id". With no arguments bundle, all three stay null.
     */
    private fun loadArguments() {
        arguments?.run {
            report = getSerializable("technical_report") as TechnicalReportValue
            adId = arguments?.getString("ad_id")
            categoryId = arguments?.getString("category_id")
        }
    }

    private fun setupRecyclerView() {
        // Uses view!!, so it must run only after onCreateView has returned a view, as it does when
        // reached from onViewCreated.
        val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapterManager.mainAdapter
    }

    /**
     * Rebuilds the whole list on each click. All adapters are cleared, a fresh header adapter is
     * added for each section in report order, and the clicked section's items are inserted after
     * it only if it is now selected. position is not used; the clicked section is found again with
     * indexOf. If report or its sections are null, nothing is added and the list is left empty
     * after notifyAdapters.
     */
    override fun onSectionClick(section: TechnicalReportSection, position: Int) {
        val mainAdapter = adapterManager.mainAdapter
        adapterManager.clearAdapters()

        // Rebuild the adapters based on selection state
        report?.sections?.forEachIndexed { index, s ->
            mainAdapter.addAdapter(createSectionAdapter(s))

            // indexOf uses equals and returns the first match. The adapter flipped isSelected
            // before calling here, so true means the click expands the section.
            if (s.isSelected && report?.sections?.indexOf(section) == index) {
                // When a section is selected, create and add a TechnicalReportSectionAdapter
                val adapter = TechnicalReportSectionAdapter().apply {
                    s.items?.let { setData(it) }
                }
                // Example: sections A, B, C with B clicked open. After headers A and B are added,
                // the item adapter goes to slot 2, right after B's header, and C's header is added
                // after it.
                adapterManager.addAdapterAt(index + 1, adapter)

                ServiceLocator.trackingService.let {
                    (it.value as TrackingService).trackTechnicalReportSubHeader(
                        adId,
                        categoryId,
                        s.id,
                        report?.id,
                        s.summaryText,
                        "expand"
                    )
                }
            } else if (!s.isSelected && report?.sections?.indexOf(section) == index) {
                // If the section is deselected, track it as collapsed
                ServiceLocator.trackingService.let {
                    (it.value as TrackingService).trackTechnicalReportSubHeader(
                        adId,
                        categoryId,
                        s.id,
                        report?.id,
                        s.summaryText,
                        "collapse"
                    )
                }
            } else {
                // Collapse any other section that is still expanded and track it
                if (s.isSelected) {
                    // Clearing the flag on every other section keeps at most one section expanded.
                    // For example, with A open and C clicked, A is collapsed and tracked as
                    // "collapse".
                    s.apply { isSelected = false }
                    ServiceLocator.trackingService.let {
                        (it.value as TrackingService).trackTechnicalReportSubHeader(
                            adId,
                            categoryId,
                            s.id,
                            report?.id,
                            s.summaryText,
                            "collapse"
                        )
                    }
                }
            }
        }
        // Runs once, after the whole rebuild, so the list redraws with the new set of adapters.
        adapterManager.notifyAdapters()
    }

    fun initializeViews() {
        // Arguments are read again on each call, so report, adId and categoryId follow the current
        // bundle.
        loadArguments() // Make sure arguments are loaded
        adapterManager.clearAdapters()
        // The first build adds only headers and no item adapters, even if a section already
        // carries isSelected.
        report?.sections?.forEach { section ->
            adapterManager.addAdapter(createSectionAdapter(section))
        }
        setupRecyclerView()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_technical_report_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize views and adapters here
        initializeViews()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun createSectionAdapter(section: TechnicalReportSection): TechnicalReportMainAdapter {
        // Each header adapter gets this fragment as its listener, which is how header clicks reach
        // onSectionClick.
        return TechnicalReportMainAdapter(this).apply {
            setSection(section)
        }
    }

}
