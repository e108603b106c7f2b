/*
 * Form data that can be carried in a Bundle: a string parameter map plus district and location
 * fields. toBundle and fromBundle use the same three keys, "district", "location" and "params".
 */
package pl.velvolin.data;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;

import pl.velvolin.data.fields.ParameterField;

public class PersonalPostData implements Serializable {

    public HashMap<String, String> params;
    public ParameterField district;
    public ParameterField location;

    public PersonalPostData() {
        params = new HashMap<>();
    }

    /**
     * Unlike the no-argument constructor, this one does not create a params map, so params stays
     * null when the bundle has no HashMap under "params".
     */
    public PersonalPostData(Bundle bundle) {
        fromBundle(bundle);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("district", district);
        bundle.putSerializable("location", location);
        bundle.putSerializable("params", params);

        return bundle;
    }

    /**
     * Each value is copied only if present and of the expected type. Since instanceof is false for
     * null, stored nulls and missing keys leave the current field value unchanged.
     */
    public void fromBundle(Bundle bundle) {
        if (bundle.containsKey("district") && bundle.getSerializable("district") instanceof ParameterField) {
            district = (ParameterField) bundle.getSerializable("district");
        }
        if (bundle.containsKey("location") && bundle.getSerializable("location") instanceof ParameterField) {
            location = (ParameterField) bundle.getSerializable("location");
        }
        if (bundle.containsKey("params") && bundle.getSerializable("params") instanceof HashMap<?, ?>) {
            params = (HashMap<String, String>) bundle.getSerializable("params");
        }
    }
}
