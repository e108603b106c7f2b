package olx.com.delorean.domain.entity;

/** A row of a simple list: id, title, subtitle and icon. */
public interface IListItem {
    String getId();

    String getAttributeId();

    String getTitle();

    String getSubtitle();

    int getItemIcon();
}
