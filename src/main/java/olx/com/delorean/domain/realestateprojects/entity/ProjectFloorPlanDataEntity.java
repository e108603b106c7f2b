/*
 * Groups a unit type with its list of project images for one floor plan tab.
 */
package olx.com.delorean.domain.realestateprojects.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The project's images with one unit type.
 */
public class ProjectFloorPlanDataEntity {
    /**
     * Keeps the list passed to the constructor itself, not a copy, so later changes by the caller
     * show through here.
     */
    private ArrayList<ProjectImagesEntity> imagesList;
    private UnitTypesEntity unitTypesEntity;

    public ProjectFloorPlanDataEntity(ArrayList<ProjectImagesEntity> imagesList, UnitTypesEntity unitTypesEntity) {
        this.imagesList = imagesList;
        this.unitTypesEntity = unitTypesEntity;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entity.
     */
    public ArrayList<ProjectImagesEntity> getImagesList() {
        return imagesList;
    }

    public UnitTypesEntity getUnitTypesEntity() {
        return unitTypesEntity;
    }
}
