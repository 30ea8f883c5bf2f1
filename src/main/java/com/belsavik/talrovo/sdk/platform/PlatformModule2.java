/*
 * Defines nineteen factory methods for platform services, and one populateDependencies that builds
 * their results and publishes them in a ServiceLocator. Fifteen services are created first and
 * only then registered, each under its interface type and again through registerInstance. The two
 * log storages and the two OTel loggers are created after that, one at a time, and each is
 * registered straight away under its own tag. Every factory receives the same locator, so what a
 * factory can look up depends on where populateDependencies calls it.
 */
package com.belsavik.talrovo.sdk.platform;

import com.belsavik.talrovo.sdk.platform.crypto.PlatformHmacSha1Calculator;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformSecureRandomDataGenerator;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;
import com.belsavik.talrovo.sdk.platform.info.PlatformInfo;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.log.PlatformLog;
import com.belsavik.talrovo.sdk.platform.network.PlatformHttpClient;
import com.belsavik.talrovo.sdk.platform.network.PlatformNetworkTypeDetector;
import com.belsavik.talrovo.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.talrovo.sdk.platform.storage.PlatformLogStorage;
import com.belsavik.talrovo.sdk.platform.storage.PlatformPlainFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.PlatformZipUtils;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public abstract class PlatformModule2 implements Module {

    /**
     * Each factory gets the locator so that it can resolve dependencies already in it. Which ones
     * are present depends on the call order in populateDependencies, not on the order declared
     * here.
     */
    public abstract PlatformLog createLog(ServiceLocator serviceLocator);
    public abstract PlatformHttpClient createHttpClient(ServiceLocator serviceLocator);
    public abstract PlatformInfo createInfo(ServiceLocator serviceLocator);
    public abstract PlatformCredentialStorage createCredentialStorage(ServiceLocator serviceLocator);
    public abstract PlatformEncryptedFileStorage createEncryptedFileStorage(ServiceLocator serviceLocator);
    public abstract PlatformPlainFileStorage createPlainFileStorage(ServiceLocator serviceLocator);
    public abstract PlatformZipUtils createZipUtils(ServiceLocator serviceLocator);
    public abstract PlatformJobExecutor createJobExecutor(ServiceLocator serviceLocator);
    public abstract PlatformEventsNotifier createEventsNotifier(ServiceLocator serviceLocator);
    public abstract PlatformEncryptedMemoryStorage createEncryptedMemoryStorage(ServiceLocator serviceLocator);
    public abstract PlatformSecureRandomDataGenerator createSecureRandomDataGenerator(ServiceLocator serviceLocator);
    public abstract PlatformUUIDGenerator createUUIDGenerator(ServiceLocator serviceLocator);
    public abstract PlatformGeolocationService createGeolocationService(ServiceLocator serviceLocator);
    /**
     * The error and info variants share a return type. Only the tags used in populateDependencies
     * keep them apart.
     */
    public abstract PlatformLogStorage createErrorLogStorage(ServiceLocator serviceLocator);
    public abstract PlatformLogStorage createInfoLogStorage(ServiceLocator serviceLocator);
    public abstract PlatformOtelLogger createInfoOtelLogger(ServiceLocator serviceLocator);
    public abstract PlatformOtelLogger createErrorOtelLogger(ServiceLocator serviceLocator);
    public abstract PlatformHmacSha1Calculator createHmacSha1Calculator(ServiceLocator serviceLocator);
    public abstract PlatformNetworkTypeDetector createNetworkTypeDetector(ServiceLocator serviceLocator);

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {
        // This first batch is all created before any of its results is registered. None of these
        // factories can get another one's output from the locator; they see only what was already
        // in it when populateDependencies began.
        final PlatformLog platformLog = createLog(serviceLocator);
        final PlatformHttpClient platformHttpClient = createHttpClient(serviceLocator);
        final PlatformInfo platformInfo = createInfo(serviceLocator);
        final PlatformCredentialStorage platformCredentialStorage = createCredentialStorage(serviceLocator);
        final PlatformEncryptedFileStorage platformEncryptedFileStorage = createEncryptedFileStorage(serviceLocator);

        final PlatformJobExecutor platformJobExecutor = createJobExecutor(serviceLocator);
        final PlatformEventsNotifier platformEventsNotifier = createEventsNotifier(serviceLocator);

        final PlatformEncryptedMemoryStorage platformEncryptedMemoryStorage = createEncryptedMemoryStorage(serviceLocator);

        final PlatformSecureRandomDataGenerator platformSecureRandomDataGenerator = createSecureRandomDataGenerator(serviceLocator);

        final PlatformUUIDGenerator platformUUIDGenerator = createUUIDGenerator(serviceLocator);
        final PlatformZipUtils platformZipUtils = createZipUtils(serviceLocator);

        final PlatformPlainFileStorage platformPlainFileStorage = createPlainFileStorage(serviceLocator);
        final PlatformGeolocationService platformGeolocationService = createGeolocationService(serviceLocator);

        // The HMAC calculator and the network type detector are built with the first batch. They
        // are registered last, after the tagged loggers.
        final PlatformHmacSha1Calculator hmacSha1Calculator = createHmacSha1Calculator(serviceLocator);
        final PlatformNetworkTypeDetector networkTypeDetector = createNetworkTypeDetector(serviceLocator);

        // Each instance is registered twice, once keyed explicitly by its platform interface and
        // once through registerInstance. Both entries refer to the same object.
        serviceLocator.registerInstanceOfType(platformLog, PlatformLog.class);
        serviceLocator.registerInstance(platformLog);

        serviceLocator.registerInstanceOfType(platformHttpClient, PlatformHttpClient.class);
        serviceLocator.registerInstance(platformHttpClient);

        serviceLocator.registerInstanceOfType(platformInfo, PlatformInfo.class);
        serviceLocator.registerInstance(platformInfo);

        serviceLocator.registerInstanceOfType(platformCredentialStorage, PlatformCredentialStorage.class);
        serviceLocator.registerInstance(platformCredentialStorage);

        serviceLocator.registerInstanceOfType(platformEncryptedFileStorage, PlatformEncryptedFileStorage.class);
        serviceLocator.registerInstance(platformEncryptedFileStorage);

        serviceLocator.registerInstanceOfType(platformJobExecutor, PlatformJobExecutor.class);
        serviceLocator.registerInstance(platformJobExecutor);

        serviceLocator.registerInstanceOfType(platformEventsNotifier, PlatformEventsNotifier.class);
        serviceLocator.registerInstance(platformEventsNotifier);

        serviceLocator.registerInstanceOfType(platformEncryptedMemoryStorage, PlatformEncryptedMemoryStorage.class);
        serviceLocator.registerInstance(platformEncryptedMemoryStorage);

        serviceLocator.registerInstanceOfType(platformSecureRandomDataGenerator, PlatformSecureRandomDataGenerator.class);
        serviceLocator.registerInstance(platformSecureRandomDataGenerator);

        serviceLocator.registerInstanceOfType(platformUUIDGenerator, PlatformUUIDGenerator.class);
        serviceLocator.registerInstance(platformUUIDGenerator);

        serviceLocator.registerInstanceOfType(platformZipUtils, PlatformZipUtils.class);
        serviceLocator.registerInstance(platformZipUtils);

        serviceLocator.registerInstanceOfType(platformPlainFileStorage, PlatformPlainFileStorage.class);
        serviceLocator.registerInstance(platformPlainFileStorage);

        serviceLocator.registerInstanceOfType(platformGeolocationService, PlatformGeolocationService.class);
        serviceLocator.registerInstance(platformGeolocationService);

        // The log storages and OTel loggers are created only after the services above are
        // registered. Their factories can therefore resolve the log, HTTP client, job executor and
        // the rest from the locator.
        PlatformLogStorage platformErrorLogStorage = createErrorLogStorage(serviceLocator);
        // Both log storages share PlatformLogStorage, so the tag is the only key that tells them
        // apart. Consumers must pass this exact tag string, and giving both the same tag would put
        // two instances under one key.
        serviceLocator.registerInstanceOfTypeWithTag(platformErrorLogStorage, PlatformLogStorage.class, "kibanaPlatformErrorLogStorage");
        serviceLocator.registerInstanceWithTag(platformErrorLogStorage, "kibanaPlatformErrorLogStorage");

        PlatformLogStorage platformInfoLogStorage = createInfoLogStorage(serviceLocator);
        serviceLocator.registerInstanceOfTypeWithTag(platformInfoLogStorage, PlatformLogStorage.class, "kibanaPlatformInfoLogStorage");
        serviceLocator.registerInstanceWithTag(platformInfoLogStorage, "kibanaPlatformInfoLogStorage");

        // The error logger is built before the info logger, the reverse of the declaration order.
        // The info factory may therefore find the error logger already registered under its tag.
        PlatformOtelLogger errorOtelLogger = createErrorOtelLogger(serviceLocator);
        serviceLocator.registerInstanceOfTypeWithTag(errorOtelLogger, PlatformOtelLogger.class, "errorOtelLogger");
        serviceLocator.registerInstanceWithTag(errorOtelLogger, "errorOtelLogger");

        PlatformOtelLogger infoOtelLogger = createInfoOtelLogger(serviceLocator);
        serviceLocator.registerInstanceOfTypeWithTag(infoOtelLogger, PlatformOtelLogger.class, "infoOtelLogger");
        serviceLocator.registerInstanceWithTag(infoOtelLogger, "infoOtelLogger");

        serviceLocator.registerInstanceOfType(hmacSha1Calculator, PlatformHmacSha1Calculator.class);
        serviceLocator.registerInstance(hmacSha1Calculator);

        serviceLocator.registerInstanceOfType(networkTypeDetector, PlatformNetworkTypeDetector.class);
        serviceLocator.registerInstance(networkTypeDetector);
    }
}
