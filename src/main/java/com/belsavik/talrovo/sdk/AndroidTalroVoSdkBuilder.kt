package com.belsavik.talrovo.sdk

import android.app.Application
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements
import com.belsavik.talrovo.sdk.models.data_migration.MigrationData
import com.belsavik.talrovo.sdk.ui.configuration.UiConfiguration

/**
 * Builds an AndroidTalroVoSdk for this app. The hosts below are the defaults; when the system
 * property presto.backend.url is set (the app's one backend setting, see
 * consumerapp/networkLayer/BackendHost), every host is rebased the same way:
 * https://HOST/PATH becomes <that URL>/HOST/PATH. The broker's encryption key (Base64) is a
 * deployment value too, read from the system property presto.broker.key; empty when unset.
 */
public class AndroidTalroVoSdkBuilder(private val foregroundDetection: Boolean) {
    private var errorLoggingEnabled: Boolean = false
    private var infoLoggingEnabled: Boolean = false
    private var uiConfiguration: UiConfiguration = UiConfiguration()
    private var migrationData: MigrationData? = null

    public fun errorLogging(enabled: Boolean): AndroidTalroVoSdkBuilder = apply { errorLoggingEnabled = enabled }

    public fun infoLogging(enabled: Boolean): AndroidTalroVoSdkBuilder = apply { infoLoggingEnabled = enabled }

    public fun uiConfiguration(configuration: UiConfiguration): AndroidTalroVoSdkBuilder = apply { uiConfiguration = configuration }

    public fun migrationData(data: MigrationData?): AndroidTalroVoSdkBuilder = apply { migrationData = data }

    /** Throws TalroVoSdkException when migration data is given and fails to migrate. */
    public fun build(application: Application): AndroidTalroVoSdk =
        AndroidTalroVoSdk(
            foregroundDetection,
            errorLoggingEnabled,
            infoLoggingEnabled,
            application,
            sdkConfiguration(),
            uiConfiguration,
            migrationData,
        )

    internal fun sdkConfiguration(): SdkConfiguration {
        val base = System.getProperty(BACKEND_URL_PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }
        return SdkConfiguration(
            brandId = BRAND_ID,
            brandName = BRAND_NAME,
            brand = BRAND_ID,
            environment = ENVIRONMENT,
            hostname = host(base, HOSTNAME),
            brokerHostname = host(base, BROKER_HOSTNAME),
            etaHostname = host(base, ETA_HOSTNAME),
            baseUrl = if (base == null) BASE_URL else base + "/" + BASE_URL.substringAfter("://"),
            realm = REALM,
            useHttps = base == null || base.startsWith("https://"),
            httpSettings = base == null || base.startsWith("https://"),
            pins = emptyList(),
            pattern = "**.$HOSTNAME",
            encryptionKey = System.getProperty(BROKER_KEY_PROPERTY) ?: "",
            extraHeader = null,
            clientName = CLIENT_NAME,
            clientType = CLIENT_NAME,
            deviceRegion = null,
            merchantId = null,
            iin = null,
            namePrefix = BRAND_ID,
            nameSuffix = ENVIRONMENT,
            platformConfig = BRAND_ID,
            fareBlocksConfiguration = TIME_ZONE,
            accountConfiguration = null,
            purchaseConfiguration = false,
            ticketDisplayConfiguration = BRAND_ID,
            entitlements = setOf(
                ApiEntitlements.UNIVERSAL_TICKET,
                ApiEntitlements.TICKET_DETAILS,
                ApiEntitlements.TICKET_FACES,
            ),
            // None: only products and tickets that require no feature are offered and shown.
            supportedFeatures = emptyList(),
        )
    }

    /** The URL builders add the scheme themselves, so a rebased host keeps only what follows it. */
    private fun host(base: String?, host: String): String =
        if (base == null) host else base.substringAfter("://") + "/" + host

    private companion object {
        const val BACKEND_URL_PROPERTY = "presto.backend.url"
        const val BROKER_KEY_PROPERTY = "presto.broker.key"
        const val BRAND_ID = "presto"
        const val BRAND_NAME = "PRESTO"
        const val CLIENT_NAME = "presto-android"
        const val ENVIRONMENT = "US_LIVE"
        const val TIME_ZONE = "America/Toronto"
        const val HOSTNAME = "us-app.transit.example"
        const val BROKER_HOSTNAME = "broker.us-app.transit.example"
        const val ETA_HOSTNAME = "eta.us-app.transit.example"
        const val BASE_URL = "https://account.us-app.transit.example"
        const val REALM = "presto"
    }
}
