/*
 * Describes one filter section: a mutable name and selection flag, a field type id, an optional
 * filter and a SectionType. equals, hashCode and toString cover all five fields.
 */
package olx.com.delorean.view.filter.viewmodel

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter

class FilterSection(
    var sectionName: String,
    var isSelected: Boolean,
    val fieldTypeId: String,
    val filter: Filter?=null,
    var type: SectionType
) {

    /**
     * isSelected and sectionName are mutable and are part of equality. Changing either while the
     * section sits in a hash-based set or map alters its hash and breaks lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterSection) return false
        return sectionName == other.sectionName &&
                isSelected == other.isSelected &&
                fieldTypeId == other.fieldTypeId &&
                filter == other.filter &&
                type == other.type
    }

    override fun hashCode(): Int {
        var result = sectionName.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + fieldTypeId.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterSection(sectionName=$sectionName, isSelected=$isSelected, fieldTypeId=$fieldTypeId, filter=$filter, type=$type)"
    }
}
