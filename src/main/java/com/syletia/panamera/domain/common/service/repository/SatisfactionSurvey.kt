package com.syletia.panamera.domain.common.service.repository

/**
 * The in-app satisfaction survey the home feed may show. Its callers (the home feed's presenter)
 * ask nothing of it yet.
 */
interface SatisfactionSurvey
