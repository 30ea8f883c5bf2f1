/*
 * Loads two JSON documents with Gson, and in both cases a file in the app's files directory wins
 * over the bundled raw resource. Each parsed result is kept in memory, so later calls skip disk
 * access. A branding failure is logged and replaced by an empty CardBrandingResponse. A failure
 * while reading or parsing the app configuration propagates to the caller.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.model.CardBrandingResponse
import com.fenlenor.presto.android.consumerapp.welratra.model.DCAppConfiguration
import java.io.File

object ConfigManager {

    /**
     * This field is public and mutable, so once anything sets it, loadAppConfig returns it without
     * reading any file.
     */
    var cachedAppConfig: DCAppConfiguration? = null
    private var cachedCardBranding: CardBrandingResponse? = null

    fun loadCardBranding(application: BaseApplication): CardBrandingResponse {
        try {
            cachedCardBranding?.let { return it }
            val file = File(application.filesDir, "CardBrandingDetails.json")
            val jsonString = if (file.exists()) {
                file.readText()
            } else {
                application.resources.openRawResource(R.raw.cardbranding)
                    .bufferedReader()
                    .use { it.readText() }
            }
            val cardBranding: CardBrandingResponse =
                Gson().fromJson(jsonString, CardBrandingResponse::class.java)
            cachedCardBranding = cardBranding

            return cardBranding
        } catch (e: Exception) {
            Log.e("ConfigManager", "Failed to load card branding", e)
        }
        // Reached only after an exception. This empty result is not cached, so the next call tries
        // the load again.
        return CardBrandingResponse(null, null)
    }

    fun loadAppConfig(context: Context): DCAppConfiguration {
        if (cachedAppConfig != null) return cachedAppConfig as DCAppConfiguration
        val file = File(context.filesDir, "DCAppConfig.json")
        val jsonString = if (file.exists()) {
            file.readText()
        } else {
            context.resources.openRawResource(R.raw.config)
                .bufferedReader()
                .use { it.readText() }
        }
        val dcAppConfiguration: DCAppConfiguration =
            Gson().fromJson(jsonString, DCAppConfiguration::class.java)
        cachedAppConfig = dcAppConfiguration
        return dcAppConfiguration
    }
}
