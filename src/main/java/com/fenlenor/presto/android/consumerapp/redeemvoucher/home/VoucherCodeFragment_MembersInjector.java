/*
 * Dagger member injector that writes a RedeemVoucherVMFactory into VoucherCodeFragment's
 * viewModelFactory field. create wraps a provider; injectMembers pulls one factory from it per
 * call and hands it to the static injectViewModelFactory. The plain assignment works because the
 * field is not private and both classes share a package.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherVMFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VoucherCodeFragment_MembersInjector implements MembersInjector<VoucherCodeFragment> {
    private final Provider<RedeemVoucherVMFactory> viewModelFactoryProvider;

    private VoucherCodeFragment_MembersInjector(Provider<RedeemVoucherVMFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<VoucherCodeFragment> create(Provider<RedeemVoucherVMFactory> viewModelFactoryProvider) {
        return new VoucherCodeFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(VoucherCodeFragment instance) {
        // Provider.get is called on every injection, so whether fragments share a factory depends
        // on how the provider's binding is scoped.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(VoucherCodeFragment instance, RedeemVoucherVMFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
