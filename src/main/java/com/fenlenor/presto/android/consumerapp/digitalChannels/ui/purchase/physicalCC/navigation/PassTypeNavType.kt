/*
 * Carries a TransitPass navigation argument through a Bundle as a Parcelable and through route
 * text as JSON. put stores the pass with putParcelable, and get reads it back. parseValue and
 * serializeAsValue convert to and from JSON, and a missing pass is written as the text null.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import android.os.Build
import android.os.Bundle

import androidx.navigation.NavType

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class PassTypeNavType protected constructor() : NavType<TransitPass?>(isNullableAllowed = false) {
    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): TransitPass? {
        // On Tiramisu (API 33) and later, the typed getParcelable is used; older versions use the
        // deprecated untyped overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, TransitPass::class.java)
        } else {
            bundle.getParcelable(key)
        }
    }
    override fun parseValue(value: String): TransitPass? {
        // The nullable serializer turns a JSON null into a null pass instead of failing.
        return Json.decodeFromString(TransitPass.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: TransitPass?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeAsValue(value: TransitPass?): String {
        if(value == null) return "null"
         return Json.encodeToString(TransitPass.serializer(), value)
    }
}
