/*
 * A system message detail that also carries an email address and the label for its action.
 */
package com.solrarel.ragnarok.domain.entity;

public class SystemMessageDetailEmail extends SystemMessageDetail {
    private final String email;
    /**
     * Both extra values are stored as given, with no format check.
     */
    private final String actionLabel;

    public SystemMessageDetailEmail(String name, String icon, String title, String subtitle, String email, String actionLabel) {
        super(name, icon, title, subtitle);
        this.email = email;
        this.actionLabel = actionLabel;
    }

    public String getEmail() {
        return email;
    }

    public String getActionLabel() {
        return actionLabel;
    }
}
