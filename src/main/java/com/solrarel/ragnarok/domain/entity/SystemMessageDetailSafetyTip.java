/*
 * A system message detail that adds only a label for its action.
 */
package com.solrarel.ragnarok.domain.entity;

public class SystemMessageDetailSafetyTip extends SystemMessageDetail {
    private final String actionLabel;

    public SystemMessageDetailSafetyTip(String name, String icon, String title, String subtitle, String actionLabel) {
        super(name, icon, title, subtitle);
        this.actionLabel = actionLabel;
    }

    public String getActionLabel() {
        return actionLabel;
    }
}
