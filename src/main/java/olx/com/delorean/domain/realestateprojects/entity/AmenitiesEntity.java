package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;

/**
 * An amenity of a project; critical ones are shown first, unavailable ones with the disabled icon.
 * In a list it is a non-critical amenity row (critical ones become AmenitiesCriticalEntity tiles).
 */
public class AmenitiesEntity implements BaseEntity, Serializable {
    private String name;
    private String iconUrl;
    private String disbaleIconUrl;
    private boolean critical;
    private boolean available;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDisbaleIconUrl() {
        return disbaleIconUrl;
    }

    public boolean isCritical() {
        return critical;
    }

    public boolean isAvailable() {
        return available;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
