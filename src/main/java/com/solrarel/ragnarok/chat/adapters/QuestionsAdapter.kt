/*
 * Lists question categories in a RecyclerView, with one QuestionViewHolder per category. Setting
 * questions replaces the list and redraws all rows. Each holder keeps the listener that was
 * current when it was created, so listener should be set before any rows are created.
 */
package com.solrarel.ragnarok.chat.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.domain.entity.questions.Questions

class QuestionsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: QuestionListener? = null

    var questions: List<Questions> = ArrayList()
        set(questionList) {
            field = questionList
            notifyDataSetChanged()
        }

    companion object {}

    override fun getItemCount(): Int {
        return questions?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types would be left unbound, but onCreateViewHolder only makes
        // QuestionViewHolder, so every holder passes this check.
        if (holder is QuestionViewHolder) {
            val question = questions.get(position)
            holder.bind(question, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        val v = inflater.inflate(R.layout.ragnarok_chat_questions_item, parent, false)
        return QuestionViewHolder(v, listener)
    }

    interface QuestionListener {
        fun onQuestionClick(question: Question, position: Int)
    }
}
