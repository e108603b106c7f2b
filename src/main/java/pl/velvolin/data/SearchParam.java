/*
 * Represents one selectable search option. It has a value used in a query, display text that may
 * hold HTML, secondary text, an optional icon and an optional URL for loading child options. Each
 * from* method fills the current instance from a loosely typed map result and returns it, so the
 * call can follow construction directly. Equality and ordering both use value and displayValue.
 * toString renders the HTML of displayValue to plain text.
 */
package pl.velvolin.data;

import android.text.Html;

import com.norravia.pk.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import pl.velvolin.config.ApiUrls;
import pl.velvolin.logic.QueryParams;

public class SearchParam implements Serializable, Comparable {
    public String value;
    public String displayMiniValue = "";
    public String displayValue;
    public String childsUrl = "";
    public String label = "";
    public Integer icon;
    public Boolean isSelected = false;
    public HashMap<String, String> extraParams = new HashMap<String, String>();

    public SearchParam() {
    }

    public SearchParam(String value, String displayValue) {
        this.value = value;
        this.displayValue = displayValue;
    }

    /**
     * Copies the scalar fields one by one into the new instance.
     */
    public SearchParam(SearchParam searchParam) {
        value = searchParam.value;
        displayMiniValue = searchParam.displayMiniValue;
        displayValue = searchParam.displayValue;
        childsUrl = searchParam.childsUrl;
        label = searchParam.label;
        icon = searchParam.icon;
        isSelected = searchParam.isSelected;
    }

    /**
     * The id becomes the leading part of value unless it is missing or "0", in which case that
     * part is empty. Region and district parameters built by QueryParams.formatParam are then
     * appended. For example, id "12" gives "12" followed by the formatted region and district
     * parts.
     */
    public SearchParam fromLocationAutocomplete(Map result) {
        String id = assignValueOrEmptyString(result, "id");
        String regionId = assignValueOrEmptyString(result, "region_id");
        String districtId = assignValueOrEmptyString(result, "district_id");
        value = (id.equals("") || id.equals("0")) ? "" : id;
        value += QueryParams.formatParam("region_id", regionId);
        value += QueryParams.formatParam("district_id", districtId);
        displayValue = assignValueOrEmptyString(result, "text");
        displayMiniValue = assignValueOrEmptyString(result, "text_small");


        return this;
    }

    public SearchParam fromInputAutocomplete(Map result, String phrase) {
        value = assignValueOrEmptyString(result, "q");
        // Wraps each occurrence of the typed phrase in bold tags so that toString and HTML-aware
        // views show the match highlighted. String.replace is case sensitive, so "Car" is not
        // highlighted inside "car".
        displayValue = result.containsKey("q") ?
                result.get("q").toString().replace(
                        phrase, "<b>" + phrase + "</b>"
                ) : "";
        displayMiniValue = "";
        icon = R.drawable.ic_search;
        return this;
    }

    /**
     * Builds value the same way as fromLocationAutocomplete, but keys it on city_id and takes its
     * display text from "name" and "detail".
     */
    public SearchParam fromLocation(Map result) {
        String cityId = assignValueOrEmptyString(result, "city_id");
        String regionId = assignValueOrEmptyString(result, "region_id");
        String districtId = assignValueOrEmptyString(result, "district_id");
        value = (cityId.equals("") || cityId.equals("0")) ? "" : cityId;
        value += QueryParams.formatParam("region_id", regionId);
        value += QueryParams.formatParam("district_id", districtId);

        displayValue = assignValueOrEmptyString(result, "name");
        displayMiniValue = assignValueOrEmptyString(result, "detail");
        // A result with has_districts links to the city-level selector for its region and city. A
        // result with no city_id and a non-"0" region_id links to the region-level selector.
        // Anything else has no children. For example, {region_id: 5} with neither city_id nor
        // has_districts gives the region URL with region_id=5.
        if(result.containsKey("has_districts")) {
            childsUrl = ApiUrls.getBaseUrl() + "ajax/selector/locationcity/?json=1"
                    + "&region_id=" + regionId
                    + "&city_id=" + cityId;
        } else if(!result.containsKey("city_id") && result.containsKey("region_id") && !result.get("region_id").toString().equals("0")) {
            childsUrl = ApiUrls.getBaseUrl() + "ajax/selector/locationregion/?json=1"
                    + "&region_id=" + result.get("region_id").toString();
        } else {
            childsUrl = "";
        }
        return this;
    }

    /**
     * A missing key and a null value both become "", so the callers can compare and concatenate
     * without null checks.
     */
    private String assignValueOrEmptyString(Map result, String key) {
        String out = "";
        if (result.containsKey(key)) {
            Object value = result.get(key);
            if (value != null) {
                out = value.toString();
            }
        }
        return out;
    }

    /**
     * Same value and display layout as fromLocationAutocomplete, but childsUrl is always cleared,
     * so a city result never opens a nested list.
     */
    public SearchParam fromCity(Map result) {
        String id = assignValueOrEmptyString(result, "id");
        String regionId = assignValueOrEmptyString(result, "region_id");
        String districtId = assignValueOrEmptyString(result, "district_id");
        value = (id.equals("") || id.equals("0")) ? "" : id;
        value += QueryParams.formatParam("region_id", regionId);
        value += QueryParams.formatParam("district_id", districtId);
        displayValue = assignValueOrEmptyString(result, "text");
        displayMiniValue = assignValueOrEmptyString(result, "text_small");
        childsUrl = "";

        return this;
    }

    @Override
    public int compareTo(Object another) {
        SearchParam param = (SearchParam) another;
        int res = value.compareTo(param.value);
        if (res == 0) {
            res = displayValue.compareTo(param.displayValue);
        }
        return res;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SearchParam) {
            SearchParam searchParam = ((SearchParam) o);
            return value.equals(searchParam.value) && displayValue.equals(searchParam.displayValue);
        }
        return false;
    }

    @Override
    public String toString() {
        // Html.fromHtml drops the tags, so "<b>car</b>s" prints as "cars".
        return Html.fromHtml(displayValue).toString();
    }
}
