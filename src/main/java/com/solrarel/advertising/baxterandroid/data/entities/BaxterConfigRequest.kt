/*
 * Wraps an arbitrary payload in a single field named any for a configuration request.
 */
package com.solrarel.advertising.baxterandroid.data.entities

data class BaxterConfigRequest(val any: Any)
