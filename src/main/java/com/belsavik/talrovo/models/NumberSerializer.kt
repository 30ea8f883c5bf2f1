/*
 * Serializes Kotlin Number values while keeping integers integral. With a JSON decoder it reads
 * the raw element, returning Long for whole numbers and Double otherwise. Other decoders always
 * read a Double. Encoding picks the primitive matching the value's runtime type.
 */
package com.belsavik.talrovo.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

object NumberSerializer : KSerializer<Number> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Number", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): Number {
        return when (decoder) {
            is JsonDecoder -> {
                val element = decoder.decodeJsonElement()
                // Objects, arrays and any other non-primitive element are rejected here.
                val primitive = element as? JsonPrimitive
                    ?: throw SerializationException("Expected numeric primitive for Number")
                // Quoted values such as "5" are rejected even when their text is numeric.
                if (primitive.isString) {
                    throw SerializationException("Expected JSON number but found string: ${primitive.content}")
                }
                // Long is tried first, so 42 yields Long 42, while 4.2 or 1e3 fail this parse and
                // become Double 4.2 or 1000.0.
                primitive.content.toLongOrNull()?.let { return it }
                primitive.content.toDoubleOrNull()?.let { return it }
                throw SerializationException("Invalid numeric value: ${primitive.content}")
            }
            else -> decoder.decodeDouble()
        }
    }

    /**
     * Short, Byte and Double values all fall through to encodeDouble.
     */
    override fun serialize(encoder: Encoder, value: Number) {
        when (value) {
            is Int -> encoder.encodeInt(value)
            is Long -> encoder.encodeLong(value)
            is Float -> encoder.encodeFloat(value)
            else -> encoder.encodeDouble(value.toDouble())
        }
    }
}
