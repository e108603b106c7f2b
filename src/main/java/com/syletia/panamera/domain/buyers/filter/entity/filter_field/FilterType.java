package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

/**
 * The row a filter field is drawn in. The adapters use the ordinal as RecyclerView view type.
 */
public enum FilterType {
    LIST,
    SLIDER,
    BUTTON_SCROLL,
    ONELINE_BUTTON_SCROLL,
    BUTTON_SELECT,
    SINGLE_SELECTION,
    OPEN_INPUT;

    public static FilterType getByOrdinal(int ordinal) {
        return values()[ordinal];
    }
}
