/*
 * Carries the display fields and subtype of a system message tip in final fields set by the
 * constructor. toString turns the whole object into JSON with Gson, which makes that JSON the form
 * in which a tip is kept.
 */
package com.solrarel.ragnarok.core.data.models.systemMessage;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The tip a system message carries, kept with the message (as JSON, see toString).
 */
public class SystemMessageTip implements Serializable {
    private final String id;
    private final String icon;
    private final String title;
    private final String newTitle;
    private final String subtitle;
    private final boolean appendLogo;
    private final String actionLabel;
    private final SystemTipSubType subType;

    public SystemMessageTip(String id, String icon, String title, String newTitle, String subtitle, boolean appendLogo, String actionLabel, SystemTipSubType subType) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.newTitle = newTitle;
        this.subtitle = subtitle;
        this.appendLogo = appendLogo;
        this.actionLabel = actionLabel;
        this.subType = subType;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean getAppendLogo() {
        return appendLogo;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public SystemTipSubType getSubType() {
        return subType;
    }

    @Override
    public String toString() {
        // A new Gson per call writes the private fields under their Java names, so renaming a
        // field changes the stored keys. By default it skips null fields and writes subType by its
        // constant name, such as SAFETY_ALERT, not by its lowercase name.
        return new Gson().toJson(this);
    }
}
