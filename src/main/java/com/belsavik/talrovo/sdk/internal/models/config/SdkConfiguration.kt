package com.belsavik.talrovo.sdk.internal.models.config

/**
 * Everything an SDK instance is configured with; AndroidTalroVoSdkBuilder fills it. The hosts are
 * bare host names (the URL builders add the scheme); baseUrl is a whole URL. The modules read the
 * fields directly.
 */
public class SdkConfiguration(
    @JvmField val brandId: String,
    @JvmField val brandName: String,
    @JvmField val brand: String,
    @JvmField val environment: String,
    @JvmField val hostname: String,
    @JvmField val brokerHostname: String,
    @JvmField val etaHostname: String,
    @JvmField val baseUrl: String,
    @JvmField val realm: String,
    @JvmField val useHttps: Boolean,
    @JvmField val httpSettings: Boolean,
    @JvmField val pins: List<String>,
    @JvmField val pattern: String,
    @JvmField val encryptionKey: String,
    @JvmField val extraHeader: String?,
    @JvmField val clientName: String,
    @JvmField val clientType: String?,
    @JvmField val deviceRegion: String?,
    @JvmField val merchantId: String?,
    @JvmField val iin: String?,
    @JvmField val namePrefix: String,
    @JvmField val nameSuffix: String,
    @JvmField val platformConfig: String,
    @JvmField val fareBlocksConfiguration: String,
    @JvmField val accountConfiguration: String?,
    @JvmField val purchaseConfiguration: Boolean,
    @JvmField val ticketDisplayConfiguration: String,
    @JvmField val entitlements: Set<String>,
    /** The features products and tickets may require that this SDK supports. */
    @JvmField val supportedFeatures: List<String>,
)
