/*
 * The user's three chat settings, held as public mutable booleans that also have getters.
 */
package com.solrarel.ragnarok.domain.entity;

import java.io.Serializable;

/** The chat settings of the user the screens show and change. */
public class UserPreferences implements Serializable {
    /**
     * Public and not final, so code can change them directly, and the getters then return the new
     * values.
     */
    public boolean contextualTipsDisabled;
    public boolean inventoryViewOn;
    public boolean autoReplyOn;

    public UserPreferences(boolean contextualTipsDisabled, boolean inventoryViewOn, boolean autoReplyOn) {
        this.contextualTipsDisabled = contextualTipsDisabled;
        this.inventoryViewOn = inventoryViewOn;
        this.autoReplyOn = autoReplyOn;
    }

    public boolean isContextualTipsDisabled() {
        return contextualTipsDisabled;
    }

    public boolean isInventoryViewOn() {
        return inventoryViewOn;
    }

    public boolean isAutoReplyOn() {
        return autoReplyOn;
    }
}
