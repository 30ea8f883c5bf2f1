/*
 * Builds an Android SDK instance around a dependency container. A companion function installs
 * modules into the container, and the instance then pulls its use-case groups, notifier and logger
 * from it. The init block does four things in order: it starts file storage migration, migrates
 * client data on the calling path, optionally hooks foreground detection and registers a locale
 * receiver. It then records the instance in a shared map keyed by brand and environment. A newer
 * instance with the same key displaces the older one and unregisters that one's listeners, and the
 * static lookups read this map.
 */
package com.belsavik.talrovo.sdk

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.belsavik.talrovo.sdk.api.broker.BrokerClientsModule
import com.belsavik.talrovo.sdk.converters.ConvertersModule
import com.belsavik.talrovo.sdk.crypto.AndroidCryptoModule
import com.belsavik.talrovo.sdk.crypto.AndroidKeyStoreModule
import com.belsavik.talrovo.sdk.crypto.AndroidObfuscationModule
import com.belsavik.talrovo.sdk.error.Error
import com.belsavik.talrovo.sdk.exception.TalroVoSdkException
import com.belsavik.talrovo.sdk.exception.MissingSDKException
import com.belsavik.talrovo.sdk.filepaths.FilePathsModule
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter
import com.belsavik.talrovo.sdk.helpers.HelperModule
import com.belsavik.talrovo.sdk.helpers.comparators.ComparatorsModule
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration
import com.belsavik.talrovo.sdk.jobs.JobModules
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.jobs.abt.AndroidABTJobsModule
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenJobsModule
import com.belsavik.talrovo.sdk.jobs.authentication.DeviceAuthenticationJobsModule
import com.belsavik.talrovo.sdk.jobs.barcode.AndroidBarcodeJobsModule
import com.belsavik.talrovo.sdk.jobs.common.refresh.RefreshSavedDataJob
import com.belsavik.talrovo.sdk.jobs.common.reset.ResetDeviceDataUseCase
import com.belsavik.talrovo.sdk.jobs.config.ConfigModule
import com.belsavik.talrovo.sdk.jobs.data_migration.MigrateDataJob
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLoggingModule
import com.belsavik.talrovo.sdk.jobs.error_logging.LogAppErrorUseCase
import com.belsavik.talrovo.sdk.jobs.info.InfoModule
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLoggingModule
import com.belsavik.talrovo.sdk.jobs.loyalty.AndroidLoyaltyJobsModule
import com.belsavik.talrovo.sdk.jobs.network.NetworkJobsModule
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpUseCase
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerNetworkJobsModule
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.AndroidPurchaseJobsModule
import com.belsavik.talrovo.sdk.jobs.storage.DeleteOldCachedFilesJob
import com.belsavik.talrovo.sdk.jobs.storage.StorageJobsModule
import com.belsavik.talrovo.sdk.jobs.storedvalue.AndroidStoredValueJobsModule
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataJobsModule
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor
import com.belsavik.talrovo.sdk.jobs.ticketoffers.GetTicketOffersFromNetworkJob
import com.belsavik.talrovo.sdk.jobs.ticketoffers.TicketOffersJobModule
import com.belsavik.talrovo.sdk.jobs.ticketoffers.TicketOffersRepository
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository
import com.belsavik.talrovo.sdk.jobs.wallet.AndroidWalletJobsModule
import com.belsavik.talrovo.sdk.models.data_migration.MigrationData
import com.belsavik.talrovo.sdk.models.info.LocalEnvironmentInfo
import com.belsavik.talrovo.sdk.platform.AndroidPlatformModule1
import com.belsavik.talrovo.sdk.platform.AndroidPlatformModule2
import com.belsavik.talrovo.sdk.platform.PlatformTalroVoSdk
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator
import com.belsavik.talrovo.sdk.platform.events.EventBus
import com.belsavik.talrovo.sdk.platform.events.NotificationService
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier
import com.belsavik.talrovo.sdk.platform.info.AndroidInfoModule
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor
import com.belsavik.talrovo.sdk.platform.lifecycle.ForegroundDetector
import com.belsavik.talrovo.sdk.platform.otel_logger.PlatformOtelLogger
import com.belsavik.talrovo.sdk.platform.storage.AndroidStorageModule
import com.belsavik.talrovo.sdk.platform.storage.FileStorageMigrationExecutor
import com.belsavik.talrovo.sdk.platform.storage.PlatformLogStorage
import com.belsavik.talrovo.sdk.service_locator.Module
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator
import com.belsavik.talrovo.sdk.state.StateModule
import com.belsavik.talrovo.sdk.ui.UiElements
import com.belsavik.talrovo.sdk.ui.configuration.UiConfiguration
import com.belsavik.talrovo.sdk.ui.configuration.UiConfigurationModule
import com.belsavik.talrovo.sdk.ui.features.PresenterFactoryModule

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * The service locator is built in the companion before the superclass runs, because
 * PlatformTalroVoSdk takes it as its argument. Every property below reads serviceLocator during
 * construction. Construction throws TalroVoSdkException when supplied migration data fails to
 * migrate.
 */
