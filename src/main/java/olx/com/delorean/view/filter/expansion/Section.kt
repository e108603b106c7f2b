/*
 * Holds one expandable filter section: its name, display flags and selectable items, plus two
 * bindable fields for its expanded state. Setting stateObservable pushes a matching boolean into
 * expandedFlag through a callback registered at construction. Equality and hashing cover only the
 * constructor properties.
 */
package olx.com.delorean.view.filter.expansion

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import olx.com.delorean.view.filter.base.SelectableEntity

/**
 * Because items, isSearching and isSelected are vars that feed equals and hashCode, changing them
 * changes the hash, so a section must not be mutated while it is a key in a hash-based collection.
 */
data class Section(
    private val id: String?,
    val sectionName: String,
    val shouldShowGrid: Boolean = false,
    val isMultiSelectEnabled: Boolean = false,
    var items: List<SelectableEntity> = mutableListOf(),
    var isSearching: Boolean = false,
    val sectionIndex: Int = 0,
    var isSelected : Boolean = false,
    private val isPopular: Boolean = false
) {
    enum class SectionState {
        EXPANDED, COLLAPSED
    }

    /**
     * Starts false to match the initial COLLAPSED state; it is kept in step only through the
     * callback below.
     */
    val expandedFlag: ObservableField<Boolean> = ObservableField(false)


    val stateObservable: ObservableField<SectionState> = ObservableField(SectionState.COLLAPSED)

    /**
     * ObservableField notifies only when a different value is set, so setting the same state again
     * leaves expandedFlag as it is; setting null skips the apply block.
     */
    init {
        stateObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                stateObservable.get()?.apply {
                    when (this) {
                        SectionState.COLLAPSED -> {
                            expandedFlag.set(false)
                        }
                        SectionState.EXPANDED -> {
                            expandedFlag.set(true)
                        }
                    }
                }

            }
        })

    }

    /**
     * Field-by-field comparison of every constructor property, private id and isPopular included;
     * the two observable fields are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Section) return false

        if (id != other.id) return false
        if (sectionName != other.sectionName) return false
        if (shouldShowGrid != other.shouldShowGrid) return false
        if (isMultiSelectEnabled != other.isMultiSelectEnabled) return false
        // List equality compares elements in order, so the same items in another order count as
        // different.
        if (items != other.items) return false
        if (isSearching != other.isSearching) return false
        if (sectionIndex != other.sectionIndex) return false
        if (isSelected != other.isSelected) return false
        if (isPopular != other.isPopular) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id seeds 0; each step then multiplies by 31 and adds the next field, wrapping on
        // Int overflow.
        var result = id?.hashCode() ?: 0
        result = 31 * result + sectionName.hashCode()
        result = 31 * result + (if (shouldShowGrid) 1 else 0)
        result = 31 * result + (if (isMultiSelectEnabled) 1 else 0)
        result = 31 * result + items.hashCode()
        result = 31 * result + (if (isSearching) 1 else 0)
        result = 31 * result + sectionIndex.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (isPopular) 1 else 0)
        return result
    }

}
