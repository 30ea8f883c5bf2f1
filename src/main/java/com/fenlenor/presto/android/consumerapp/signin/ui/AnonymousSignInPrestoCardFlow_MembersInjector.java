/*
 * Copies four dependencies from Dagger providers into an AnonymousSignInPrestoCardFlow instance:
 * the sign-in request service, the Volley request queue, the application object and the shared
 * preferences wrapper. The providers are captured once at construction. Each injectMembers call
 * asks every provider for a value again, so whether instances are shared depends on how each
 * provider is scoped.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The type Anonymous sign in presto card flow members injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class AnonymousSignInPrestoCardFlow_MembersInjector implements MembersInjector<AnonymousSignInPrestoCardFlow> {
    private final Provider<SignInRequestService> signInServiceProvider;
    private final Provider<RequestQueue> requestQueueProvider;
    private final Provider<BaseApplication> applicationProvider;
    private final Provider<AppSharePreferences> preferencesProvider;

    public AnonymousSignInPrestoCardFlow_MembersInjector(Provider<SignInRequestService> signInServiceProvider,
            Provider<RequestQueue> requestQueueProvider, Provider<BaseApplication> applicationProvider,
            Provider<AppSharePreferences> preferencesProvider) {
        this.signInServiceProvider = signInServiceProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /** Sets the members the sign-in uses; the notification services it declares are not read. */
    @Override
    public void injectMembers(AnonymousSignInPrestoCardFlow instance) {
        // The four assignments do not depend on each other. The fields are written directly, so
        // they must be reachable from this package.
        instance.signInService = signInServiceProvider.get();
        instance.requestQueue = requestQueueProvider.get();
        instance.application = applicationProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
