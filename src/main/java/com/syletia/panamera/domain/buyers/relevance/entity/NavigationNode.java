/*
 * Describes one navigation node as read from JSON: an id, a name and a list of search attributes,
 * each carrying a value.
 */
package com.syletia.panamera.domain.buyers.relevance.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A node of a navigation tree: a category with the search attributes that select it.
 */
public class NavigationNode implements Serializable {
    private String id;
    private String name;
    /**
     * Gson fills this field from the JSON key "search_attributes" instead of the field's own name.
     */
    @SerializedName("search_attributes")
    private List<SearchAttribute> searchAttributes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SearchAttribute> getSearchAttributes() {
        return searchAttributes;
    }

    public static class SearchAttribute implements Serializable {
        private String id;
        private String value;

        public String getValue() {
            return value;
        }
    }
}
