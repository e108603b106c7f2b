package olx.com.delorean.domain.realestateprojects.entity;

/**
 * A critical amenity tile: name, whether the project has it, and the icon to show.
 */
public class AmenitiesCriticalEntity implements BaseEntity {
    private String name;
    private boolean available;
    private String iconUrl;

    public AmenitiesCriticalEntity(String name, boolean available, String iconUrl) {
        this.name = name;
        this.available = available;
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
