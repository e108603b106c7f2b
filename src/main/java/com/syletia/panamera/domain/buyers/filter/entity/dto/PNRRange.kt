package com.syletia.panamera.domain.buyers.filter.entity.dto

/**
 * One entry of a range filter's "range" list.
 */
class PNRRange
