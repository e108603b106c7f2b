package olx.com.delorean.adapters.search.holder;

/**
 * The row kinds of the search suggestion list; a row's view type is the constant's ordinal.
 */
public enum SuggestionViewType {
    DIDYOUMEAN,
    LOCATION,
    SUGGESTION,
    SEPARATOR;

    /**
     * An ordinal that matches no constant falls back to SUGGESTION.
     */
    public static SuggestionViewType getByOrdinal(int ordinal) {
        for (SuggestionViewType type : values()) {
            if (type.ordinal() == ordinal) {
                return type;
            }
        }
        return SUGGESTION;
    }
}
