/*
 * A callback for chip taps that receives the tapped chip's ChipModel, which may be null.
 */
package com.solrarel.ragnarok.ui.widgets.questioncloud

import com.solrarel.ragnarok.domain.entity.ChipModel

interface ChipClickListener {
    fun onChipClicked(chipModel: ChipModel?)
}
