package olx.com.delorean.domain.entity.general_configuration;

import java.io.Serializable;
import java.util.Map;

/** A feature of the market: whether it is on, and its parameters. */
public class Feature implements Serializable {

    private String name;
    private boolean enabled;
    private Map<String, Object> data;

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
