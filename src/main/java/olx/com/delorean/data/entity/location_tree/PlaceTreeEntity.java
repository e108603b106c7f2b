/*
 * Gson wrapper for the place list, accepted under either the data key or the tree key.
 */
package olx.com.delorean.data.entity.location_tree;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceTreeEntity {

    @SerializedName(value = "data", alternate = "tree")
    private List<PlaceDescriptionEntity> placeTree;

    public List<PlaceDescriptionEntity> getPlaceTree() {
        return placeTree;
    }

}
