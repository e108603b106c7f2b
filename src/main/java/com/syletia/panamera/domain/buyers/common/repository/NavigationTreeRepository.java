/*
 * Supplies the popular categories as a NavigationTree, delivered once through an RxJava Single.
 */
package com.syletia.panamera.domain.buyers.common.repository;

import com.syletia.panamera.domain.buyers.relevance.entity.NavigationTree;

import io.reactivex.Single;

public interface NavigationTreeRepository {
    Single<NavigationTree> getPopularCategories();
}
