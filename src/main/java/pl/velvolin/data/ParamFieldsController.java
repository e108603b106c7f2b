/*
 * Holds the current search form's fields in a LinkedHashMap keyed by field name, so insertion
 * order is kept. The map is seeded from QueryParams and can be replaced, merged into, or saved to
 * and restored from a Bundle. The named getters are lookups under fixed keys such as "q",
 * "city_id" and "district_id".
 */
package pl.velvolin.data;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.logic.QueryParams;

public class ParamFieldsController {

    /**
     * The empty initializer is replaced by the constructor straight away.
     */
    protected LinkedHashMap<String, ParameterField> searchFields = new LinkedHashMap<String, ParameterField>();

    public ParamFieldsController(Context context) {
        searchFields = QueryParams.getSearchFields(context);
    }

    public void setSearchFields(LinkedHashMap<String, ParameterField> fields) {
        searchFields = fields;
    }

    public void saveParamFields(Bundle bundle) {
        bundle.putSerializable("searchFields", searchFields);
    }

    @SuppressWarnings("unchecked")
    public void restoreParamFields(Bundle savedInstanceState) {
        // The stored value is cast as a HashMap, which LinkedHashMap extends, and then copied into
        // a new LinkedHashMap so the field keeps its type. A missing key leaves the current fields
        // untouched.
        HashMap<String, ParameterField> restoredFields = (HashMap<String, ParameterField>) savedInstanceState.getSerializable("searchFields");
        if (restoredFields != null) {
            searchFields = new LinkedHashMap<String, ParameterField>(restoredFields);
        }
    }

    /**
     * Each field is keyed by its own name. Re-putting an existing name replaces the value but
     * keeps that key's original position in the order.
     */
    public void setSingleFields(ArrayList<ParameterField> fields) {
        for (ParameterField parameterField : fields) {
            searchFields.put(parameterField.name, parameterField);
        }
    }

    public void setField(ParameterField field) {
        searchFields.put(field.name, field);
    }

    public LinkedHashMap<String, ParameterField> getFields() {
        return searchFields;
    }

    public ParameterField get(String key) {
        return searchFields.get(key);
    }

    public ParameterField getQuery() {
        return searchFields.get("q");
    }

    public ParameterField getCity() {
        return searchFields.get("city_id");
    }

    /**
     * Builds a label from display values, and only for fields whose value is non-empty. Example:
     * city "Krakow" and district "Podgorze" give "in Krakow, Podgorze", a city alone gives "in
     * Krakow", and neither gives "".
     */
    public String getCurrentLocationName() {
        ParameterField city = searchFields.get("city_id");
        ParameterField district = searchFields.get("district_id");
        String location = "";
        if (city != null && city.value != null && !city.value.equals("")) {
            location += "in " + city.displayValue;
        }
        if (district != null && district.value != null && !district.value.equals("")) {
            location += ", " + district.displayValue;
        }
        return location;
    }

    public ParameterField getRegion() {
        return searchFields.get("region_id");
    }

    public ParameterField getDistrict() {
        return searchFields.get("district_id");
    }

    public ParameterField getCategory() {
        return searchFields.get("category_id");
    }

    public ParameterField getDistance() {
        return searchFields.get("dist");
    }


    /**
     * True only when the field exists and its value is neither null nor empty.
     */
    public boolean fieldExistsAndHasValue(String fieldName) {
        ParameterField field = searchFields.get(fieldName);
        return field != null && !TextUtils.isEmpty(field.value);
    }

    public boolean fieldExistsAndHasName(String fieldName) {
        ParameterField field = searchFields.get(fieldName);
        return field != null && !TextUtils.isEmpty(field.name);
    }

}
