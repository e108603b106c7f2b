package olx.com.delorean.view.languagePicker

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemLanguagePickerBinding
import olx.com.delorean.domain.entity.general_configuration.Locales
import olx.com.delorean.view.posting.adapter.BaseListAdapter
import olx.com.delorean.view.posting.adapter.BaseListAdapter.DataBindingViewHolder

class LanguagePickerAdapter(listOfLanguages : List<Locales>, val listener : LanguageSelectionListener): BaseListAdapter<Locales>(listOfLanguages) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<Locales> {
        // A new inflater is taken from each parent's context and stored in the base class field.
        layoutInflater = LayoutInflater.from(parent.context)
        return LanguageViewHolder(ItemLanguagePickerBinding.inflate(layoutInflater, parent, false))
    }

    inner class LanguageViewHolder(private val binding: ItemLanguagePickerBinding): DataBindingViewHolder<Locales>(binding) {
        override fun bind(t: Locales) {
            binding.locale = t
        }

        init {
            // The listener is set once per holder, not in bind. adapterPosition is read at click
            // time, so it follows moved items. It can be RecyclerView.NO_POSITION (-1) while the
            // item is being removed.
            binding.rootLayout.setOnClickListener { listener.onLanguageClicked(adapterPosition) }
        }

    }

    /**
     * The position indexes the list passed to this adapter's constructor.
     */
    interface LanguageSelectionListener {
        fun onLanguageClicked(position : Int)
    }
}
