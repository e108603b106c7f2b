package olx.com.delorean.data.entity.location;

import java.util.List;

/**
 * The bundled countries file: {"apps": [{"app_id": ..., "countries": [...]}]}.
 */
public class CountriesBaseResponse {

    private List<AppsEntity> apps;

    public List<AppsEntity> getApps() {
        return apps;
    }
}
