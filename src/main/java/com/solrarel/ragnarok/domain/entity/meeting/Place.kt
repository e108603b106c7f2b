/*
 * Holds a count and a list of Center entries; the count is set separately, not derived from the
 * list.
 */
package com.solrarel.ragnarok.domain.entity.meeting

data class Place (var count:Int? = null,
                  var list:List<Center> =ArrayList()
)
