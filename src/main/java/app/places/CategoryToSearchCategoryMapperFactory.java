/*
 * Dagger-style factory in which get and the static createMapper each return a fresh
 * CategoryToSearchCategoryMapper. The one factory instance lives in the Holder class and is
 * created the first time getInstance is called.
 */
package app.places;

import dagger.internal.Factory;

public final class CategoryToSearchCategoryMapperFactory implements Factory<CategoryToSearchCategoryMapper> {
    @Override
    public CategoryToSearchCategoryMapper get() {
        return createMapper();
    }

    private static final class Holder {
        private static final CategoryToSearchCategoryMapperFactory INSTANCE = new CategoryToSearchCategoryMapperFactory();
    }

    public static CategoryToSearchCategoryMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static CategoryToSearchCategoryMapper createMapper() {
        return new CategoryToSearchCategoryMapper();
    }
}
