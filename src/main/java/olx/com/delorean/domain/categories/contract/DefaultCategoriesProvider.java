package olx.com.delorean.domain.categories.contract;

import olx.com.delorean.domain.entity.category.CategorizationResponseEntity;

/** The categories that ship with the app, for before the server's have been fetched. */
public interface DefaultCategoriesProvider {
    CategorizationResponseEntity provide();
}
