/*
 * Shows place suggestions using data binding, capped at MAX_SUGGESTIONS_SIZE rows. The same
 * mutable list is passed to BaseListAdapter, so updateItems refreshes what this class reads. The
 * last visible row shows an icon unless its suggestion is selected. The first row shows a subtitle
 * when its suggestion is selected. Taps pass the PlaceDetails at the holder's current position to
 * the listener.
 */
package olx.com.delorean.view.posting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.databinding.PlacesSuggestionBinding
import app.places.PlaceDetails

class PlacesSuggestionAdapter(
    val list: MutableList<PlaceDetails>,
    val listener: OnSuggestionClickListener
) : BaseListAdapter<PlaceDetails>(list) {

    interface OnSuggestionClickListener {
        fun onSuggestionClick(suggestion: PlaceDetails)
    }

    /**
     * The count is capped: 8 suggestions give 5 rows, 3 give 3, and an empty list gives 0.
     */
    override fun getItemCount(): Int {
        return when {
            list.isNotEmpty() && list.size > MAX_SUGGESTIONS_SIZE -> MAX_SUGGESTIONS_SIZE
            list.isEmpty() -> 0
            else -> list.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<PlaceDetails> {
        // This sets the base class's layouInflater each time a holder is created.
        layouInflater = LayoutInflater.from(parent.context)
        val binding = PlacesSuggestionBinding.inflate(layouInflater, parent, false)
        return SuggestionViewHolder(binding)
    }

    inner class SuggestionViewHolder(
        private val binding: PlacesSuggestionBinding
    ) : DataBindingViewHolder<PlaceDetails>(binding) {

        init {
            binding.container.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is detached or an update is
                // pending, and such taps are ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onSuggestionClick(list[position])
            }
            // Clearing the listener leaves the subtitle unclickable.
            binding.subtitle.setOnClickListener(null)
        }

        private fun bindGoogleLogo(suggestion: PlaceDetails) {
            // With 8 items only position 4 counts as last, so only that row can show the icon.
            if (isLastVisibleItem(adapterPosition) && !suggestion.selected) {
                binding.icon.visibility = View.VISIBLE
            } else {
                binding.icon.visibility = View.GONE
            }
        }

        private fun bindPastSearchesHeader(suggestion: PlaceDetails) {
            // The subtitle appears only when the first row is a selected suggestion.
            if (adapterPosition == 0 && suggestion.selected) {
                binding.subtitle.visibility = View.VISIBLE
            } else {
                binding.subtitle.visibility = View.GONE
            }
        }

        override fun bind(item: PlaceDetails) {
            binding.setPlaceSuggestion(item)
            bindGoogleLogo(item)
            bindPastSearchesHeader(item)
        }

    }

    /**
     * Compares against the visible row count: with 3 items position 2 is last, and with 8 items
     * position 4 is last.
     */
    private fun isLastVisibleItem(position: Int) =
        position + 1 == when {
            list.isEmpty() || list.size <= MAX_SUGGESTIONS_SIZE -> {
                list.size
            }

            else -> MAX_SUGGESTIONS_SIZE
        }

    companion object {
        const val MAX_SUGGESTIONS_SIZE = 5
    }
}
