package com.syletia.panamera.data.buyers.filter.repository_impl

/** Raised by the abundance lookups of the filter repository. */
sealed class AbundanceException(message: String) : Exception(message) {

    /** No count is stored for the asked attribute value. */
    class NotFound(attribute: String, value: String) :
        AbundanceException("no abundance for $attribute=$value")
}
