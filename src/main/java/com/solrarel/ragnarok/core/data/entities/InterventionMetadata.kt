package com.solrarel.ragnarok.core.data.entities

import com.solrarel.ragnarok.core.data.models.Action

/** What an intervention shows and when it goes away (table InterventionMetadata). */
data class InterventionMetadata(
    var id: Int,
    var type: String,
    var icon: String?,
    var displayText: HashMap<String, String>?,
    var displayScreen: ArrayList<String>?,
    var actions: ArrayList<Action>?,
    var priority: Int,
    var isNotification: Boolean,
    var removeConditions: HashMap<String, String>?
)
