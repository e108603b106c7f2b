package com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2

/** The range chosen for one attribute. */
class RangeValueField(id: String) : FilterFieldV2(id)
