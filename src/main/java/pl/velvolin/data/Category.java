package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the category tree, with its subcategories ("childs").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Category implements Serializable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("url")
    public String url;
    @JsonProperty("name")
    public String name;
    /** The name shown while posting, where it differs. */
    @JsonProperty("adding_name")
    public String addingName;
    @JsonProperty("label")
    public String label;
    @JsonProperty("icon")
    public String icon;
    @JsonProperty("counter")
    public String counter;
    @JsonProperty("view_type")
    public String viewType;
    /** The names of the categories above this one. */
    @JsonProperty("path")
    public List<String> path;
    @JsonProperty("childs")
    public List<Category> childs;
    @JsonProperty("search_routing_params")
    public SearchRoutingParams searchRoutingParams;
    @JsonProperty("show_photos")
    public boolean showPhotos = true;
    @JsonProperty("email_visible")
    public boolean isEmailVisible = true;
    @JsonProperty("phone_editable")
    public boolean isPhoneEditable = true;

    /** Where a search in this category is sent instead, e.g. to another category. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SearchRoutingParams implements Serializable {
        @JsonProperty("category_id")
        public String categoryId;
    }
}
