/*
 * Gson model pairing an app id from key app_id with a country list; both fields are exposed only
 * through getters.
 */
package olx.com.delorean.data.entity.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import olx.com.delorean.domain.entity.Country;

public class AppsEntity {

    @SerializedName("app_id")
    private String appId;

    private List<Country> countries;

    public String getAppId() {
        return appId;
    }

    public List<Country> getCountries() {
        return countries;
    }
}
