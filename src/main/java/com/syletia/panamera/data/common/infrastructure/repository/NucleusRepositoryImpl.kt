package com.syletia.panamera.data.common.infrastructure.repository

import com.syletia.panamera.data.common.infrastructure.clients.NucleusClient
import com.syletia.panamera.domain.buyers.common.entity.NucleusWeightRequest
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository

class NucleusRepositoryImpl(private val nucleusClient: NucleusClient) : NucleusRepository {

    /**
     * Both values reach the client unchanged, and client failures propagate to the caller.
     */
    override suspend fun postWeightData(request: NucleusWeightRequest, userId: String) {
        nucleusClient.postRecommendationWeightData(request, userId)
    }
}
