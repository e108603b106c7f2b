/*
 * Shows one question category as a title above a chip cloud and forwards chip taps. bind records
 * the position and fills the cloud from the category's questions. onChipClicked passes only
 * Question chips, together with that position, to the optional listener.
 */
package com.solrarel.ragnarok.chat.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.ChipModel
import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.domain.entity.questions.Questions
import com.solrarel.ragnarok.ui.widgets.questioncloud.ChipClickListener
import com.solrarel.ragnarok.ui.widgets.questioncloud.RagnarokCustomChips

class QuestionViewHolder(view: View, private val listener: QuestionsAdapter.QuestionListener?) :
    RecyclerView.ViewHolder(view), ChipClickListener {

    private val rootView: View = view
    private val titleView: TextView = rootView.findViewById(ViewIds.tvCategoryTitle)!!
    private val chipCloud: RagnarokCustomChips = rootView.findViewById(ViewIds.chipCloud)!!
    private var position: Int = 0
    fun bind(question: Questions, position: Int) {
        chipCloud.setOnChipClickListener(this)
        this.position = position
        bindQuestions(question)
    }

    /**
     * The models are updated before renderChips is called. The chip listener is set here as well
     * as in bind.
     */
    private fun bindQuestions(questions: Questions) {
        chipCloud.updateChipModels(questions.questions)
        chipCloud.renderChips()
        chipCloud.setOnChipClickListener(this)
        titleView.text = questions.title
    }

    /**
     * Other ChipModel types and null are ignored, and with a null listener a tap does nothing.
     */
    override fun onChipClicked(chipModel: ChipModel?) {
        if (chipModel is Question) {
            listener?.onQuestionClick(chipModel, position)
        }
    }
}
