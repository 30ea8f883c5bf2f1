/*
 * Dagger members injector for MandotaryMfaActivity. It is built with a provider of
 * LoginSecurityViewModelFactory, and injectMembers fills the activity's factory field from that
 * provider.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.MandotaryMfaModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginSecurityViewModelFactory;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MandotaryMfaActivity_MembersInjector implements MembersInjector<MandotaryMfaActivity> {
    private final Provider<LoginSecurityViewModelFactory> factoryProvider;

    public MandotaryMfaActivity_MembersInjector(Provider<LoginSecurityViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(MandotaryMfaActivity instance) {
        // Asks the provider on each injection instead of keeping a value in this injector.
        instance.factory = factoryProvider.get();
    }
}
