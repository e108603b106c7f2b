/*
 * Shows a list of Locales as data-bound rows and reports each tap by adapter position to a
 * LanguageSelectionListener, which decides what a choice does.
 */
package olx.com.delorean.view.languagePicker

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LanguagePickerBinding
import olx.com.delorean.domain.entity.general_configuration.Locales
import olx.com.delorean.view.posting.adapter.BaseListAdapter
import olx.com.delorean.view.posting.adapter.BaseListAdapter.DataBindingViewHolder

/**
 * toMutableList builds a new list that holds the same Locales objects as the caller's list, so
 * flag changes made on those objects show after a refresh.
 */
class LanguagePickerAdapter(listOfLanguages : List<Locales>, val listener : LanguageSelectionListener): BaseListAdapter<Locales>(listOfLanguages.toMutableList()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<Locales> {
        layouInflater = LayoutInflater.from(parent.context)
        return LanguageViewHolder(LanguagePickerBinding.inflate(layouInflater, parent, false))
    }

    inner class LanguageViewHolder(private val binding: LanguagePickerBinding): DataBindingViewHolder<Locales>(binding) {
        override fun bind(t: Locales) {
            binding.setLocale(t)
        }

        init {
            // The listener is set once per holder, and adapterPosition is read at tap time. It is
            // forwarded unchecked, so a detached holder can report RecyclerView.NO_POSITION (-1).
            binding.rootLayout.setOnClickListener { listener.onLanguageClicked(adapterPosition) }
        }

    }

    interface LanguageSelectionListener {
        fun onLanguageClicked(position : Int)
    }
}
