/*
 * Maps each tip subtype's lowercase wire name to a constant; toString returns that wire name, not
 * the constant's name.
 */
package com.solrarel.ragnarok.core.data.models.systemMessage;

/** What kind of system message a tip belongs to; unknown names give UNKNOWN. */
public enum SystemTipSubType {
    UNKNOWN("unknown"),
    DEFAULT("default"),
    BAN_ALERT("ban_alert"),
    SAFETY_ALERT("safety_alert"),
    MAS("mas");

    private final String name;

    SystemTipSubType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static SystemTipSubType getSubType(String name) {
        for (SystemTipSubType subType : values()) {
            // The match is case-sensitive, so "MAS" or null matches nothing and falls through to
            // UNKNOWN.
            if (subType.name.equals(name)) {
                return subType;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return name;
    }
}
