/*
 * Wraps optional dfp provider settings; callers must handle a null dfp.
 */
package com.solrarel.advertising.baxterandroid.data.entities

data class Providers(
        val dfp: DfpSettings?
)
