package olx.com.delorean.domain.realestateprojects.entity;

/**
 * The last amenity tile, telling how many more amenities the full list holds.
 */
public class AmenitiesMoreIconEntity implements BaseEntity {
    private String text;

    public AmenitiesMoreIconEntity(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
