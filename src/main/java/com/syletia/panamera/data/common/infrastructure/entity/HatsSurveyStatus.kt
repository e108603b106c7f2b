package com.syletia.panamera.data.common.infrastructure.entity

/**
 * What the satisfaction survey stored of its last showing (epoch milliseconds, 0 when never).
 */
data class HatsSurveyStatus(val lastShownDate: Long = 0L)
