/*
 * Holds one selectable filter option: its id, display name, image path and selection state, plus
 * an optional parent description. Selection can also be driven through a data-binding observable,
 * and each change to it is copied into isSelected.
 */
package olx.com.delorean.view.filter.base

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.services.ServiceLocator
import olx.com.delorean.utils.ImageUtils

data class SelectableEntity(val id: String = "",
                            var itemName: String = "",
                            val imageUrl: String = "",
                            var isSelected: Boolean = false,
                            val attribute: String = ""
) {

    data class ParentDescription(val id: String,
                                 val text: String,
                                 val attribute: String)

    /**
     * Declared in the class body, so parent, isFlagged and selectionObservable take no part in the
     * data class's equals, hashCode, copy or toString.
     */
    var parent: ParentDescription? = null

    var isFlagged: Boolean = false
        private set

    // Keeps isSelected in step with the observable's value.
    val selectionObservable: ObservableField<Boolean> = ObservableField<Boolean>(isSelected).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null value from the observable counts as not selected.
                isSelected = selectionObservable.get() ?: false
            }
        })
    }

    /**
     * Joins the selected market's statics URL with imageUrl through ImageUtils.withWidth3x,
     * looking the market up again on each call.
     */
    fun getResolvedImageUrl(): String {
        return ImageUtils.withWidth3x(ServiceLocator.selectedMarket.getMarket().configuration.staticsUrl, imageUrl)
    }
}
