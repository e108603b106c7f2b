/*
 * Offers only a static helper that passes CategoriesThatNeedsFilterInAdvance to
 * AppModule.createBrowseCategory and refuses a null result. The class is abstract and declares no
 * get(), so it cannot be instantiated as written.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.home.usecase.BrowseCategory;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrowseCategoryFactory implements Factory<BrowseCategory> {
    public static BrowseCategory provideBrowseCategory(AppModule instance,
            CategoriesThatNeedsFilterInAdvance categoriesThatNeedsFilterInAdvance) {
        return Preconditions.checkNotNull(instance.createBrowseCategory(categoriesThatNeedsFilterInAdvance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
