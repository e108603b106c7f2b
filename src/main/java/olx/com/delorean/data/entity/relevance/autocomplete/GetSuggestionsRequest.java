package olx.com.delorean.data.entity.relevance.autocomplete;

/**
 * A request for search suggestions: the term the user has typed.
 */
public class GetSuggestionsRequest {

    private final String searchTerm;

    public GetSuggestionsRequest(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public String getSearchTerm() {
        return searchTerm;
    }
}
