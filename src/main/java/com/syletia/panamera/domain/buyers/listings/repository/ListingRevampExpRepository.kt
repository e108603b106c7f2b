/*
 * Declares a detailed-view flag and two ways to add a default visualization mode for a Category. A
 * getter reads the mode back and may return null.
 */
package com.syletia.panamera.domain.buyers.listings.repository

import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode

import olx.com.delorean.domain.entity.category.Category

interface ListingRevampExpRepository {

    fun isDetailedViewEnable(): Boolean
    fun addDefaultVisualWithModeIfAllowed(currentCategory: Category)
    fun addDefaultVisualWithMode(currentCategory: Category)
    fun getDefaultVisualWithMode(): VisualizationMode?

}
