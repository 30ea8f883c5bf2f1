/*
 * Fills the two injected fields of a CCLoadFundFragment from Dagger providers. The fragment must
 * expose viewModelFactory and androidPayService as non-private fields so injectMembers can assign
 * them directly.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CCLoadFundFragment_MembersInjector
    implements MembersInjector<CCLoadFundFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<AndroidPayService> androidPayServiceProvider;

    public CCLoadFundFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<AndroidPayService> androidPayServiceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidPayServiceProvider = androidPayServiceProvider;
    }

    /**
     * Each call asks both providers again, so whether the fragment gets a shared or a fresh
     * instance depends on how the providers are scoped, not on this class.
     */
    @Override
    public void injectMembers(CCLoadFundFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.androidPayService = androidPayServiceProvider.get();
    }
}
