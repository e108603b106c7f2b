/*
 * Wraps each Category in a SearchCategory with its boolean flag always false. Lists are handled by
 * the inherited list overload.
 */
package app.places;

import com.syletia.panamera.domain.buyers.home.search.SearchCategory;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.mapper.Mapper;

public class CategoryToSearchCategoryMapper extends Mapper<Category, SearchCategory> {

    @Override public SearchCategory map(Category category) {
        return new SearchCategory(category, false);
    }

}
