/*
 * Provides deleting, reading and saving of byte arrays by string key. Each method asks the service
 * locator for a factory, uses it to build a job bound to its arguments, runs that job once with
 * execute, and wraps the outcome in a UseCaseResult. The only state the class keeps is the
 * locator, so the three methods can be called in any order.
 */
package com.belsavik.talrovo.sdk;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.jobs.guest_storage.delete.DeleteGuestDataUseCase;
import com.belsavik.talrovo.sdk.jobs.guest_storage.get.GetGuestDataUseCase;
import com.belsavik.talrovo.sdk.jobs.guest_storage.save.SaveGuestDataUseCase;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

@SuppressWarnings("unused")
public class StorageUseCases {

    // ---------------------------------------------------------------------------------------------
    // Private members

    @NonNull
    private final ServiceLocator serviceLocator;

    // ---------------------------------------------------------------------------------------------
    // Constructor

    public StorageUseCases(@NonNull final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    // ---------------------------------------------------------------------------------------------
    // Public methods

    public UseCaseResult<Void> deleteData(@NonNull final String key) {
        // The key goes into the factory's create call, not into execute, so each job is tied to
        // one key.
        final DeleteGuestDataUseCase job = serviceLocator
                .getDependency(DeleteGuestDataUseCase.Factory.class).create(key);
        return new UseCaseResult<>(job.execute());
    }

    public UseCaseResult<byte[]> getData(@NonNull final String key) {
        // The bytes are returned as the job gives them, and any decoding is left to the caller.
        final GetGuestDataUseCase job = serviceLocator
                .getDependency(GetGuestDataUseCase.Factory.class).create(key);
        return new UseCaseResult<>(job.execute());
    }

    public UseCaseResult<Void> saveData(@NonNull final String key, @NonNull final byte[] value) {
        // Both the key and the value go into create, so the job already holds everything it needs
        // when execute runs.
        final SaveGuestDataUseCase job = serviceLocator
                .getDependency(SaveGuestDataUseCase.Factory.class).create(key, value);
        return new UseCaseResult<>(job.execute());
    }
}
