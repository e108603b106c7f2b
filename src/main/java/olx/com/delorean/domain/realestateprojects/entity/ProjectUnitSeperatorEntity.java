package olx.com.delorean.domain.realestateprojects.entity;

/**
 * Separator between property types.
 */
public class ProjectUnitSeperatorEntity implements BaseEntity {

    @Override
    public int getViewType() {
        // View type 2 sets separators apart from unit headings (0), unit rows (1) and the closing
        // empty row (3).
        return 2;
    }
}
