/*
 * Dagger members injector for TransferFlowActivity that sets its b2cTokenManager and
 * viewModelFactory fields, each from its own provider, every time injectMembers runs. It does
 * nothing else, so the activity must not use either field before injection; whether a call yields
 * a shared or new instance depends on each provider's binding.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;
import dagger.internal.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferFlowActivity_MembersInjector implements MembersInjector<TransferFlowActivity> {
    private final Provider<AnonymousB2cTokenManager> b2cTokenManagerProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public TransferFlowActivity_MembersInjector(Provider<AnonymousB2cTokenManager> b2cTokenManagerProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.b2cTokenManagerProvider = b2cTokenManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(TransferFlowActivity instance) {
        instance.b2cTokenManager = b2cTokenManagerProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
