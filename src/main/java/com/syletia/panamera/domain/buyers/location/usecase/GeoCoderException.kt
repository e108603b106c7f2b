/*
 * An unchecked exception for geocoder failures that carries a default message when none is given.
 */
package com.syletia.panamera.domain.buyers.location.usecase

data class GeoCoderException(override val message: String = "Geocoder threw Excpetion") : RuntimeException()
