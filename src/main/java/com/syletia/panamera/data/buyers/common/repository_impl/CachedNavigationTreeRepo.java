/*
 * Implements NavigationTreeRepository. It asks CategoriesClient for the popular categories of the
 * android platform and stores the tree in a field when the request succeeds.
 */
package com.syletia.panamera.data.buyers.common.repository_impl;

import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.buyers.relevance.entity.NavigationTree;

import io.reactivex.Single;

import olx.com.delorean.data.net.CategoriesClient;

/**
 * The popular-categories navigation tree from the categories service, kept once fetched: later
 * calls answer from memory.
 */
public class CachedNavigationTreeRepo implements NavigationTreeRepository {

    private static final String PLATFORM = "android";

    private final CategoriesClient categoriesClient;
    private NavigationTree popularCategories;

    public CachedNavigationTreeRepo(CategoriesClient categoriesClient) {
        this.categoriesClient = categoriesClient;
    }

    @Override
    public Single<NavigationTree> getPopularCategories() {
        if (popularCategories != null) {
            return Single.just(popularCategories);
        }
        // The field is set in doOnSuccess, so a failed request leaves it null and the next call
        // tries again. Calls made before the first request completes each start their own request.
        return categoriesClient.getPopularCategories(null, null, PLATFORM, null)
                .doOnSuccess(tree -> popularCategories = tree);
    }
}
