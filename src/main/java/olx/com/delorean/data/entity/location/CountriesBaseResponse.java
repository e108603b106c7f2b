package olx.com.delorean.data.entity.location;

import java.util.List;

/**
 * JSON of the bundled countries file: each app with its countries.
 */
public class CountriesBaseResponse {

    private List<AppsEntity> apps;

    public List<AppsEntity> getApps() {
        return apps;
    }
}
