/*
 * Lets a List<FundDetails> travel as a navigation argument: put and get move it through a Bundle
 * as a parcelable ArrayList, while serializeAsValue and parseValue turn it to and from a JSON
 * string using the injected Json instance.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation

import android.os.Bundle

import androidx.navigation.NavType

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class FundDetailsListNavType(private val json: Json) : NavType<List<FundDetails>>(
    isNullableAllowed = false,
) {
    override fun get(bundle: Bundle, key: String): List<FundDetails>? {
        // API 33 and up use the type-checked getter; older versions fall back to the deprecated
        // untyped one.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(key, FundDetails::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<FundDetails>(key)
        }
    }

    override fun put(bundle: Bundle, key: String, value: List<FundDetails>) {
        // Bundle only accepts an ArrayList here, so the list is copied into one.
        bundle.putParcelableArrayList(key, java.util.ArrayList(value))
    }

    override fun serializeAsValue(value: List<FundDetails>): String {
        val serializer = ListSerializer(FundDetails.serializer())
        return json.encodeToString(serializer, value)
    }

    override fun parseValue(value: String): List<FundDetails> {
        val serializer = ListSerializer(FundDetails.serializer())
        return json.decodeFromString(serializer, value)
    }
}
