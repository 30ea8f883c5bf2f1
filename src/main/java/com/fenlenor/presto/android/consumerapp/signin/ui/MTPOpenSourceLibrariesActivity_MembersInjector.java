/*
 * Assigns the two injected fields of MTPOpenSourceLibrariesActivity, the sign-in request service
 * and the Volley request queue, from Dagger providers captured at construction.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The type Mtp open source libraries activity members injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPOpenSourceLibrariesActivity_MembersInjector implements MembersInjector<MTPOpenSourceLibrariesActivity> {
    private final Provider<SignInRequestService> signInRequestService2Provider;
    private final Provider<RequestQueue> requestQueueProvider;

    public MTPOpenSourceLibrariesActivity_MembersInjector(Provider<SignInRequestService> signInRequestService2Provider, Provider<RequestQueue> requestQueueProvider) {
        this.signInRequestService2Provider = signInRequestService2Provider;
        this.requestQueueProvider = requestQueueProvider;
    }

    /**
     * Sets the injected fields from the providers.
     */
    @Override
    public void injectMembers(MTPOpenSourceLibrariesActivity instance) {
        // Each call asks both providers again, so repeated injection may supply new instances
        // unless the providers are scoped. The fields are written directly, so they must be
        // reachable from this package.
        instance.signInRequestService2 = signInRequestService2Provider.get();
        instance.requestQueue = requestQueueProvider.get();
    }
}
