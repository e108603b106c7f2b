/*
 * Gives each question view type a fixed integer code from 1 to 6. fromInt returns null for any
 * other number, such as 0 or 7.
 */
package com.syletia.laquesis.surveys.common;

public enum ViewType {
    STATIC_TEXT(1),
    RADIO(2),
    RATING(3),
    CHECKBOX(4),
    SINGLELINE_INPUT(5),
    MULTILINE_INPUT(6);

    private int value;

    ViewType(int type) {
        value = type;
    }

    public int getValue() {
        return value;
    }

    public static ViewType fromInt (int key) {
        for (ViewType type : ViewType.values()) {
            if (type.getValue() == key) {
                return type;
            }
        }
        return null;
    }

}
