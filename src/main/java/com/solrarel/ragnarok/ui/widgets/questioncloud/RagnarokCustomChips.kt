/*
 * A frame layout that shows a single-selection chip group built from a list of ChipModel. Callers
 * store the list with updateChipModels and then call renderChips, which clears the group and adds
 * one checkable chip per model. Taps go to the listener set through setOnChipClickListener. The
 * listener is read when the tap happens, so it can be set before or after rendering.
 */
package com.solrarel.ragnarok.ui.widgets.questioncloud

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.ChipModel

class RagnarokCustomChips @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    var chipModelList: List<ChipModel> = ArrayList()
    lateinit var inflater: LayoutInflater
    private var chipClickListener: ChipClickListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.custom_tags, this)
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        findViewById<ChipGroup>(ViewIds.chipGroup)!!.isSingleSelection = true
    }

    /**
     * Only stores the list; the screen does not change until renderChips runs.
     */
    fun updateChipModels(chipModelList: List<ChipModel>) {
        this.chipModelList = chipModelList
    }

    fun renderChips() {
        findViewById<ChipGroup>(ViewIds.chipGroup)!!.removeAllViews()
        for (chipModel in chipModelList) addChip(chipModel)
    }

    fun setOnChipClickListener(chipClickListener: ChipClickListener) {
        this.chipClickListener = chipClickListener
    }

    /**
     * Both the chip text and its tag take displayText, and the check icon is hidden, so a selected
     * chip shows only through its checked state.
     */
    private fun addChip(chipModel: ChipModel) {
        val view = inflater.inflate(R.layout.single_chip_layout, this, false)
        val chip = view as Chip

        chip.text = chipModel.displayText
        chip.tag = chipModel.displayText
        chip.setOnClickListener { chipClickListener?.onChipClicked(chipModel) }
        chip.isClickable = true
        chip.isCheckable = true
        chip.isCheckedIconVisible = false
        findViewById<ChipGroup>(ViewIds.chipGroup)!!.addView(chip)
    }
}
