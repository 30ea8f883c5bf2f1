/*
 * Assigns the two injected fields of OpenSourceLibrariesActivity, the sign-in request service and
 * the Volley request queue, from Dagger providers captured at construction.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The type Open source libraries activity members injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class OpenSourceLibrariesActivity_MembersInjector implements MembersInjector<OpenSourceLibrariesActivity> {
    private final Provider<SignInRequestService> signInRequestService3Provider;
    private final Provider<RequestQueue> requestQueueProvider;

    public OpenSourceLibrariesActivity_MembersInjector(Provider<SignInRequestService> signInRequestService3Provider, Provider<RequestQueue> requestQueueProvider) {
        this.signInRequestService3Provider = signInRequestService3Provider;
        this.requestQueueProvider = requestQueueProvider;
    }

    /**
     * Sets the injected fields from the providers.
     */
    @Override
    public void injectMembers(OpenSourceLibrariesActivity instance) {
        // Each call asks both providers again, so repeated injection may supply new instances
        // unless they are scoped. The fields are written directly, so they must be reachable from
        // this package.
        instance.signInRequestService3 = signInRequestService3Provider.get();
        instance.requestQueue = requestQueueProvider.get();
    }
}
