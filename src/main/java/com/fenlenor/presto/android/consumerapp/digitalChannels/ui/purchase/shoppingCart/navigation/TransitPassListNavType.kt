package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation

import android.os.Build
import android.os.Bundle

import androidx.navigation.NavType

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * NavType for a list of TransitPass objects, kept as a parcelable list in bundles
 * and as JSON in route values.
 */
class TransitPassListNavType(
    private val json: Json,
) : NavType<List<TransitPass>>(isNullableAllowed = false) {

    override fun get(bundle: Bundle, key: String): List<TransitPass>? {
        // The class-typed getter exists only from API 33 (TIRAMISU); older releases must use the
        // deprecated untyped call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(key, TransitPass::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<TransitPass>(key)
        }
    }

    override fun put(bundle: Bundle, key: String, value: List<TransitPass>) {
        // Bundles store only ArrayList, so any other List is copied first.
        bundle.putParcelableArrayList(key, ArrayList(value))
    }

    /**
     * serializeAsValue: Encodes the List<TransitPass> object as a JSON string.
     */
    override fun serializeAsValue(value: List<TransitPass>): String {
        // Routes carry this JSON text, and parseValue reads it back with the same Json instance.
        val serializer = ListSerializer(TransitPass.serializer())
        return json.encodeToString(serializer, value)
    }

    /**
     * parseValue: Converts the JSON string back into a List<TransitPass> object.
     */
    override fun parseValue(value: String): List<TransitPass> {
        val serializer = ListSerializer(TransitPass.serializer())
        return json.decodeFromString(serializer, value)
    }
}
