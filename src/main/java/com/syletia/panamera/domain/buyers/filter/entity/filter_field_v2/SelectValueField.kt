package com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2

/** The values picked from a list for one attribute. */
class SelectValueField(id: String) : FilterFieldV2(id)
