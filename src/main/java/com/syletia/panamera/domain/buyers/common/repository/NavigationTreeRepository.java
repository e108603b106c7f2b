package com.syletia.panamera.domain.buyers.common.repository;

import com.syletia.panamera.domain.buyers.relevance.entity.NavigationTree;

import j.d.a0;

/**
 * Source of the navigation tree that holds popular categories.
 */
public interface NavigationTreeRepository {
    a0<NavigationTree> getPopularCategories();
}
