/*
 * Builds the Android implementations of the SDK's platform services (logging, storage, crypto
 * helpers, networking, device info, events) for a ServiceLocator, from an SdkConfiguration and the
 * Application. Most create methods build their object on the first call, keep it in a nullable
 * field and return that same instance afterwards. Credential storage, geolocation, plain file
 * storage and zip utilities are built anew on every call. Collaborators are fetched from the
 * locator, so they must be registered before the matching create method runs. The loggers and log
 * storages also need String dependencies tagged pathToTalrovoDirectory and
 * pathToTalrovoCacheDirectory.
 */
package com.belsavik.talrovo.sdk.platform

import android.app.Application
import com.belsavik.talrovo.OtelLogger
import com.belsavik.talrovo.models.Environment
import com.belsavik.talrovo.models.FaroClient
import com.belsavik.talrovo.models.LogPathConfig
import com.belsavik.talrovo.models.LogRotationPolicy
import com.belsavik.talrovo.sdk.crypto.AESBytesDecryptor
import com.belsavik.talrovo.sdk.crypto.AESBytesEncryptor
import com.belsavik.talrovo.sdk.crypto.InitVectorGenerator
import com.belsavik.talrovo.sdk.crypto.KeyStorageAES
import com.belsavik.talrovo.sdk.crypto.SecretKeyProvider
import com.belsavik.talrovo.sdk.exception.TalroVoSdkException
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration
import com.belsavik.talrovo.sdk.jobs.AndroidJobExecutor
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements
import com.belsavik.talrovo.sdk.platform.crypto.HmacSha1Calculator
import com.belsavik.talrovo.sdk.platform.crypto.PlatformHmacSha1Calculator
import com.belsavik.talrovo.sdk.platform.crypto.PlatformSecureRandomDataGenerator
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator
import com.belsavik.talrovo.sdk.platform.crypto.SecureRandomDataGenerator
import com.belsavik.talrovo.sdk.platform.crypto.UUIDGenerator
import com.belsavik.talrovo.sdk.platform.events.EventBus
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier
import com.belsavik.talrovo.sdk.platform.geolocation.AndroidGeolocationService
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService
import com.belsavik.talrovo.sdk.platform.info.AndroidDeviceIdSupplier
import com.belsavik.talrovo.sdk.platform.info.AndroidInfo
import com.belsavik.talrovo.sdk.platform.info.PlatformInfo
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor
import com.belsavik.talrovo.sdk.platform.log.AndroidLog
import com.belsavik.talrovo.sdk.platform.log.PlatformLog
import com.belsavik.talrovo.sdk.platform.network.AndroidHttpClient
import com.belsavik.talrovo.sdk.platform.network.NetworkTypeDetector
import com.belsavik.talrovo.sdk.platform.network.PlatformHttpClient
import com.belsavik.talrovo.sdk.platform.network.PlatformNetworkTypeDetector
import com.belsavik.talrovo.sdk.platform.network.ResponseCallback
import com.belsavik.talrovo.sdk.platform.network.TLSSocketFactory
import com.belsavik.talrovo.sdk.platform.otel_logger.AndroidOtelLogger
import com.belsavik.talrovo.sdk.platform.otel_logger.PlatformOtelLogger
import com.belsavik.talrovo.sdk.platform.storage.AndroidCredentialStorage
import com.belsavik.talrovo.sdk.platform.storage.AndroidEncryptedFileStorage
import com.belsavik.talrovo.sdk.platform.storage.AndroidEncryptedMemoryStorage
import com.belsavik.talrovo.sdk.platform.storage.AndroidPlainFileStorage
import com.belsavik.talrovo.sdk.platform.storage.AndroidZipUtils
import com.belsavik.talrovo.sdk.platform.storage.BrandedFileStorage
import com.belsavik.talrovo.sdk.platform.storage.LogStorage
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedMemoryStorage
import com.belsavik.talrovo.sdk.platform.storage.PlatformLogStorage
import com.belsavik.talrovo.sdk.platform.storage.PlatformPlainFileStorage
import com.belsavik.talrovo.sdk.platform.storage.PlatformZipUtils
import com.belsavik.talrovo.sdk.platform.storage.SimpleFileStorage
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/**
 * Gives the ServiceLocator Android-backed platform services. The configuration supplies the
 * environment, brand id, pin list and pinned host pattern, and the application supplies the
 * Android context.
 */
