/*
 * Dagger members injector that sets TransferErrorActivity.viewModelFactory from its provider on
 * each injectMembers call; whether the activity receives a shared or a new factory depends on that
 * provider's binding.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferErrorActivity_MembersInjector implements MembersInjector<TransferErrorActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public TransferErrorActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(TransferErrorActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
