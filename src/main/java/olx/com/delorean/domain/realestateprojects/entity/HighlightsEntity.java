package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The project's highlights, one line each.
 */
public class HighlightsEntity implements Serializable {
    private List<String> values;

    public List<String> getValues() {
        return values;
    }
}
