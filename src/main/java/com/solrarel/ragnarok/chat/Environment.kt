/*
 * Names the three environments a caller can choose; the enum carries no settings.
 */
package com.solrarel.ragnarok.chat

enum class Environment {
    STAGING,
    PRODUCTION,
    CUSTOM
}
