package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A unit of a unit type, with the ids of its floor plan images.
 */
public class UnitEntity implements Serializable {
    private String propertyType;
    private List<Integer> imageIds;

    public String getPropertyType() {
        return propertyType;
    }

    public List<Integer> getImageIds() {
        return imageIds;
    }
}
