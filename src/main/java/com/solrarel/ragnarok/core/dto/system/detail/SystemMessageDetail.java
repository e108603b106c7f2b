/*
 * Base type for the detail part of a system message. It holds display fields mapped from JSON by
 * Gson and a type tag fixed by each subclass. The constructor asks the subclass for its type and
 * stores the subclass's simple class name in name. getTypeFactory uses that name as the
 * discriminator, so Gson can pick the right subclass when reading JSON back. The getters for
 * actionLabel and newTitle turn null into an empty string, while the other getters return the
 * field as stored.
 */
package com.solrarel.ragnarok.core.dto.system.detail;

import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class SystemMessageDetail implements Serializable {

    @SerializedName("actionLabel")
    public String actionLabel;
    @SerializedName("append_logo")
    public boolean appendLogo;
    @SerializedName("icon")
    public String icon;
    @SerializedName("new_title")
    public String newTitle;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("title")
    public String title;
    protected SystemMessageDetailType type = SystemMessageDetailType.UNKNOWN;
    public String name;

    /**
     * Registers each of the four subclasses under its simple class name, which matches what the
     * constructor writes into name. A new subclass must be added here, or Gson cannot rebuild it
     * from JSON. The third argument, true, keeps the name field in the JSON.
     */
    public static RuntimeTypeAdapterFactory<SystemMessageDetail> getTypeFactory() {
        return RuntimeTypeAdapterFactory
            .of(SystemMessageDetail.class, "name", true)
            .registerSubtype(SystemMessageDetailDefault.class)
            .registerSubtype(SystemMessageDetailEmail.class)
            .registerSubtype(SystemMessageDetailSafetyTip.class)
            .registerSubtype(SystemMessageDetailDeeplinkItem.class);
    }

    /**
     * The abstract getInternalType is called from this constructor, before subclass fields are
     * set, so subclasses must return a constant there and must not read their own fields.
     */
    public SystemMessageDetail() {
        type = getInternalType();
        name = getClass().getSimpleName();
    }

    public String getActionLabel() {
        return actionLabel == null ? "" : actionLabel;
    }

    public String getIcon() {
        return icon;
    }

    public String getNewTitle() {
        return newTitle == null ? "" : newTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public SystemMessageDetailType getType() {
        return type;
    }

    public boolean isAppendLogo() {
        return appendLogo;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setAppendLogo(boolean appendLogo) {
        this.appendLogo = appendLogo;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    protected abstract SystemMessageDetailType getInternalType();

    public enum SystemMessageDetailType {
        UNKNOWN,
        DEFAULT,
        EMAIL,
        SAFETY_TIP,
        DEEPLINK_ITEM
    }
}
