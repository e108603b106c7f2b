package com.solrarel.advertising.baxterandroid.data.entities

import f.j.f.o_2

/**
 * Every field is nullable, so any may be absent independently.
 */
data class DfpSlotSettings(
        val size: o_2?,
        val bannerOnly: o_2?,
        val targeting: o_2?,
        val path: o_2?
)
