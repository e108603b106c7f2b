package com.syletia.panamera.data.common.service

import com.syletia.panamera.data.common.infrastructure.clients.LocalClient
import com.syletia.panamera.data.common.infrastructure.entity.HatsSurveyStatus
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket
import com.syletia.panamera.domain.common.service.repository.RealTimeClock
import com.syletia.panamera.domain.common.service.repository.SatisfactionSurvey
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService

/**
 * The satisfaction survey, kept in its own key-value store ("hatsSurvey").
 */
class HatsSurvey(
    private val userSessionRepository: Lazy<UserSessionRepository>,
    private val realTimeClock: RealTimeClock,
    private val selectedMarket: SelectedMarket,
    private val abTestService: Lazy<ABTestService>,
    private val localClient: LocalClient<HatsSurveyStatus>
) : SatisfactionSurvey
