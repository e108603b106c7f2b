package olx.com.delorean.domain.realestateprojects.entity;

import java.util.List;

/**
 * A unit type (e.g. a number of bedrooms) with its units.
 */
public class UnitTypesEntity implements RealEstateProjectData {
    private String label;
    private String areaUnit;
    private List<UnitEntity> units;

    public String getLabel() {
        return label;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public List<UnitEntity> getUnits() {
        return units;
    }
}
