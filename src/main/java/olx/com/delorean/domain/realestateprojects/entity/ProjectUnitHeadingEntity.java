package olx.com.delorean.domain.realestateprojects.entity;

/**
 * Heading row of the units of one property type.
 */
public class ProjectUnitHeadingEntity implements BaseEntity {
    private String propertyType;

    public ProjectUnitHeadingEntity(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getPropertyType() {
        return propertyType;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
