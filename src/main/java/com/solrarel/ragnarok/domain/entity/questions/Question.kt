/*
 * Models a question tied to an item and a user, with topic, type, priority and an optional
 * response, and passes its text to ChipModel's constructor. Equality and hashing are written by
 * hand over the same fields, so they stay consistent in sets and maps.
 */
package com.solrarel.ragnarok.domain.entity.questions

import com.solrarel.ragnarok.domain.entity.ChipModel

class Question(
    var id: String,
    var itemId: Long,
    var userId: String,
    var text: String,
    var topic: String,
    var subTopic: String,
    var displaySubTopic: String,
    var type: String,
    var priority: Int,
    var response: String = "",
    var relatedAdParams: String = "",
    var queried: Boolean = false
) : ChipModel(text) {

    /**
     * Ignores displaySubTopic and queried, so two questions that differ only in those are equal.
     * The javaClass check means an instance of a subclass never equals a plain Question.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Question

        if (id != other.id) return false
        if (itemId != other.itemId) return false
        if (userId != other.userId) return false
        if (text != other.text) return false
        if (topic != other.topic) return false
        if (subTopic != other.subTopic) return false
        if (type != other.type) return false
        if (priority != other.priority) return false
        if (response != other.response) return false
        if (relatedAdParams != other.relatedAdParams) return false

        return true
    }

    /**
     * Folds the same ten fields that equals compares, using the multiplier 31. Because every field
     * is var, changing one after insertion into a hash-based collection changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + subTopic.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + priority
        result = 31 * result + response.hashCode()
        result = 31 * result + relatedAdParams.hashCode()
        return result
    }
}
