/*
 * Holds one mutable layout flag, false until a caller sets it.
 */
package com.syletia.panamera.domain.buyers.listings.repository

data class LayoutExperimentConfig(
        var isMaxInfoEnable: Boolean = false
)
