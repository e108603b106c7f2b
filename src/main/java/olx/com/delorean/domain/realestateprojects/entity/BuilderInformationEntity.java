/*
 * Holds the builder shown on the about-the-builder page: a name, a description and a logo URL.
 */
package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;

/**
 * The project's builder.
 */
public class BuilderInformationEntity implements Serializable {
    /**
     * The fields have no setters, so values only arrive through deserialization.
     */
    private String displayName;
    private String description;
    private String logoUrl;

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
