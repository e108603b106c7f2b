package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;

/**
 * A bank that approved loans for the project.
 */
public class BanksEntity implements Serializable {
    private String name;
    private String logoUrl;

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