public open class AndroidTalroVoSdk(
    foregroundDetection: Boolean,
    errorLoggingEnabled: Boolean,
    infoLoggingEnabled: Boolean,
    private val application: Application,
    sdkConfiguration: SdkConfiguration,
    public val uiConfiguration: UiConfiguration,
    migrationData: MigrationData?,
) : PlatformTalroVoSdk(
          createServiceLocator(
              errorLoggingEnabled,
              infoLoggingEnabled,
              sdkConfiguration,
              application,
              uiConfiguration,
          ),
      ) {
    /**
     * Each use-case group is handed the same locator, so all of them resolve the same installed
     * dependencies.
     */
    public val purchaseUseCases: PurchaseUseCases = PurchaseUseCases(serviceLocator)
    public val brandDataUseCases: BrandDataUseCases = BrandDataUseCases(serviceLocator)
    public val accountUseCases: AccountUseCases = AccountUseCases(serviceLocator)
    public val storedValueUseCases: StoredValueUseCases = StoredValueUseCases(serviceLocator)
    public val walletUseCases: WalletUseCases = WalletUseCases(serviceLocator)
    public val ticketUseCases: TicketUseCases = TicketUseCases(serviceLocator)
    public val storageUseCases: StorageUseCases = StorageUseCases(serviceLocator)
    public val accountBasedTicketingUseCases: AccountBasedTicketingUseCases =
            AccountBasedTicketingUseCases(serviceLocator)
    public val inAppMessagingUseCases: InAppMessagingUseCases = InAppMessagingUseCases(serviceLocator)
    /**
     * The dependency registered under PlatformEventsNotifier must be an EventBus; otherwise the
     * cast throws ClassCastException and construction fails.
     */
    public val notificationService: NotificationService = NotificationService(
        serviceLocator.getDependency(PlatformEventsNotifier::class.java) as EventBus
    )

    /**
     * Only brandId, environment and hostname are kept from the configuration; identifier is
     * derived from the first two.
     */
    public val configuration: TalrovoSDKConfig =
        TalrovoSDKConfig(
            brandId = sdkConfiguration.brandId,
            environment = sdkConfiguration.environment,
            hostname = sdkConfiguration.hostname,
        )

    internal val uiElements: UiElements = UiElements(serviceLocator)

    /**
     * Fetched whether or not error logging is enabled; createServiceLocator initialises this
     * logger only when errorLoggingEnabled is true.
     */
    internal val errorLogger: ErrorLogger = serviceLocator.getDependency(ErrorLogger::class.java)
    public val brandId: String = sdkConfiguration.brandId

    /**
     * Stays null when foregroundDetection is false; releaseListeners reads it to unregister the
     * callbacks.
     */
    private var foregroundDetector: ForegroundDetector? = null

    /**
     * Set during init and read by releaseListeners to unregister the receiver when a newer
     * instance displaces this one.
     */
    private var localeChangeReceiver: BroadcastReceiver? = null

    /**
     * Recomputed on every access from configuration; brandId "brandA" with environment "test"
     * gives "brandA-test", the key used in instanceMap.
     */
    public val identifier: String
        get() = buildIdentifier(configuration.brandId, configuration.environment)

    init {
        // Property initialisers have already run by now, so serviceLocator and every field above
        // are ready when init starts.
        startAsyncSdkMigrationTask()

        // If this throws, the listener registration and the map entry below never happen, so any
        // earlier instance with the same identifier stays registered and keeps its listeners.
        migrateDataFromClientApp(migrationData)

        // With detection off, saved data is not refreshed on start and no lifecycle callbacks are
        // added.
        if (foregroundDetection) {
            registerForegroundDetector(application, serviceLocator)
        }

        // Registered regardless of foregroundDetection, so every instance has a locale receiver.
        registerLocaleChangeListener(application, serviceLocator)

        // put returns the instance previously stored under this identifier, if any, and that
        // instance's listeners are released. Only the newest instance per identifier then reacts
        // to foreground and locale events.
        instanceMap.put(identifier, this)?.releaseListeners()
    }

    /**
     * A null argument does nothing; otherwise a job is built by the factory for this data and
     * executed directly, and its result is checked before init continues.
     */
    private fun migrateDataFromClientApp(migrationData: MigrationData?) {
        migrationData?.also { data ->
            val migrateDataJob =
                serviceLocator
                    .getDependency(MigrateDataJob.Factory::class.java)
                    .createJob(data)

            // Inside this scope, hasError and error refer to the job result returned by execute.
            with(migrateDataJob.execute()) {
                if (hasError()) {
                    throw TalroVoSdkException(
                        "Failed migrating the provided data into the Talrovo SDK: " +
                            error.recursiveErrorDescription,
                    )
                }
            }
        }
    }

    /**
     * Both jobs are handed to the executor rather than run here; dependencies are looked up from
     * the locator on every call.
     */
    private fun refreshSavedData(serviceLocator: ServiceLocator) {
        val jobExecutor = serviceLocator.getDependency(PlatformJobExecutor::class.java)

        val refreshSavedDataJob = serviceLocator.getDependency(RefreshSavedDataJob::class.java)
        // refresh returns nothing that is used, so the lambda reports a null-valued JobResult to
        // match the Void type submit expects.
        jobExecutor.submit<Void> { refreshSavedDataJob.refresh(); JobResult.fromValue(null) }
        val deleteOldCachedFilesJob = serviceLocator.getDependency(DeleteOldCachedFilesJob::class.java)
        // This lambda returns whatever deleteOldFiles yields as the submitted job's result.
        jobExecutor.submit { deleteOldCachedFilesJob.deleteOldFiles() }
    }

    private fun registerForegroundDetector(
        application: Application,
        serviceLocator: ServiceLocator,
    ) {
        // The callback captures serviceLocator, so every foreground event fetches the executor and
        // jobs again.
        val onForeground = { refreshSavedData(serviceLocator) }
        // The detector is kept in the field so releaseListeners can pass the same object to
        // unregisterActivityLifecycleCallbacks.
        foregroundDetector =
            ForegroundDetector(onForeground).also { application.registerActivityLifecycleCallbacks(it) }
        // Also refresh once right away on registration.
        onForeground()
    }

    private fun registerLocaleChangeListener(
        application: Application,
        serviceLocator: ServiceLocator,
    ) {
        // The executor and sync job are resolved once here and captured by the receiver, so later
        // broadcasts reuse these objects.
        val jobExecutor = serviceLocator.getDependency(PlatformJobExecutor::class.java)
        val syncJob = serviceLocator.getDependency(SyncTicketsJobExecutor::class.java)

        localeChangeReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent,
                ) {
                    // The filter already limits delivery to this action; the check keeps other
                    // intents from starting a sync.
                    if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
                        // Whether a sync actually runs is left to syncIfNeeded; the receiver only
                        // queues the call.
                        jobExecutor.submit { syncJob.syncIfNeeded() }
                    }
                }
            }.also { application.registerReceiver(it, IntentFilter(Intent.ACTION_LOCALE_CHANGED)) }
    }

    private fun startAsyncSdkMigrationTask() {
        // Only this start call is made here; the instance keeps no handle to the migration it
        // triggers.
        serviceLocator.getDependency(FileStorageMigrationExecutor::class.java).startMigration()
    }

    /**
     * Called from init on the instance displaced from instanceMap; because both fields are nulled,
     * a second call does nothing.
     */
    private fun releaseListeners() {
        foregroundDetector?.let { application.unregisterActivityLifecycleCallbacks(it) }
        foregroundDetector = null
        // An application that has gone no longer holds its receiver, and unregisterReceiver throws.
        localeChangeReceiver?.let { runCatching { application.unregisterReceiver(it) } }
        // Cleared even if unregistering threw, so the receiver is never released twice.
        localeChangeReceiver = null
    }

    public companion object {
        @JvmStatic
        @JvmOverloads
        public fun builder(foregroundDetection: Boolean = true): AndroidTalroVoSdkBuilder = AndroidTalroVoSdkBuilder(foregroundDetection)

        /**
         * Keyed by buildIdentifier, holding one instance per key; nothing in this class removes an
         * entry, only replacement in init changes it.
         */
        private val instanceMap = mutableMapOf<String, AndroidTalroVoSdk>()

        /**
         * Delegates to findInstance, so an unknown identifier throws MissingSDKException rather
         * than returning null.
         */
        public @JvmStatic fun getInstance(identifier: String): AndroidTalroVoSdk = findInstance(identifier)

        @JvmStatic
        public fun getInstanceMap(): Map<String, AndroidTalroVoSdk> = instanceMap

        public fun buildIdentifier(
            brandId: String,
            environment: String,
        ): String = "$brandId-$environment"

        /**
         * For example, findInstance("brandA-test") returns the instance built with brandId
         * "brandA" and environment "test", or throws if none was built.
         */
        public fun findInstance(identifier: String): AndroidTalroVoSdk =
            getInstanceMap()[identifier]
                ?: throw MissingSDKException("No AndroidTalroVoSdk instance found which matches the provided identifier.")

        /**
         * Order matters: every shared module is installed before the repository wiring and logger
         * initialisation, because those steps fetch dependencies spread across many modules. The
         * Android-specific modules are installed afterwards into a wrapper around the shared
         * locator.
         */
        private fun createServiceLocator(
            errorLoggingEnabled: Boolean,
            infoLoggingEnabled: Boolean,
            sdkConfiguration: SdkConfiguration,
            application: Application,
            uiConfiguration: UiConfiguration,
        ): ServiceLocator {
            // Built before the module list and installed first, ahead of every other module in the
            // shared locator.
            val androidPlatformModule1 = AndroidPlatformModule1(application)
            val modules: List<Module> =
                listOf(
                    AndroidInfoModule(application),
                    AndroidObfuscationModule(),
                    AndroidKeyStoreModule(),
                    AndroidStorageModule(application),
                    AndroidCryptoModule(),
                )
            // Takes both the configuration and the application, and is installed after the list of
            // Android modules.
            val androidPlatformModule2 = AndroidPlatformModule2(sdkConfiguration, application)

            val sharedCodeServiceLocator =
                SharedCodeServiceLocator().apply {
                    installModule(androidPlatformModule1)
                    installModule(ConfigModule(sdkConfiguration))
                    installModule(FilePathsModule(sdkConfiguration))
                    installModule(HelperModule())
                    installModule(InfoLoggingModule(infoLoggingEnabled))
                    installModule(ErrorLoggingModule(sdkConfiguration, errorLoggingEnabled))
                    // Installs the list built above in its listed order, between the logging
                    // modules and androidPlatformModule2.
                    installModules(modules)
                    installModule(androidPlatformModule2)
                    installModule(ConvertersModule())
                    installModule(StorageJobsModule())
                    installModule(LocalTicketsMetadataJobsModule())
                    installModule(DeviceAuthenticationJobsModule())
                    installModule(TicketOffersJobModule())
                    installModule(AuthenticationTokenJobsModule())
                    installModule(InfoModule())
                    installModule(NetworkJobsModule(sdkConfiguration))
                    installModule(BrokerNetworkJobsModule(sdkConfiguration))
                    installModule(BrokerClientsModule())
                    installModule(StateModule())
                    installModule(ComparatorsModule())
                    // The job modules depend on the configuration and are the last shared modules
                    // installed before wiring starts.
                    installModules(JobModules.createModules(sdkConfiguration))

                    // Links the network job into the repository after installation, once both can
                    // be resolved from this locator.
                    getDependency(TicketOffersRepository::class.java)
                        .setGetTicketOffersFromNetworkJob(getDependency(GetTicketOffersFromNetworkJob::class.java))

                    // When disabled, no initialize call is made here.
                    if (errorLoggingEnabled) {
                        // PlatformLogStorage and PlatformOtelLogger are resolved by tag, so error
                        // and info logging get different registrations of the same types.
                        getDependency(ErrorLogger::class.java)
                            .initialize(
                                getDependency(PlatformJobExecutor::class.java),
                                getDependency(EdgeAuthenticationTokenRepository::class.java),
                                getDependency(GetLocalEnvironmentInfoUseCase::class.java),
                                getDependency(ExceptionToErrorConverter::class.java),
                                getDependency(PlatformUUIDGenerator::class.java),
                                    getDependencyWithTag(
                                        PlatformLogStorage::class.java,
                                        "kibanaPlatformErrorLogStorage",
                                    ),
                                    getDependencyWithTag(
                                        PlatformOtelLogger::class.java,
                                        "errorOtelLogger",
                                    ),
                            )
                    }

                    // Unlike the error logger, this one receives no exception converter or UUID
                    // generator, and it uses the info-tagged storage and logger.
                    if (infoLoggingEnabled) {
                        getDependency(InfoLogger::class.java)
                            .initialise(
                                getDependency(PlatformJobExecutor::class.java),
                                getDependency(EdgeAuthenticationTokenRepository::class.java),
                                getDependency(GetLocalEnvironmentInfoUseCase::class.java),
                                    getDependencyWithTag(
                                        PlatformLogStorage::class.java,
                                        "kibanaPlatformInfoLogStorage",
                                    ),
                                    getDependencyWithTag(
                                        PlatformOtelLogger::class.java,
                                        "infoOtelLogger",
                                    ),
                            )
                    }
                }

            // The wrapper is what the constructor receives; every install below goes into it, not
            // into sharedCodeServiceLocator.
            val serviceLocator = AndroidServiceLocator(sharedCodeServiceLocator)

            with(serviceLocator) {
                // These Android job modules are installed only after all shared modules and the
                // logger setup above.
                installModule(AndroidBarcodeJobsModule())
                // The merchant ID goes to the Google Pay factory.
                installModule(
                    AndroidPurchaseJobsModule(
                        merchantId = sdkConfiguration.merchantId,
                        brandName = sdkConfiguration.brandName,
                    ),
                )
                installModule(AndroidStoredValueJobsModule())
                installModule(AndroidABTJobsModule())
                installModule(AndroidLoyaltyJobsModule())
                installModule(AndroidWalletJobsModule())
                // UI modules come last; this one gets the application and the next gets the
                // caller's uiConfiguration.
                installModule(UiConfigurationModule(application))
                installModule(PresenterFactoryModule(uiConfiguration))
            }

            return serviceLocator
        }
    }

    /**
     * Each call resolves the use case from the locator again and wraps its raw result in
     * UseCaseResult for the caller.
     */
    public fun logAppError(errorToLog: Error): UseCaseResult<Void> =
        serviceLocator.getDependency(LogAppErrorUseCase::class.java)
            .execute(errorToLog)
            .let { UseCaseResult(it) }

    /**
     * Resolves the reset use case on every call and returns its outcome wrapped in UseCaseResult.
     */
    public fun resetDeviceData(): UseCaseResult<Void> =
        serviceLocator.getDependency(ResetDeviceDataUseCase::class.java)
            .resetDeviceData()
            .let { UseCaseResult(it) }

    /**
     * A new use case is created through the factory for each request, carrying the method,
     * endpoint and body, and executed right away.
     */
    public fun executeBrokerRequest(
        httpMethod: String,
        endpoint: String,
        requestBody: String,
    ): UseCaseResult<String> = with(serviceLocator.getDependency(BrokerHttpUseCase.Factory::class.java)) {
        // execute is called on the fresh use case, and let then wraps its result.
        create(httpMethod, endpoint, requestBody).execute()
    }.let {
        UseCaseResult(it)
    }

    /**
     * Resolves the same use case the error logger receives, fetches the current environment info
     * and wraps it.
     */
    public fun getLocalEnvironmentInfo(): UseCaseResult<LocalEnvironmentInfo> =
        serviceLocator.getDependency(GetLocalEnvironmentInfoUseCase::class.java)
            .fetchResult()
            .let { UseCaseResult(it) }
}
