/*
 * Fixed search filter under the key "category" that wraps a categorization chain. Its value is the
 * nearest category, walking up through parents, whose id is not "-1". That category's id becomes
 * the only search param, and hasAFilterSelected reports whether such a category exists.
 */
package com.syletia.panamera.domain.buyers.filter.entity.filter_type;

import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.domain.entity.category.ICategorization;

public class CategoryFilter extends AdFilter {

    public static final String KEY_CATEGORY="category";
    private final ICategorization category;

    public CategoryFilter(ICategorization category){
        this.category = category;
    }

    private String getLastCategoryWithValueId() {
        ICategorization category = getLastCategoryWithValue();
        if(category != null){
            return category.getId();
        }
        return null;
    }

    /**
     * For example, a category with id "-1" whose parent has id "84" yields the parent. If every
     * level has id "-1", the walk passes the top of the chain and returns null.
     */
    private ICategorization getLastCategoryWithValue() {
        ICategorization ret=category;

        while(ret != null) {
            if(!ret.getId().equals("-1")) {
                break;
            }

            ret = ret.getParent();
        }

        return ret;
    }

    @Override
    public String getId() {
        return KEY_CATEGORY;
    }

    @Override
    public ICategorization getValue() {
        return getLastCategoryWithValue();
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public Map<String, String> getSearchParams() {
        // Null, not an empty map, when no category qualifies.
        HashMap<String,String> params = null;
        if (getValue() != null) {
            params = new HashMap<>();
            params.put(KEY_CATEGORY, getValue().getId());
        }
        return params;
    }

    public boolean hasAFilterSelected(){
        return getLastCategoryWithValueId() != null;
    }
}
