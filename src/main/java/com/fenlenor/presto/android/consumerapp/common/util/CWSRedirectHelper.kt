/*
 * Builds URIs for web pages. One helper turns a base URL, a key and an optional search query into
 * an FAQ search link. The other picks the French or English fare-types page from the stored
 * language and passes it through BackendHost.url before parsing it.
 */
package com.fenlenor.presto.android.consumerapp.common.util

import android.net.Uri
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost

object CWSRedirectHelper {

    fun buildFaqSearchUrl(key: String, query: String?, baseUrl: String): String {
        if (baseUrl.isBlank()) return ""

        // A trailing dot is dropped from the key before it is appended to baseUrl. A blank base
        // returns an empty string, and so does any exception while parsing or building. A null
        // query is still sent, as an empty faqSearchQuery.
        val cleanSuffix = key.removeSuffix(".")

        return try {
            Uri.parse("$baseUrl$cleanSuffix")
                .buildUpon()
                .appendQueryParameter("faqSearchQuery", query ?: "")
                .build()
                .toString()
        } catch (e: Exception) {
            e.message
            ""
        }
    }
    @JvmStatic fun getFareTypesUri(): Uri {
        val context = BaseApplication.getAppContext()
        val appSharePreferences = AppSharePreferences.getInstance(context)
        val currentLang = appSharePreferences.getString("languageselect")

        // Only a stored "fr", in any case, selects the French page; any other value, including
        // none, gets the English one.
        val url = BackendHost.url(if (currentLang.equals("fr", ignoreCase = true)) {
            "https://www.farecard.example/fr/learn/fare-types-and-discount"
        } else {
            "https://www.farecard.example/en/learn/fare-types-and-discount"
        })

        return Uri.parse(url)
    }
}
