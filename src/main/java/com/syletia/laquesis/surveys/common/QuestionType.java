/*
 * Maps the type strings that survey questions carry to enum constants, and from those to the
 * integer codes defined in ViewType. getType chains the two lookups and never returns null:
 * unmatched text falls back to the static-text code.
 */
package com.syletia.laquesis.surveys.common;

public enum QuestionType {
    STATICTEXT("static_text"),
    RADIO("radio_group"),
    RATING("rating"),
    CHECKBOX("checkbox_group"),
    SINGLEINPUT("single_input"),
    MULTILINE("multiline_input");

    private String mType;

    QuestionType(String type) {
        mType = type;
    }

    /**
     * Matches case-insensitively, so "RADIO_GROUP" gives RADIO. It returns null for unknown text
     * and for null, because equalsIgnoreCase(null) is false.
     */
    public static QuestionType fromString(String text) {
        for (QuestionType type :  QuestionType.values()) {
            if (type.getText().equalsIgnoreCase(text)) {
                return type;
            }
        }
        return null;
    }

    public String getText(){
        return this.mType;
    }

    public static int getType(String typeString) {
        QuestionType type = fromString(typeString);
        // Unknown or null strings, such as "slider", get STATIC_TEXT's code 1. The default branch
        // also returns 1.
        if (type == null) return ViewType.STATIC_TEXT.getValue();
        switch (type) {
            case STATICTEXT:
                return ViewType.STATIC_TEXT.getValue();
            case RADIO:
                return ViewType.RADIO.getValue();
            case RATING:
                return ViewType.RATING.getValue();
            case CHECKBOX:
                return ViewType.CHECKBOX.getValue();
            case SINGLEINPUT:
                return ViewType.SINGLELINE_INPUT.getValue();
            case MULTILINE:
                return ViewType.MULTILINE_INPUT.getValue();
            default:
                return 1;
        }
    }
}
