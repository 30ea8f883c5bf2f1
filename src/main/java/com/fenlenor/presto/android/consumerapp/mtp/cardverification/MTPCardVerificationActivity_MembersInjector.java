/*
 * Generated by Dagger to set the activity's two injected factory fields. Each injectMembers call
 * asks both providers afresh, so whether screens share one factory instance depends on how those
 * providers are bound.
 */
package com.fenlenor.presto.android.consumerapp.mtp.cardverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationActivityVMFactory;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MTPCardVerificationActivity_MembersInjector implements MembersInjector<MTPCardVerificationActivity> {
    /**
     * Providers are stored rather than values, so nothing is created until injection runs.
     */
    private final Provider<MTPCardVerificationActivityVMFactory> mtpViewModelFactoryProvider;
    private final Provider<ViewModelFactory> commonViewModelFactoryProvider;

    public MTPCardVerificationActivity_MembersInjector(Provider<MTPCardVerificationActivityVMFactory> mtpViewModelFactoryProvider,
            Provider<ViewModelFactory> commonViewModelFactoryProvider) {
        this.mtpViewModelFactoryProvider = mtpViewModelFactoryProvider;
        this.commonViewModelFactoryProvider = commonViewModelFactoryProvider;
    }

    @Override
    public void injectMembers(MTPCardVerificationActivity instance) {
        // Assigns the public fields directly, which is why the activity's injected fields cannot
        // be private.
        instance.mtpViewModelFactory = mtpViewModelFactoryProvider.get();
        instance.commonViewModelFactory = commonViewModelFactoryProvider.get();
    }
}
