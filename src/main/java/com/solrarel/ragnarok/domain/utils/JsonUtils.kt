package com.solrarel.ragnarok.domain.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.solrarel.ragnarok.domain.entity.Message
import java.lang.reflect.Type

/** The one Gson the chat's screens pass their extras through. */
object JsonUtils {
    @JvmStatic
    val gson: Gson = GsonBuilder().registerTypeAdapter(Message::class.java, MessageAdapter).create()

    /** A message is of an abstract type: it goes with its class's name, to be read back as that class. */
    private object MessageAdapter : JsonSerializer<Message>, JsonDeserializer<Message> {
        override fun serialize(src: Message, type: Type, context: JsonSerializationContext): JsonElement =
            context.serialize(src, src.javaClass).also { it.asJsonObject.addProperty("messageClass", src.javaClass.name) }

        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Message =
            context.deserialize(json, Class.forName(json.asJsonObject.get("messageClass").asString).asSubclass(Message::class.java))
    }
}
