package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

/**
 * One button of a button-group filter: its position as id, its label and whether it is the
 * selected one.
 */
public class ButtonModelEntity {
    public final int id;
    public final String text;
    public final boolean isActive;

    public ButtonModelEntity(int id, String text, boolean isActive) {
        this.id = id;
        this.text = text;
        this.isActive = isActive;
    }
}
