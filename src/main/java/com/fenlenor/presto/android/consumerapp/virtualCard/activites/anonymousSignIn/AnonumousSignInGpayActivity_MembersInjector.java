/*
 * A Dagger-generated injector that fills the activity's three public @Inject fields: the
 * view-model factory, the preferences and the token manager. Each provider is kept from
 * construction and asked with get() on every injection, so whether instances are shared depends on
 * how each provider is bound.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;
import dagger.internal.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnonumousSignInGpayActivity_MembersInjector
implements MembersInjector<AnonumousSignInGpayActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<AppSharePreferences> preferencesProvider;
    private final Provider<AnonymousB2cTokenManager> tokenManagerProvider;

    public AnonumousSignInGpayActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AppSharePreferences> preferencesProvider,
            Provider<AnonymousB2cTokenManager> tokenManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public void injectMembers(AnonumousSignInGpayActivity instance) {
        // Each field is assigned straight from its provider, so the fields must stay public and
        // non-final for this to compile.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.tokenManager = tokenManagerProvider.get();
    }
}
