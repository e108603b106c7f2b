/*
 * Posts a NucleusWeightRequest with a deployment environment name. The call suspends, so it must
 * run from a coroutine.
 */
package com.syletia.panamera.domain.buyers.common.repository

import com.syletia.panamera.domain.buyers.common.entity.NucleusWeightRequest

interface NucleusRepository {
    suspend fun postWeightData(nucleusWeightRequest: NucleusWeightRequest, deploymentEnv: String)
}
