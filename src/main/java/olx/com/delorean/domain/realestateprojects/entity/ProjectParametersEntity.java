package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;

/**
 * One parameter of the project, with its value formatted for display.
 */
public class ProjectParametersEntity implements Serializable {
    private String key;
    private String label;
    private String formattedValue;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getFormattedValue() {
        return formattedValue;
    }
}
