package com.norravia.polaris.di

import android.content.Context
import com.norravia.polaris.data.api.SINetworkClientService
import com.norravia.polaris.domain.draft.usecase.SILocalDraftUseCase
import com.norravia.polaris.domain.inspectionsubmit.repository.SIClientAppInfoService
import com.norravia.polaris.domain.tracking.repository.SIAnalyticsService
import com.norravia.polaris.domain.tracking.usecase.SITrackingUseCase
import com.norravia.polaris.presentation.common.SIClientIntentFactory

/**
 * What the self-inspection module takes from the app that hosts it; the application sets each at
 * its start, before any screen of the module opens.
 */
object SIInfraProvider {

    lateinit var applicationContext: Context

    lateinit var networkClient: Lazy<SINetworkClientService>

    lateinit var clientIntentFactory: Lazy<SIClientIntentFactory>

    lateinit var clientInfoService: Lazy<SIClientAppInfoService>

    lateinit var clientAnalyticsService: Lazy<SIAnalyticsService>

    val trackingUseCase: Lazy<SITrackingUseCase> = lazy { SITrackingUseCase(clientAnalyticsService) }

    val localDraftUseCase: Lazy<SILocalDraftUseCase> = lazy { SILocalDraftUseCase(applicationContext) }
}
