package pl.velvolin.interfaces;

import java.util.List;

import pl.velvolin.data.Category;

/**
 * Told which category was picked, and the categories above it.
 */
public interface CategoryPickListener {

    void onCategoryPicked(Category category, List<Category> parents);
}
