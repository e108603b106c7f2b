/*
 * Channel types, each with an integer id; the only one is MESSAGING, whose id is 1.
 */
package com.solrarel.ragnarok.messaging

enum class ChannelType(val id: Int) {
    MESSAGING(1);
}
