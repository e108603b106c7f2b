package com.solrarel.notificationhub.model

/**
 * One notification of the hub, as the server sends it and as the local store keeps it.
 */
class Notification(
    var id: String? = null,
    var title: String? = null,
    var status: String? = DEFAULT_STATUS,
    var mainDeeplink: String? = null,
    var mainImage: String? = null,
    var isRtl: Boolean = false,
    var timestamp: Long = 0L
) {
    var content: String? = null
    var label: String? = null
    var layoutType: String? = null
    var extras: Map<String, Any>? = null
    var extraDeeplinks: List<String>? = null

    val isUnseen: Boolean
        get() = status == NotificationStatus.UNSEEN

    companion object {
        const val DEFAULT_STATUS = NotificationStatus.UNSEEN
        const val STATUS_SEEN = NotificationStatus.UNREAD
        const val STATUS_READ = NotificationStatus.READ
    }
}
