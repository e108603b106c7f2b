/*
 * Holds the category list of a reply, read from the "categories" key; other JSON keys are skipped.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.Category;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoriesResponse extends BaseResponse {
    @JsonProperty("categories")
    public List<Category> categories;
}
