/*
 * Mutable holder of a default sorting choice: a group key, the ValueGroup it belongs to, and a
 * group name. Equality and hash cover all three fields, with two nulls counting as equal.
 */
package com.syletia.panamera.domain.buyers.filter.entity.sorting;

import olx.com.delorean.domain.entity.category.ValueGroup;

public class DefaultSorting {

    public String groupKey;
    public ValueGroup defaultSortingGroup;
    public String groupName;

    public DefaultSorting() {
    }

    /**
     * groupName is not set here and stays null until it is assigned through the public field.
     */
    public DefaultSorting(String groupKey, ValueGroup defaultSortingGroup) {
        this.groupKey = groupKey;
        this.defaultSortingGroup = defaultSortingGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a DefaultSorting.
        if (o == null || DefaultSorting.class != o.getClass()) return false;

        DefaultSorting that = (DefaultSorting) o;

        if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null)
            return false;
        if (groupKey != null ? !groupKey.equals(that.groupKey) : that.groupKey != null)
            return false;
        return defaultSortingGroup != null ? defaultSortingGroup.equals(that.defaultSortingGroup) : that.defaultSortingGroup == null;

    }

    @Override
    public int hashCode() {
        int result = groupName != null ? groupName.hashCode() : 0;
        result = 31 * result + (groupKey != null ? groupKey.hashCode() : 0);
        result = 31 * result + (defaultSortingGroup != null ? defaultSortingGroup.hashCode() : 0);
        return result;
    }
}
