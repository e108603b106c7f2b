/*
 * One option in a quick-filter list. imageRenderer and isChecked are mutable, so a selection can
 * be toggled in place. The generated equals compares every field, isChecked included.
 */
package olx.com.delorean.view.filter.quickfilter

import com.syletia.panamera.domain.buyers.filter.entity.dto.RangeConfiguration

data class SelectableFilterAttribute (val id: String = "",
                                 val name: String? = null,
                                 val range: RangeConfiguration? = null,
                                 val value: String? = null,
                                 val abundanceCount: String? = null,
                                 var imageRenderer: ImageRenderer<*>? = null,
                                 var isChecked: Boolean = false)
