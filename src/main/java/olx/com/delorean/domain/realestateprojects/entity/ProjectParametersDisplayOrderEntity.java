package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A group of parameters, by key, in display order.
 */
public class ProjectParametersDisplayOrderEntity implements Serializable {
    private String label;
    private List<String> keys;

    public String getLabel() {
        return label;
    }

    public List<String> getKeys() {
        return keys;
    }
}
