/*
 * Groups a list of questions under a title; both can be reassigned.
 */
package com.solrarel.ragnarok.domain.entity.questions

data class Questions(
    var title: String,
    var questions: List<Question>
)
