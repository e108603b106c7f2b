package com.solrarel.ragnarok.domain.entity

/** Something shown as a chip: its text. */
abstract class ChipModel(@JvmField var displayText: String) : java.io.Serializable
