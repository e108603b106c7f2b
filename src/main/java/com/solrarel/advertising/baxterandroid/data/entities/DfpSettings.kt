/*
 * Groups nested prefix string lists with optional custom template configurations for dfp.
 */
package com.solrarel.advertising.baxterandroid.data.entities

data class DfpSettings(
    val prefix: List<List<String>>,
    val templates: List<CustomTemplateConfiguration>?
)
