package pl.velvolin.interfaces;

/**
 * Told about the search text and the reset of a filter form.
 */
public interface SearchListener {

    void onSearchTextChanged(String searchText);

    void onFilterReset();
}
