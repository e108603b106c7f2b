package pl.velvolin.logic;

import android.content.Context;
import android.text.TextUtils;

import com.norravia.pk.R;

import java.util.LinkedHashMap;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.Parameters;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.fields.RangeParameterField;
import pl.velvolin.data.parameters.Parameter;

/**
 * The fields of the ad search, and how their values go into a query.
 */
public class QueryParams {

    /**
     * The search's own fields (text, category, place, distance) followed by the searchable
     * parameters of the loaded definitions, in their order.
     */
    public static LinkedHashMap<String, ParameterField> getSearchFields(Context context) {
        LinkedHashMap<String, ParameterField> fields = new LinkedHashMap<>();
        put(fields, new ParameterField("q", context.getString(R.string.search), "text"));
        put(fields, new ParameterField("category_id", context.getString(R.string.category), "category"));
        put(fields, new ParameterField("region_id", context.getString(R.string.region), "region"));
        put(fields, new ParameterField("city_id", context.getString(R.string.city), "city"));
        put(fields, new ParameterField("district_id", context.getString(R.string.district), "district"));
        put(fields, new ParameterField("dist", context.getString(R.string.distance), "distance"));
        Parameters parameters = TablicaApplication.getParametersController().getParameters();
        if (parameters != null) {
            for (Parameter parameter : parameters.parameters) {
                if (parameter.hasSearchingForm) {
                    String name = TextUtils.isEmpty(parameter.urlKey) ? parameter.key : parameter.urlKey;
                    put(fields, parameter.hasRanges ? new RangeParameterField(name, parameter.label, parameter.type)
                            : new ParameterField(name, parameter.label, parameter.type));
                }
            }
        }
        return fields;
    }

    private static void put(LinkedHashMap<String, ParameterField> fields, ParameterField field) {
        fields.put(field.name, field);
    }

    /** "&name=value" for a value that is set ("0" counts as not set); "" otherwise. */
    public static String formatParam(String name, String value) {
        return TextUtils.isEmpty(value) || value.equals("0") ? "" : "&" + name + "=" + value;
    }
}
