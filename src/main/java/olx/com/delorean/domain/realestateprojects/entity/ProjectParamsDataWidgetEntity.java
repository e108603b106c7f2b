/*
 * Holds one label and value row in the parameter list of the important info page.
 */
package olx.com.delorean.domain.realestateprojects.entity;

/**
 * A parameter row: label and value.
 */
public class ProjectParamsDataWidgetEntity implements BaseEntity {
    private String label;
    private String value;

    public ProjectParamsDataWidgetEntity(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getViewType() {
        // View type 1 only has to differ from the heading (0) and separator (2) types within the
        // parameter list, even though other row types reuse 1.
        return 1;
    }
}
