package com.solrarel.ragnarok.core.network.responses

/**
 * The envelope of the chat REST answers: the payload under "data".
 */
data class BaseApiResponse<T>(val data: T)
