/*
 * Pairs a Category with a mutable selected flag; equals and hashCode look only at the category, so
 * two entries for the same category match whatever their selection.
 */
package com.syletia.panamera.domain.buyers.home.search;

import olx.com.delorean.domain.entity.category.Category;

public class SearchCategory {
    private Category category;
    private boolean selected;

    public SearchCategory(Category category, boolean selected) {
        this.category = category;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance never equals a subclass instance.
        if (o == null || SearchCategory.class != o.getClass()) return false;

        SearchCategory that = (SearchCategory) o;

        return category != null ? category.equals(that.category) : that.category == null;
    }

    public Category getCategory() {
        return category;
    }

    @Override
    public int hashCode() {
        return category != null ? category.hashCode() : 0;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * selected takes no part in hashCode, so toggling it leaves an entry findable in hash-based
     * collections.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