class AndroidPlatformModule2(
    private val configuration: SdkConfiguration,
    private val application: Application
) : PlatformModule2() {

    companion object {
        /**
         * Seconds; the same value is applied to the connect, read and write timeouts of the OkHttp
         * client.
         */
        private const val NETWORK_TIMEOUT = 60L
    }

    /**
     * Each of these caches is null until its create method first runs, and then holds the instance
     * that every later call returns.
     */
    private var log: AndroidLog? = null
    private var info: AndroidInfo? = null
    private var httpClient: AndroidHttpClient? = null
    private var encryptedFileStorage: PlatformEncryptedFileStorage? = null
    private var jobExecutor: PlatformJobExecutor? = null
    private var eventsNotifier: PlatformEventsNotifier? = null
    private var encryptedMemoryStorage: PlatformEncryptedMemoryStorage? = null
    private var secureRandomDataGenerator: PlatformSecureRandomDataGenerator? = null
    private var uuidGenerator: PlatformUUIDGenerator? = null
    /**
     * Holds the error log storage, despite the generic name; the info log storage has its own
     * field below.
     */
    private var logStorage: PlatformLogStorage? = null
    private var infoLogStorage: PlatformLogStorage? = null
    private var errorOtelLogger: PlatformOtelLogger? = null
    private var infoOtelLogger: PlatformOtelLogger? = null
    private var networkTypeDetector: PlatformNetworkTypeDetector? = null
    private var hmacSha1Calculator: PlatformHmacSha1Calculator? = null

    /**
     * Environment.valueOf matches the constant name exactly, including case, so "uat" or an
     * unknown name fails and falls back to UAT, while "UAT" maps directly.
     */
    private fun parseEnvironment(envString: String): Environment {
        return try {
            Environment.valueOf(envString)
        } catch (e: IllegalArgumentException) {
            Environment.UAT
        } catch (e: NullPointerException) {
            Environment.UAT
        }
    }

    /**
     * Adds one "sha256/"-prefixed pin per configuration.pins entry, all under the single
     * configuration.pattern; for example, two pins give two entries for that one pattern.
     */
    private fun certificatePinner(): CertificatePinner {
        return CertificatePinner.Builder()
            .let { builder: CertificatePinner.Builder ->
                configuration.pins.forEach { builder.add(configuration.pattern, "sha256/$it") }
                builder
            }
            .build()
    }

    /**
     * Used only by createHttpClient(locator), so it normally runs once per module. It applies the
     * pinner, the three 60-second timeouts and a TLS socket factory backed by the default trust
     * manager.
     */
    private fun createHttpClient(): OkHttpClient {
        val okBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        okBuilder.certificatePinner(certificatePinner())
        okBuilder.connectTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
        okBuilder.readTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
        okBuilder.writeTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
        // With retries off, a failed connection is reported to the caller rather than the request
        // being attempted again on another route.
        okBuilder.retryOnConnectionFailure(false)
        // Any failure while getting the trust manager, including the IllegalStateException thrown
        // below, or while building TLSSocketFactory, is wrapped in a TalroVoSdkException. As a
        // result the client is never built without this socket factory.
        try {
            val trustManager: X509TrustManager = defaultX509TrustManager()
            // OkHttp takes the trust manager together with the socket factory. Passing the same
            // instance that backs TLSSocketFactory keeps certificate checking consistent between
            // them.
            okBuilder.sslSocketFactory(TLSSocketFactory(arrayOf<TrustManager>(trustManager)), trustManager)
        } catch (exception: Exception) {
            throw TalroVoSdkException("Failed adding SSL Socket Factory to Http Client", exception)
        }
        return okBuilder.build()
    }

    /**
     * Passing a null KeyStore to init makes the factory use the platform's default trust store.
     * The first X509TrustManager among the factory's managers is returned.
     */
    private fun defaultX509TrustManager(): X509TrustManager {
        val factory: TrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        for (trustManager in factory.trustManagers) {
            if (trustManager is X509TrustManager) {
                return trustManager
            }
        }
        throw IllegalStateException("Failed to find an X509 trust manager for the default trust manager algorithm.")
    }

    /**
     * Log paths are each root with the brand id appended, so root "/files/talrovo" with brand "b1"
     * gives "/files/talrovo/b1". The parsed Environment goes to FaroClient, but the raw
     * environment string goes to LogPathConfig. The locator is read only on the first call.
     */
    override fun createErrorOtelLogger(locator: ServiceLocator): PlatformOtelLogger {
        if (errorOtelLogger == null) {
            errorOtelLogger = AndroidOtelLogger(
                OtelLogger(
                    client = FaroClient(
                        parseEnvironment(configuration.environment),
                        configuration.brandId
                    ),
                    config = LogPathConfig(
                        pathToLogsDirectory = "${locator.getDependencyWithTag(String::class.java, "pathToTalrovoDirectory")}/${configuration.brandId}",
                        pathToLogsCacheDirectory = "${locator.getDependencyWithTag(String::class.java, "pathToTalrovoCacheDirectory")}/${configuration.brandId}",
                        environment = configuration.environment,
                        logType = "error",
                        logFileName = "sdk.log"
                    ),
                    policy = LogRotationPolicy()
                )
            )
        }
        return errorOtelLogger!!
    }

    /**
     * Same as the error logger, with the same directories and file name; only logType "info"
     * differs, so both loggers write under one brand directory and are told apart by log type.
     */
    override fun createInfoOtelLogger(locator: ServiceLocator): PlatformOtelLogger {
        if (infoOtelLogger == null) {
            infoOtelLogger = AndroidOtelLogger(
                OtelLogger(
                    client = FaroClient(
                        parseEnvironment(configuration.environment),
                        configuration.brandId
                    ),
                    config = LogPathConfig(
                        pathToLogsDirectory = "${locator.getDependencyWithTag(String::class.java, "pathToTalrovoDirectory")}/${configuration.brandId}",
                        pathToLogsCacheDirectory = "${locator.getDependencyWithTag(String::class.java, "pathToTalrovoCacheDirectory")}/${configuration.brandId}",
                        environment = configuration.environment,
                        logType = "info",
                        logFileName = "sdk.log"
                    ),
                    policy = LogRotationPolicy()
                )
            )
        }
        return infoOtelLogger!!
    }

    /**
     * A single executor is shared by every caller that asks for it through this module.
     */
    override fun createJobExecutor(locator: ServiceLocator): PlatformJobExecutor {
        if (jobExecutor == null) {
            jobExecutor = AndroidJobExecutor()
        }
        return jobExecutor!!
    }

    /**
     * Error and info logs use separate directories under the same two roots, so their files never
     * mix. Live logs go under the Talrovo directory and archives under the cache directory.
     */
    override fun createErrorLogStorage(locator: ServiceLocator): PlatformLogStorage {
        // The directories are resolved from the locator only on this first call; later calls
        // return the cached storage and ignore the locator passed in.
        if (logStorage == null) {
            logStorage = LogStorage(
                pathToLogsDirectory = "${locator.getDependencyWithTag(String::class.java, "pathToTalrovoDirectory")}/kibana/error_logs",
                pathToLogsCacheDirectory = "${locator.getDependencyWithTag(String::class.java, "pathToTalrovoCacheDirectory")}/kibana/archived_error_logs"
            )
        }
        return logStorage!!
    }

    /**
     * Mirrors the error log storage with info_logs and archived_info_logs, so the two kinds of log
     * sit side by side under the kibana folder of each root.
     */
    override fun createInfoLogStorage(locator: ServiceLocator): PlatformLogStorage {
        if (infoLogStorage == null) {
            infoLogStorage = LogStorage(
                pathToLogsDirectory = "${locator.getDependencyWithTag(String::class.java, "pathToTalrovoDirectory")}/kibana/info_logs",
                pathToLogsCacheDirectory = "${locator.getDependencyWithTag(String::class.java, "pathToTalrovoCacheDirectory")}/kibana/archived_info_logs"
            )
        }
        return infoLogStorage!!
    }

    /**
     * A new wrapper is built on every call, but each one wraps the cached encrypted file storage,
     * so all credential storages read and write through the same encrypted storage.
     */
    override fun createCredentialStorage(locator: ServiceLocator): PlatformCredentialStorage {
        return AndroidCredentialStorage(createEncryptedFileStorage(locator))
    }

    /**
     * All six collaborators must already be registered in the locator; the encryptor and decryptor
     * are supplied as factories rather than instances.
     */
    override fun createEncryptedFileStorage(locator: ServiceLocator): PlatformEncryptedFileStorage {
        if (encryptedFileStorage == null) {
            encryptedFileStorage = AndroidEncryptedFileStorage(
                fileStorage = locator.getDependency(BrandedFileStorage::class.java),
                aesBytesDecryptorFactory = locator.getDependency(AESBytesDecryptor.Factory::class.java),
                aesBytesEncryptorFactory = locator.getDependency(AESBytesEncryptor.Factory::class.java),
                secretKeyProvider = locator.getDependency(SecretKeyProvider::class.java),
                exceptionToErrorConverter = locator.getDependency(ExceptionToErrorConverter::class.java),
                initVectorGenerator = locator.getDependency(InitVectorGenerator::class.java)
            )
        }
        return encryptedFileStorage!!
    }

    /**
     * Built on the in-memory key storage rather than on files, with the same encryptor and
     * decryptor factories, error converter and IV generator as the encrypted file storage.
     */
    override fun createEncryptedMemoryStorage(locator: ServiceLocator): PlatformEncryptedMemoryStorage {
        if (encryptedMemoryStorage == null) {
            encryptedMemoryStorage = AndroidEncryptedMemoryStorage(
                storage = locator.getDependency(KeyStorageAES::class.java),
                encryptorFactory = locator.getDependency(AESBytesEncryptor.Factory::class.java),
                decryptorFactory = locator.getDependency(AESBytesDecryptor.Factory::class.java),
                errorConverter = locator.getDependency(ExceptionToErrorConverter::class.java),
                initVectorGenerator = locator.getDependency(InitVectorGenerator::class.java)
            )
        }
        return encryptedMemoryStorage!!
    }

    /**
     * One EventBus per module, so publishers and subscribers that obtain it here share the same
     * bus.
     */
    override fun createEventsNotifier(locator: ServiceLocator): PlatformEventsNotifier {
        if (eventsNotifier == null) {
            eventsNotifier = EventBus()
        }
        return eventsNotifier!!
    }

    /**
     * Not cached: a new service is built each time, and the entitlement override flag is read from
     * ApiEntitlements at each call.
     */
    override fun createGeolocationService(locator: ServiceLocator): PlatformGeolocationService {
        val apiEntitlements: ApiEntitlements = locator.getDependency(ApiEntitlements::class.java)
        return AndroidGeolocationService(application.applicationContext, apiEntitlements.isEntitlementOverride())
    }

    override fun createHmacSha1Calculator(locator: ServiceLocator): PlatformHmacSha1Calculator {
        if (hmacSha1Calculator == null) {
            hmacSha1Calculator = HmacSha1Calculator()
        }
        return hmacSha1Calculator!!
    }

    /**
     * If building the OkHttp client throws, the field stays null, so the next call tries to build
     * it again instead of returning a half-made client.
     */
    override fun createHttpClient(locator: ServiceLocator): PlatformHttpClient {
        if (httpClient == null) {
            httpClient = AndroidHttpClient(
                okHttpClient = createHttpClient(),
                responseCallbackFactory = ResponseCallback.Factory(locator.getDependency(ExceptionToErrorConverter::class.java))
            )
        }
        return httpClient!!
    }

    /**
     * Device info takes its brand id and server environment string straight from the
     * configuration, without the parsing that the loggers apply.
     */
    override fun createInfo(locator: ServiceLocator): PlatformInfo {
        if (info == null) {
            info = AndroidInfo(
                application = application,
                androidDeviceIdSupplier = locator.getDependency(AndroidDeviceIdSupplier::class.java),
                brandId = configuration.brandId,
                serverEnvironment = configuration.environment
            )
        }
        return info!!
    }

    /**
     * A single AndroidLog is shared by every caller that obtains it through this module.
     */
    override fun createLog(locator: ServiceLocator): PlatformLog {
        if (log == null) {
            log = AndroidLog()
        }
        return log!!
    }

    /**
     * Uses the application context rather than an activity context, so the cached detector can
     * outlive individual screens.
     */
    override fun createNetworkTypeDetector(locator: ServiceLocator): PlatformNetworkTypeDetector {
        if (networkTypeDetector == null) {
            networkTypeDetector = NetworkTypeDetector(application.applicationContext)
        }
        return networkTypeDetector!!
    }

    /**
     * Not cached; each call wraps the SimpleFileStorage and error converter that the locator
     * returns at that moment.
     */
    override fun createPlainFileStorage(locator: ServiceLocator): PlatformPlainFileStorage {
        return AndroidPlainFileStorage(
            simpleFileStorage = locator.getDependency(SimpleFileStorage::class.java),
            errorConverter = locator.getDependency(ExceptionToErrorConverter::class.java)
        )
    }

    /**
     * A single generator is created lazily and shared by every caller of this method.
     */
    override fun createSecureRandomDataGenerator(locator: ServiceLocator): PlatformSecureRandomDataGenerator {
        if (secureRandomDataGenerator == null) {
            secureRandomDataGenerator = SecureRandomDataGenerator()
        }
        return secureRandomDataGenerator!!
    }

    /**
     * A single UUID generator is created lazily and shared by every caller of this method.
     */
    override fun createUUIDGenerator(locator: ServiceLocator): PlatformUUIDGenerator {
        if (uuidGenerator == null) {
            uuidGenerator = UUIDGenerator()
        }
        return uuidGenerator!!
    }

    /**
     * Not cached; a new AndroidZipUtils is built on every call, with the error converter fetched
     * from the locator.
     */
    override fun createZipUtils(locator: ServiceLocator): PlatformZipUtils {
        return AndroidZipUtils(locator.getDependency(ExceptionToErrorConverter::class.java))
    }
}
