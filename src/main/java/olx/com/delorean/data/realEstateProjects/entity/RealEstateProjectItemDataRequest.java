/*
 * Mutable holder that pairs a project id, kept as a string, with a Location for a project-details
 * request. Both fields can be replaced after construction.
 */
package olx.com.delorean.data.realEstateProjects.entity;

import com.syletia.panamera.domain.buyers.location.entity.Location;

public class RealEstateProjectItemDataRequest {
    private String projectId;
    private Location location;

    public RealEstateProjectItemDataRequest(String projectId, Location location) {
        this.projectId = projectId;
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
