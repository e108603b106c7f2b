/*
 * Pairs a date with a day, both kept as plain strings.
 */
package com.solrarel.ragnarok.model

data class B2CDate(val date: String, val day: String)
