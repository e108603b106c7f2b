package olx.com.delorean.domain.realestateprojects.entity;

/**
 * Separator after a parameter group.
 */
public class ProjectParamsSeperatorEntity implements BaseEntity {

    @Override
    public int getViewType() {
        return 2;
    }
}
