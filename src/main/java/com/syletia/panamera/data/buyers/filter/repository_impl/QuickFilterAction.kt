package com.syletia.panamera.data.buyers.filter.repository_impl

import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository

/** The search network's hold on the results context the applied quick filters live in. */
class QuickFilterAction(private val resultsContextRepository: ResultsContextRepository)
