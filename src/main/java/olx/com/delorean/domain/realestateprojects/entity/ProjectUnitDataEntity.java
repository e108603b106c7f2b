package olx.com.delorean.domain.realestateprojects.entity;

/**
 * A unit row: the unit, its main floor plan image and the area unit.
 */
public class ProjectUnitDataEntity implements BaseEntity {
    private UnitEntity unitEntity;
    private String imageUrl;
    private String areaUnit;

    public ProjectUnitDataEntity(UnitEntity unitEntity, String imageUrl, String areaUnit) {
        this.unitEntity = unitEntity;
        this.imageUrl = imageUrl;
        this.areaUnit = areaUnit;
    }

    public UnitEntity getUnitEntity() {
        return unitEntity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
