/*
 * Exposes one call that gets a job from the service locator given at construction, asks it for the
 * main message and wraps what comes back in a UseCaseResult.
 */
package com.belsavik.talrovo.sdk;

import androidx.annotation.NonNull;

import com.belsavik.talrovo.sdk.jobs.inappmessaging.GetMainMessageUseCase;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

@SuppressWarnings("unused")
public class InAppMessagingUseCases {

    // ---------------------------------------------------------------------------------------------
    // Private members

    @NonNull
    private final ServiceLocator serviceLocator;

    // ---------------------------------------------------------------------------------------------
    // Constructor

    public InAppMessagingUseCases(@NonNull final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    // ---------------------------------------------------------------------------------------------
    // Public methods

    /**
     * Fetches the main in-app message.
     *
     * @return the main message
     */
    @NonNull
    public UseCaseResult<String> getMainMessage() {
        // The job is requested from the locator on each call instead of being kept in a field; the
        // locator is the only state this class holds.
        final GetMainMessageUseCase job = serviceLocator.getDependency(GetMainMessageUseCase.class);
        // This method passes whatever the job returns straight into UseCaseResult and does no
        // checking of its own.
        return new UseCaseResult<>(job.getMainMessage());
    }
}
