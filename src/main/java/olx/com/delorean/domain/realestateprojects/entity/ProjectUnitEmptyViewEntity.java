package olx.com.delorean.domain.realestateprojects.entity;

/**
 * Empty space closing the unit list.
 */
public class ProjectUnitEmptyViewEntity implements BaseEntity {

    @Override
    public int getViewType() {
        return 3;
    }
}
