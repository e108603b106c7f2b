/*
 * Holds a navigation tree read from JSON with Gson: an id, a name, a default flag taken from the
 * JSON key "default", and its nodes, which are returned as the children.
 */
package com.syletia.panamera.domain.buyers.relevance.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NavigationTree implements Serializable {
    private String id;
    private String name;
    @SerializedName("default")
    private Boolean isDefault;
    private List<NavigationNode> nodes;

    public List<NavigationNode> getChildren() {
        return nodes;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A missing flag counts as false, so this never throws on null.
     */
    public boolean isDefault() {
        return isDefault != null && isDefault;
    }
}
