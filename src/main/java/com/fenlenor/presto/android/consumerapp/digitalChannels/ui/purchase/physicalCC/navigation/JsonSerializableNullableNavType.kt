/*
 * Lets a navigation argument of any kotlinx-serializable type travel as JSON text, with null
 * allowed. put and get store the JSON string under the key in a Bundle, and parseValue decodes it
 * back. serializeAsValue writes the URI-encoded form used in route strings. The literal text null
 * stands for a null value in both directions, so a null survives a round trip through a route.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class JsonSerializableNullableNavType<T>(private val serializer: KSerializer<T>) :
    NavType<T?>(true) {

    override fun get(bundle: Bundle, key: String): T? =
        bundle.getString(key)?.let(::parseValue)

    /**
     * "null" is checked before decoding, so it never reaches the JSON parser.
     */
    override fun parseValue(value: String): T? =
        if (value == "null") null else Json.decodeFromString(serializer, value)

    override fun put(bundle: Bundle, key: String, value: T?) =
        bundle.putString(key, value?.let { Json.encodeToString(serializer, it) })

    /**
     * Equality and hashCode depend only on the serializer, so two instances built from equal
     * serializers count as the same type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonSerializableNullableNavType<*>) return false

        if (serializer != other.serializer) return false

        return true
    }

    override fun serializeAsValue(value: T?): String =
        if (value == null) "null" else Uri.encode(Json.encodeToString(serializer, value))

    override fun hashCode(): Int {
        return serializer.hashCode()
    }

    override fun toString(): String {
        return "JsonSerializableNullableNavType(serializer=$serializer)"
    }
}
