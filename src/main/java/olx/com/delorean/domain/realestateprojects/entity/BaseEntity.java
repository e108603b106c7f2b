package olx.com.delorean.domain.realestateprojects.entity;

/**
 * A row of the project pages' mixed lists; its view type picks the row layout.
 */
public interface BaseEntity {
    int getViewType();
}
