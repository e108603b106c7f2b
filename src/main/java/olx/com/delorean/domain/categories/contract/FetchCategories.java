package olx.com.delorean.domain.categories.contract;

import olx.com.delorean.domain.entity.category.CategorizationResponseEntity;

/** Fetches the categories from the server. */
public interface FetchCategories {
    CategorizationResponseEntity updateCategories();
}
