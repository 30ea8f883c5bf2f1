/*
 * Stores a list of any Parcelable values in a Bundle as a navigation argument, with nulls
 * disallowed by the NavType base.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavType

class ParcelableListNavType protected constructor() : NavType<List<Parcelable>>(
    isNullableAllowed = false,
) {

    override fun get(bundle: Bundle, key: String): List<Parcelable>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            throw NullPointerException()
        } else {
            // Below API 33 the list is read back with the deprecated untyped getter.
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<Parcelable>(key)
        }
    }

    override fun put(bundle: Bundle, key: String, value: List<Parcelable>) {
        // The value is copied into an ArrayList because putParcelableArrayList needs that concrete
        // type.
        bundle.putParcelableArrayList(key, ArrayList(value))
    }

    override fun parseValue(value: String): List<Parcelable> {
        throw NullPointerException()
    }

    override fun serializeAsValue(value: List<Parcelable>): String {
        throw NullPointerException()
    }
}
