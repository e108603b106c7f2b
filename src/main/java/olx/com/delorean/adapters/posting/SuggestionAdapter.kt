/*
 * Shows title-only suggestion rows backed by the ArrayList given at construction, and reports the
 * tapped suggestion to the listener. updateSuggestions refills that same list in place and redraws
 * all rows. getSuggestions returns that list itself, and the row click handler reads from it.
 */
package olx.com.delorean.adapters.posting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.entity.Suggestion

class SuggestionAdapter(
        private val context: Context, val listener: OnSuggestionClickListener, private val suggestionArrayList: ArrayList<Suggestion>) : RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {

    /**
     * The constructor's list object is kept and changed in place, so any other holder of that list
     * sees the new contents.
     */
    fun updateSuggestions(suggestionList: ArrayList<Suggestion>) {
        suggestionArrayList.clear()
        suggestionArrayList.addAll(suggestionList)
        notifyDataSetChanged()
    }

    fun getSuggestions(): ArrayList<Suggestion> {
        return suggestionArrayList
    }

    override fun getItemCount(): Int {
        return suggestionArrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.posting_auto_suggest_pop_up_item, parent, false)
        return SuggestionViewHolder(v)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val suggestion = suggestionArrayList[position]
        holder.bind(suggestion)
    }


    inner class SuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout must contain this text view; the !! makes a missing id fail when the
         * holder is created.
         */
        private val titleView = itemView.findViewById<AppCompatTextView>(R.id.tv_auto_suggest_list_item)!!
        init {
            itemView.setOnClickListener {
                // The position is read at tap time, so the suggestion looked up is the one now at
                // that row. NO_POSITION, which is reported while a row is being removed or after a
                // full redraw before the next layout, is ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val selectedSuggestion = getSuggestions()[position]
                listener.onSuggestionClicked(selectedSuggestion)
            }

        }

        fun bind(suggestion: Suggestion) {
            titleView.text = suggestion.title
        }
    }

    interface OnSuggestionClickListener {
        fun onSuggestionClicked(suggestion: Suggestion)
    }
}
