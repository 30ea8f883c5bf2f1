/*
 * Wires storage-backed jobs into the service locator. It reads the shared encrypted file storage,
 * builds the guest-data save, get and delete factories on it, and registers the barcode-token,
 * ticket-activation extra-info and session-key storages. Those storages also take JSON converters
 * or an events notifier from the locator. PlatformEncryptedFileStorage, JsonConverter,
 * PlatformEventsNotifier and JsonConverterUtils must already be registered before
 * populateDependencies runs, because each is fetched here rather than created.
 */
package com.belsavik.talrovo.sdk.jobs.storage;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.converters.JsonConverterUtils;
import com.belsavik.talrovo.sdk.jobs.abt.BarcodeTokenFactory;
import com.belsavik.talrovo.sdk.jobs.abt.BarcodeTokenStorage;
import com.belsavik.talrovo.sdk.jobs.guest_storage.delete.DeleteGuestDataUseCase;
import com.belsavik.talrovo.sdk.jobs.guest_storage.get.GetGuestDataUseCase;
import com.belsavik.talrovo.sdk.jobs.guest_storage.save.SaveGuestDataUseCase;
import com.belsavik.talrovo.sdk.jobs.mtp8.Mtp8SessionKeysStorage;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.TicketActivationExtraInfoStorage;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class StorageJobsModule implements com.belsavik.talrovo.sdk.service_locator.Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Fetched once into a local and shared by the three guest-data factories and the
        // session-key storage below.
        final PlatformEncryptedFileStorage platformEncryptedFileStorage = serviceLocator.getDependency(
            PlatformEncryptedFileStorage.class
        );

        serviceLocator.registerInstance(new SaveGuestDataUseCase.Factory(platformEncryptedFileStorage));
        serviceLocator.registerInstance(new GetGuestDataUseCase.Factory(platformEncryptedFileStorage));
        serviceLocator.registerInstance(new DeleteGuestDataUseCase.Factory(platformEncryptedFileStorage));

        // Kept in a local so that the instance registered here is the same one handed to
        // BarcodeTokenStorage, rather than a second factory.
        BarcodeTokenFactory barcodeTokenFactory = new BarcodeTokenFactory();
        serviceLocator.registerInstance(barcodeTokenFactory);

        // BarcodeTokenStorage also needs the JSON converter and the events notifier, so both must
        // be in the locator by this point.
        serviceLocator.registerInstance(
            new BarcodeTokenStorage(
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(PlatformEventsNotifier.class),
                barcodeTokenFactory
            )
        );

        serviceLocator.registerInstance(
            new TicketActivationExtraInfoStorage(
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class),
                serviceLocator.getDependency(JsonConverter.class)
            )
        );

        serviceLocator.registerInstance(
            new Mtp8SessionKeysStorage(platformEncryptedFileStorage, serviceLocator.getDependency(JsonConverterUtils.class))
        );
    }
}
