package olx.com.delorean.tracking;

import com.google.gson.annotations.SerializedName;

/**
 * The object for adding suggestion item to track suggestions
 */
public class SuggestionTracking {

    @SerializedName("q")
    private String query;

    @SerializedName("t")
    private String type;

    /**
     * Both values are stored as given, null included, and nothing else sets them.
     */
    public SuggestionTracking(String query, String type) {
        this.query = query;
        this.type = type;
    }
}
