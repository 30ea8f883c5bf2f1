/*
 * Dagger member injector that writes a RedeemVoucherVMFactory into VoucherDetailFragment's
 * viewModelFactory field. create wraps a provider; injectMembers takes one factory from it on each
 * call and hands it to the static injectViewModelFactory, which only assigns the field. The host
 * activity's component triggers this from the fragment's onAttach.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherVMFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VoucherDetailFragment_MembersInjector implements MembersInjector<VoucherDetailFragment> {
    private final Provider<RedeemVoucherVMFactory> viewModelFactoryProvider;

    private VoucherDetailFragment_MembersInjector(Provider<RedeemVoucherVMFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<VoucherDetailFragment> create(Provider<RedeemVoucherVMFactory> viewModelFactoryProvider) {
        return new VoucherDetailFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(VoucherDetailFragment instance) {
        // The provider is queried on each injection; sharing of the factory depends on the
        // binding's scope.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(VoucherDetailFragment instance, RedeemVoucherVMFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
