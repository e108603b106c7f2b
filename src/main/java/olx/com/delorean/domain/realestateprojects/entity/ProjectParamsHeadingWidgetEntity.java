/*
 * Heading row opening each parameter group in the list.
 */
package olx.com.delorean.domain.realestateprojects.entity;

/**
 * Heading row of a parameter group.
 */
public class ProjectParamsHeadingWidgetEntity implements BaseEntity {
    private String heading;

    public ProjectParamsHeadingWidgetEntity(String heading) {
        this.heading = heading;
    }

    public String getHeading() {
        return heading;
    }

    @Override
    public int getViewType() {
        // View type 0 sets headings apart from data rows (1) and separators (2).
        return 0;
    }
}
