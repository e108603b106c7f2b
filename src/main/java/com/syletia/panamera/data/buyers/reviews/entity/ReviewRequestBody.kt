/*
 * Review request where every field except currentStep defaults to null. Four fields carry
 * KeepNamingFormat, but rate and rating do not.
 */
package com.syletia.panamera.data.buyers.reviews.entity

import olx.com.delorean.domain.entity.KeepNamingFormat

data class ReviewRequestBody(
    @KeepNamingFormat
    val boughtIt: Boolean?=null,
    @KeepNamingFormat
    val currentStep: String,
    @KeepNamingFormat
    val moreInfo: String?=null,
    val rate: String?=null,
    val rating: List<String>?=null,
    @KeepNamingFormat
    val toImprove: List<String>?=null
)
