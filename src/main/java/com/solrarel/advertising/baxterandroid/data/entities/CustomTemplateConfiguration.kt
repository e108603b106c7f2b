/*
 * Holds a custom template's id and type string, listed by DfpSettings.templates.
 */
package com.solrarel.advertising.baxterandroid.data.entities

data class CustomTemplateConfiguration(
        val id: String,
        val type: String
)
