/*
 * Holds a labelled list of options plus a flag saying whether several may be selected, with value
 * equality over all three fields.
 */
package olx.com.delorean.view.filter.quickfilter

class CustomSelection<T>(
    val label: String,
    val multipleSelectionEnabled: Boolean,
    val options: List<T>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomSelection<*>) return false

        if (label != other.label) return false
        if (multipleSelectionEnabled != other.multipleSelectionEnabled) return false
        if (options != other.options) return false

        return true
    }

    /**
     * Combines the three fields in the same order with the multiply-by-31 scheme, matching equals,
     * so equal selections hash alike in sets and maps.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + if (multipleSelectionEnabled) 1 else 0
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomSelectionRender(label=$label, isMultipleSelectionEnable=$multipleSelectionEnabled, options=$options)"
    }


}
