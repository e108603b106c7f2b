/*
 * Immutable list entry with id, title, subtitle and icon resource, created only through its
 * Builder. Equality and hash code rest on the id alone, and equals accepts any IListItem, so
 * entries of different classes with the same id compare equal.
 */
package olx.com.delorean.domain.model;

import olx.com.delorean.domain.entity.IListItem;

public class ListItem implements IListItem {

    private String id;
    private String title;
    private int itemIcon;
    private String subtitle;


    @Override
    public boolean equals(Object obj) {
        // Both equals and hashCode call getId(), so an item built without setId throws
        // NullPointerException when compared or hashed.
        if (obj != null && obj instanceof IListItem) {
            if (obj == this) return true;
            IListItem rhs = (IListItem) obj;
            return getId().equals(rhs.getId());
        }
        return false;
    }

    @Override
    public String getAttributeId() {
        // This type carries no attribute id, so null is always returned.
        return null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getItemIcon() {
        return itemIcon;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    private ListItem(Builder builder) {
        this.title = builder.title;
        this.itemIcon = builder.itemIcon;
        this.id = builder.id;
        this.subtitle = builder.subtitle;
    }


    /**
     * Fields left unset stay null, or 0 for the icon.
     */
    public static class Builder {

        private String title;
        private int itemIcon;
        private String id;
        private String subtitle;

        public ListItem build() {
            return new ListItem(this);
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setItemIcon(int itemIcon) {
            this.itemIcon = itemIcon;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
    }
}
