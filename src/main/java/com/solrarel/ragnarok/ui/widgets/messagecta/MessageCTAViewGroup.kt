/*
 * Shows a single-selection ChipGroup with one chip per MessageCTA. Callers pass the list to
 * updateChips and must then call renderChips, which clears the group and builds each chip through
 * addChip. setListener chooses who receives taps. A chip's text is either the plain title or the
 * joined attributed segments, each tinted with its own color resource. Its tag is always the plain
 * title, so findChipByTag can find it later.
 */
package com.solrarel.ragnarok.ui.widgets.messagecta

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.utils.messages.AttributtedTitle
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

public class MessageCTAViewGroup @JvmOverloads constructor(context: Context,
                                                           val attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    lateinit var inflater: LayoutInflater
    /**
     * Only updateChips replaces this list, and the chips on screen reflect it only after
     * renderChips runs.
     */
    var chipModelList: List<MessageCTA> = mutableListOf()
    private var listener: MessageCTAListener? = null

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.message_cta_view_group, this)
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Single selection keeps at most one chip in the group checked at a time.
        findViewById<ChipGroup>(ViewIds.chipGroup)!!.apply {
            isSingleSelection = true
        }
    }

    public fun setViewGravity(gravity: Int) {
        findViewById<RelativeLayout>(ViewIds.chipContainer)!!.gravity = gravity
    }

    public fun updateChips(chipModelList: List<MessageCTA>) {
        this.chipModelList = chipModelList
    }

    public fun renderChips() {
        // Clearing first makes repeated renderChips calls replace the chips rather than append
        // duplicates.
        findViewById<ChipGroup>(ViewIds.chipGroup)!!.removeAllViews()
        for (chipModel in chipModelList) {
            addChip(chipModel)
        }
    }

    private fun buildTitleSpan(attributtedTitles: List<AttributtedTitle>): SpannableString {
        val totalTitle = attributtedTitles.joinToString("") { it.title };
        val ssCss = SpannableString(totalTitle)
        applyColorSpans(attributtedTitles, ssCss)
        return ssCss
    }

    fun setListener(chatCTAListener: MessageCTAListener) {
        listener = chatCTAListener
    }

    private fun addChip(response: MessageCTA) {
        // The chip is inflated against this view for its layout params but not attached here. It
        // is added to the ChipGroup at the end of this method.
        val chip = inflater.inflate(
                R.layout.message_cta_layout, this, false
        ) as Chip

        if (response.attributtedTitles.isNullOrEmpty()) {
            chip.text = response.title
        } else {
            chip.text = buildTitleSpan(response.attributtedTitles!!)
        }
        // Chips that share a title also share a tag, so findChipByTag returns only one of them.
        chip.tag = response.title
        chip.setOnClickListener {
            listener?.onCtaSelected(response)
        }
        chip.apply {
            isClickable = true
            isCheckable = true
            isCheckedIconVisible = false
            setEnsureMinTouchTargetSize(false)
        }
        // A hidden chip still sits in the group and can still be found by its tag.
        if (!response.isVisible) {
            chip.visibility = GONE
        }
        findViewById<ChipGroup>(ViewIds.chipGroup)!!.addView(chip)
    }

    fun findChipByTag(tag: String): Chip? {
        return findViewById<ChipGroup>(ViewIds.chipGroup)!!.findViewWithTag(tag)
    }

    private fun applyColorSpans(attributtedTitles: List<AttributtedTitle>, spSpan: SpannableString) {
        // Running offset into the joined text, in the same order as joinToString in
        // buildTitleSpan. For example, segments "Yes, " and "book" get spans 0–5 and 5–9.
        var start = 0

        for (texts in attributtedTitles) {
            spSpan.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, texts.textColor)),
                    start,
                    start + texts.title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start += texts.title.length
        }
    }

}
