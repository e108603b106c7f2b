package com.syletia.panamera.domain.buyers.filter.entity;

import java.util.ArrayList;

/**
 * The values the search used in place of one filter's, in the order the feed reports them.
 */
public class ModifiedFilter extends ArrayList<ModifiedFilterDetails> {

    public Long getModifiedFilterId(int index) {
        return index < size() ? get(index).getId() : null;
    }

    public String getModifiedFilterName(int index) {
        return index < size() ? get(index).getName() : null;
    }

    public String getModifiedFilterType(int index) {
        return index < size() ? get(index).getType() : null;
    }
}
