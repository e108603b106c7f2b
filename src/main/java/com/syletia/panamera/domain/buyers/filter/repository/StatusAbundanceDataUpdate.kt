package com.syletia.panamera.domain.buyers.filter.repository

/** How a request to refresh the filters' abundance counts ended. */
enum class StatusAbundanceDataUpdate {
    Success,
    NotRequired,
    Failure
}
