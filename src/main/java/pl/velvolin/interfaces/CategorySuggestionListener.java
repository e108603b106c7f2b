package pl.velvolin.interfaces;

import java.util.List;

import pl.velvolin.data.Category;

/**
 * Told which suggested category was picked, with the names of its path.
 */
public interface CategorySuggestionListener {

    void onSuggestionPicked(Category suggestedCategory, List<String> path, boolean isSuggestedCategory);
}
