/*
 * Holds the parts of one system message as a mutable Serializable value: an email, a list of
 * deeplinks and several display strings and flags. The constructor passes every argument through
 * its setter, so each field holds exactly what was passed, with no defaults. equals compares all
 * thirteen instance fields, hashCode mixes twelve of them, and toString renders the whole object
 * as JSON through Gson.
 */
package com.solrarel.ragnarok.core.data.entities;

import com.solrarel.ragnarok.core.dto.system.data.Deeplink;
import com.solrarel.ragnarok.core.dto.system.data.Email;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SystemMessageMetadata implements Serializable {

    /**
     * Fixed stamp for Java serialization; if it changes, streams written with the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1001L;
    private String id;
    private Email email;
    private String icon;
    private String title;
    private String subtitle;
    private String actionLabel;
    private String body;
    private String layout;
    private boolean useDefault;
    private String subtype;
    /**
     * Typed as ArrayList, so callers must pass that concrete class. The setter stores the caller's
     * list itself, so later changes to that list show up here and in equals and hashCode.
     */
    private ArrayList<Deeplink> deeplinks;
    private boolean appendLogo;
    private String newTitle;

    /**
     * Nine of these parameters are Strings in one long positional list, so swapping two of them
     * still compiles. The parameter order also differs from the field declaration order, for
     * example email comes fifth and deeplinks seventh.
     */
    public SystemMessageMetadata(String id, String icon, String title, String subtitle, Email email, String actionLabel,
                                 ArrayList<Deeplink> deeplinks, String body, String layout, boolean useDefault, String subtype, boolean appendLogo, String newTitle) {
        setId(id);
        setIcon(icon);
        setTitle(title);
        setSubtitle(subtitle);
        setEmail(email);
        setActionLabel(actionLabel);
        setBody(body);
        setLayout(layout);
        setUseDefault(useDefault);
        setSubtype(subtype);
        setDeeplinks(deeplinks);
        setAppendLogo(appendLogo);
        setNewTitle(newTitle);
    }

    /**
     * EqualsBuilder treats two nulls as equal and otherwise calls each value's own equals, so
     * deeplinks are compared element by element through ArrayList.equals. newTitle is compared as
     * stored, so null and an empty string are unequal, although getNewTitle returns the empty
     * string for both.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if ((obj == null) || !(obj instanceof SystemMessageMetadata)) {
            return false;
        }

        SystemMessageMetadata temp = (SystemMessageMetadata) obj;
        EqualsBuilder builder = new EqualsBuilder();

        builder.append(this.id, temp.id);
        builder.append(this.email, temp.email);
        builder.append(this.icon, temp.icon);
        builder.append(this.title, temp.title);
        builder.append(this.subtitle, temp.subtitle);
        builder.append(this.actionLabel, temp.actionLabel);
        builder.append(this.deeplinks, temp.deeplinks);
        builder.append(this.body, temp.body);
        builder.append(this.layout, temp.layout);
        builder.append(this.useDefault, temp.useDefault);
        builder.append(this.subtype, temp.subtype);
        builder.append(this.appendLogo, temp.appendLogo);
        builder.append(this.newTitle, temp.newTitle);

        return builder.isEquals();
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getBody() {
        return body;
    }

    public ArrayList<Deeplink> getDeeplinks() {
        return deeplinks;
    }

    public Email getEmail() {
        return email;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLayout() {
        return layout;
    }

    /**
     * A null title becomes an empty string so callers need no null check; the field itself keeps
     * the null.
     */
    public String getNewTitle() {
        return newTitle == null ? "" : newTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Leaves out appendLogo, which equals does compare, so instances that differ only in
     * appendLogo share a hash code while still being unequal. Equal objects still hash alike
     * because every hashed field is also compared. HashCodeBuilder requires both seeds, 17 and 31,
     * to be odd.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(17, 31);

        builder.append(this.id);
        builder.append(this.email);
        builder.append(this.icon);
        builder.append(this.title);
        builder.append(this.subtitle);
        builder.append(this.actionLabel);
        builder.append(this.deeplinks);
        builder.append(this.body);
        builder.append(this.layout);
        builder.append(this.useDefault);
        builder.append(this.subtype);
        builder.append(this.newTitle);

        return builder.toHashCode();
    }

    public boolean isAppendLogo() {
        return appendLogo;
    }

    public boolean isUseDefault() {
        return useDefault;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setAppendLogo(boolean appendLogo) {
        this.appendLogo = appendLogo;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDeeplinks(ArrayList<Deeplink> deeplinks) {
        this.deeplinks = deeplinks;
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    /**
     * The argument named url is stored in the icon field.
     */
    public void setIcon(String url) {
        this.icon = url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseDefault(boolean useDefault) {
        this.useDefault = useDefault;
    }

    /**
     * Gson serializes non-static, non-transient fields by reflection, so serialVersionUID is
     * skipped, and with the default settings null fields are left out of the output. A new Gson
     * instance is created on every call.
     */
    @Override
    public String toString() {
        Gson builder = new Gson();
        return builder.toJson(this);
    }
}
