package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;

/**
 * An authority that may have approved the project.
 */
public class ApprovingAuthorityEntity implements Serializable {
    private String name;
    private boolean approved;

    public String getName() {
        return name;
    }

    public boolean isApproved() {
        return approved;
    }
}
