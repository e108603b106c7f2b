/*
 * Holds one saved ("observed") search as the server describes it: Jackson fills it from JSON, and
 * it is then passed between Android components as a Parcelable. Plain fields map one to one onto
 * JSON keys. The nested "params" object goes through ParamsDeserializer, which flattens it into a
 * string map and merges paired range bounds. mobileLabels uses ObservedLabelsDeserializer. The
 * parcel constructor and writeToParcel must list the fields in exactly the same order, because a
 * Parcel carries no field names.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pl.velvolin.data.deserializers.ObservedLabelsDeserializer;
import pl.velvolin.helpers.JsonValueHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObservedSearch implements Parcelable {
    @JsonProperty("region")
    public String region;
    @JsonProperty("subregion")
    public String subregion;
    @JsonProperty("category")
    public String category;
    @JsonProperty("shopId")
    public String shopId;
    @JsonProperty("city")
    public String city;
    @JsonProperty("district")
    public String district;
    @JsonProperty("found")
    public long found = 0;
    @JsonProperty("found_label")
    public String found_label;
    @JsonProperty("found_all")
    public long found_all = 0;
    @JsonProperty("found_all_label")
    public String found_all_label;
    /**
     * Note the mapping: JSON "link_all" fills url, while "link" fills urlNewAds.
     */
    @JsonProperty("link_all")
    public String url;
    @JsonProperty("link")
    public String urlNewAds;
    public @JsonProperty("id") String id;
    @JsonProperty("alarm")
    public Boolean alarm;

    /**
     * Only upperLabels and labels start out empty. mobileLabels, parameters and querySuggestions
     * stay null unless the JSON or a parcel supplies them.
     */
    public ObservedSearch() {
        upperLabels = new ArrayList<String>();
        labels = new HashMap<String, String>();
    }

    @JsonProperty("labels_mobile_upper")
    public ArrayList<String> upperLabels;
    @JsonProperty("labels")
    public HashMap<String, String> labels;

    /**
     * Has no JSON annotation of its own. The parcel still carries it, between parameters and
     * querySuggestions.
     */
    public String params;

    @JsonProperty("labels_mobile")
    @JsonDeserialize(using = ObservedLabelsDeserializer.class)
    public HashMap<String, HashMap<String, String>> mobileLabels;

    /**
     * Reads the whole "params" object as a tree. Each entry inside "search" is flattened into
     * searchParams, and "name:from"/"name:to" pairs are merged into one "from;to" value. "min_id"
     * is kept both in minId and in the map. Any other top-level key is stored through asText,
     * which yields an empty string for object or array nodes.
     */
    public static class ParamsDeserializer extends JsonDeserializer<ObservedSearchParameters> {
        @Override
        public ObservedSearchParameters deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            ObjectCodec oc = p.getCodec();
            JsonNode node = oc.readTree(p);

            ObservedSearchParameters parameters = new ObservedSearchParameters();

            parameters.searchParams = new HashMap<String, String>();

            Iterator<Map.Entry<String, JsonNode>> parametersIterator = node.fields();
            while (parametersIterator.hasNext()) {
                Map.Entry<String, JsonNode> param = parametersIterator.next();
                JsonNode currentJsonNode = param.getValue();

                if (param.getKey().equals("search")) {
                    Iterator<Map.Entry<String, JsonNode>> searchParametersIterator = currentJsonNode.fields();
                    while (searchParametersIterator.hasNext()) {
                        Map.Entry<String, JsonNode> searchParam = searchParametersIterator.next();
                        String name = searchParam.getKey();
                        String type = "";

                        // Only the first ':' splits the key, so "price:from" gives name "price"
                        // and type "from". A key with no ':' keeps type "", which falls through to
                        // the plain branch below.
                        if (name.contains(":")) {
                            type = name.substring(name.indexOf(":") + 1);
                            name = name.substring(0, name.indexOf(":"));
                        }

                        // Holds the half of the range already stored under the same base name, if
                        // an earlier from/to entry put one there.
                        String value = parameters.searchParams.get(name);
                        JsonNode jsonValue = searchParam.getValue();

                        // A lower bound is put in front of any existing upper half. Example:
                        // "price:to"=500 arrives first and stores ";500". Then "price:from"=100
                        // builds "100;;500", and the replace turns that into "100;500". A lone
                        // from gives "100;".
                        if (type.equals("from")) {
                            value = JsonValueHelper.nodeToString(jsonValue) + ";" + ((value != null) ? value : "");
                            value = value.replace(";;", ";");
                            parameters.searchParams.put(name, value);
                        } else if (type.equals("to")) {
                            // An upper bound is appended after the stored lower half, or after ";"
                            // if there is none. Example: "100;" followed by 500 gives "100;500",
                            // and a lone to gives ";500".
                            value = ((value != null) ? value : ";") + JsonValueHelper.nodeToString(jsonValue);
                            value = value.replace(";;", ";");
                            parameters.searchParams.put(name, value);
                        } else {
                            value = JsonValueHelper.nodeToString(jsonValue);
                            parameters.searchParams.put(name, value);
                        }
                    }
                } else if (param.getKey().equals("min_id")) {
                    parameters.minId = param.getValue().asText();
                    parameters.searchParams.put(param.getKey(), currentJsonNode.asText());
                } else {
                    parameters.searchParams.put(param.getKey(), currentJsonNode.asText());
                }
            }

            return parameters;
        }

    };

    /**
     * Parsed form of the "params" JSON object. minId and searchParams are written and read in the
     * same order, minId first.
     */
    public static class ObservedSearchParameters implements Parcelable {
        public HashMap<String, String> searchParams;
        public String minId;

        public static final Creator<ObservedSearchParameters> CREATOR = new Creator<ObservedSearchParameters>() {

            @Override
            public ObservedSearchParameters createFromParcel(Parcel in) {
                return new ObservedSearchParameters(in);
            }

            @Override
            public ObservedSearchParameters[] newArray(int size) {
                return new ObservedSearchParameters[size];
            }

        };

        private ObservedSearchParameters(Parcel in) {
            minId = in.readString();
            searchParams = (HashMap<String, String>) in.readSerializable();
        }

        public ObservedSearchParameters() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(minId);
            dest.writeSerializable(searchParams);
        }
    }

    @JsonProperty("params")
    @JsonDeserialize(using = ParamsDeserializer.class)
    public ObservedSearchParameters parameters;
    /**
     * Package-private, unlike the other fields, but still bound through its annotation and carried
     * in the parcel as the last list.
     */
    @JsonProperty("suggest")
    List<String> querySuggestions;

    public static final Parcelable.Creator<ObservedSearch> CREATOR = new Parcelable.Creator<ObservedSearch>() {
        public ObservedSearch createFromParcel(Parcel in) {
            return new ObservedSearch(in);
        }

        public ObservedSearch[] newArray(int size) {
            return new ObservedSearch[size];
        }
    };

    /**
     * Reads back in exactly the sequence writeToParcel writes. Reordering either side shifts every
     * later read onto the wrong field.
     */
    private ObservedSearch(Parcel in) {
        region = in.readString();
        subregion = in.readString();
        category = in.readString();
        shopId = in.readString();
        city = in.readString();
        district = in.readString();
        found = in.readLong();
        found_label = in.readString();
        found_all = in.readLong();
        found_all_label = in.readString();
        url = in.readString();
        urlNewAds = in.readString();
        id = in.readString();
        // readValue, paired with writeValue, is used so that a null alarm survives the round trip,
        // which a plain boolean would not allow.
        alarm = (Boolean) in.readValue(Boolean.class.getClassLoader());
        upperLabels = (ArrayList) in.readSerializable();
        labels = (HashMap) in.readSerializable();
        parameters = in.readParcelable(ObservedSearchParameters.class.getClassLoader());
        params = in.readString();
        // readList fills an existing list, so an empty one must be created first. The null class
        // loader is enough for the string elements.
        querySuggestions = new ArrayList<String>();
        in.readList(querySuggestions, null);
        mobileLabels = (HashMap<String, HashMap<String, String>>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(region);
        dest.writeString(subregion);
        dest.writeString(category);
        dest.writeString(shopId);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeLong(found);
        dest.writeString(found_label);
        dest.writeLong(found_all);
        dest.writeString(found_all_label);
        dest.writeString(url);
        dest.writeString(urlNewAds);
        dest.writeString(id);
        dest.writeValue(alarm);
        dest.writeSerializable(upperLabels);
        dest.writeSerializable(labels);
        dest.writeParcelable(parameters, flags);
        dest.writeString(params);
        dest.writeList(querySuggestions);
        dest.writeSerializable(mobileLabels);
    }

}
