/*
 * Shows one tab of a damage report gallery: a row of chips built from the report item's tags,
 * above a list of the images tagged with the chosen tag. The bundle arrives in the fragment
 * arguments and is read lazily. It feeds both the chip renderer and the list adapter. Picking a
 * chip swaps the adapter's data, records the chip's index and sends a tracking event. Image and
 * technical report clicks are passed on to the host, which must implement the listener.
 */
package olx.com.delorean.fragments.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.services.ServiceLocator
import com.norravia.pk.R
import olx.com.delorean.fragments.details.DamageReportItemBundle
import olx.com.delorean.utils.addFreshView
import olx.com.delorean.utils.setVisible
import olx.com.delorean.view.Chip
import olx.com.delorean.view.ChipSelectionListener
import olx.com.delorean.view.ChipGroupView
import olx.com.delorean.view.filter.quickfilter.CustomSelection

class GalleryTabItemFragment : Fragment(), ChipSelectionListener, GalleryIntermediaryItemListener {
    private var galleryIntermediaryItemListener: GalleryIntermediaryItemListener? = null
    /**
     * Index into the tags of the last chip matched on selection. It starts at 0 because the first
     * chip is preselected, and it is forwarded on image clicks.
     */
    private var selectedChipPosition = 0
    /**
     * Reads the arguments on first use, so they must be set first, as newInstance does. With no
     * arguments this is null and both the chips and the list stay empty.
     */
    private val damageReportBundle by lazy {
        arguments?.getSerializable("extra_data") as DamageReportItemBundle?
    }
    private val damageReportItem by lazy {
        damageReportBundle?.run {
            damageReportItem
        }
    }
    /**
     * Built once, on first access, from its own call to getSectionsChips, which returns a new list
     * each time it runs.
     */
    private val chipListRenderer by lazy { CustomSelection("", false, getSectionsChips()) }
    private val horizontalChipView by lazy {
        ChipGroupView(context = requireContext(), render = chipListRenderer, chipSelectedListener = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gallery_tab_item, container, false)
    }

    /**
     * Makes one unselected chip for each tag, in tag order, using the tag's id and name.
     */
    private fun getSectionsChips() =
        ArrayList<Chip>().apply {
            damageReportItem?.tags?.map {
                add(Chip(id = it.id, title = it.name, selected = false))
            }
            // The first chip starts selected, as the list first shows the first tag. With no tags
            // the list stays empty and nothing is selected.
            firstOrNull()?.selected = true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        setChipView()
        setRecyclerView()
    }

    private fun setChipView() {
        requireView().findViewById<ViewGroup>(R.id.chipsContainer)!!.addFreshView(horizontalChipView)
        // The chip row is shown only with two or more tags. For example, a single tag gives a
        // count of 1, which is not greater than 1, so the row is hidden.
        requireView().findViewById<ViewGroup>(R.id.chipsContainer)!!.setVisible(getSectionsChips().count() > 1)
    }

    private fun setRecyclerView() {
        val galleryIntermediaryAdapter = GalleryIntermediaryListAdapter(this)
        val linearLayoutManager = LinearLayoutManager(context)
        with(requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!) {
            layoutManager = linearLayoutManager
        }
        with(requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!) {
            adapter = galleryIntermediaryAdapter
        }
        with(requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!) {
            // The bottom padding in pixels is the action bar height, or 0 when there is none, plus
            // the module_120 dimension. For example, with no action bar it is just module_120.
            setPadding(
                0, 0, 0,
                (activity?.actionBar?.height
                    ?: 0) + this@GalleryTabItemFragment.resources.getDimension(R.dimen.module_120).toInt()
            )
        }
        // The list first shows the images of the first tag, whose chip is marked selected; with
        // no tags it is empty.
        galleryIntermediaryAdapter.setData(damageReportItem?.tags?.firstOrNull()?.taggedImages ?: emptyList())

    }

    override fun onImageClick(position: Int, chipPosition: Int) {
        // Ignores the chipPosition it receives and forwards the fragment's own
        // selectedChipPosition instead.
        galleryIntermediaryItemListener?.onImageClick(position, selectedChipPosition)
    }

    override fun onViewTechnicalReportClick() {
        galleryIntermediaryItemListener?.onViewTechnicalReportClick()
    }

    companion object {
        fun newInstance(
            damageReportBundle: DamageReportItemBundle,
            position: Int
        ): GalleryTabItemFragment {
            return GalleryTabItemFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_data", damageReportBundle)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement
        // GalleryIntermediaryItemListener.
        galleryIntermediaryItemListener = context as GalleryIntermediaryItemListener
    }

    override fun onChipSelected(chip: Chip, position: Int, isSelected: Boolean) {
        // Tags are matched to the chip by id. Each match sets the index, replaces the list data
        // and sends one tracking event, so with duplicate ids the last match wins.
        damageReportItem?.tags?.forEachIndexed { index, it ->
            if (it.id == chip.id) {
                selectedChipPosition = index
                val galleryIntermediaryAdapter =
                    (requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!.adapter) as GalleryIntermediaryListAdapter
                galleryIntermediaryAdapter.setData(it.taggedImages)
                ServiceLocator.trackingService.value.trackInspectionSubArea(
                    damageReportBundle?.adId,
                    damageReportBundle?.categoryId,
                    chip.id,
                    damageReportItem?.id,
                    "chip",
                    "intermediary"
                )
            }
        }
        // Runs after every selection, even when no tag matched, so the list always returns to its
        // top.
        with(requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!) {
            scrollToPosition(0)
        }
    }
}
