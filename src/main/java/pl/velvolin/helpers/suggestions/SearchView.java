package pl.velvolin.helpers.suggestions;

/**
 * A search field of the module.
 */
public interface SearchView {

    /** Told when the text is submitted or changes; true when the listener handled it. */
    interface QueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    void setOnQueryTextListener(QueryTextListener listener);
}
