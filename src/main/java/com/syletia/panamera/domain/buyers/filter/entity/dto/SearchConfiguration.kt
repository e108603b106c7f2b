/*
 * Holds only the label of a Render's optional search configuration.
 */
package com.syletia.panamera.domain.buyers.filter.entity.dto

import java.io.Serializable

data class SearchConfiguration(
        val label: String
): Serializable
