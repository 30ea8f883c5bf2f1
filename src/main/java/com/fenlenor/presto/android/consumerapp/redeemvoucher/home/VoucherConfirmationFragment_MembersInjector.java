/*
 * Dagger member injector that writes a RedeemVoucherVMFactory into VoucherConfirmationFragment's
 * viewModelFactory field. create wraps a provider; injectMembers takes one factory from it on each
 * call and passes it to the static injectViewModelFactory. That method can also be called directly
 * by component code, and it only assigns the field.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherVMFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VoucherConfirmationFragment_MembersInjector implements MembersInjector<VoucherConfirmationFragment> {
    private final Provider<RedeemVoucherVMFactory> viewModelFactoryProvider;

    private VoucherConfirmationFragment_MembersInjector(Provider<RedeemVoucherVMFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<VoucherConfirmationFragment> create(Provider<RedeemVoucherVMFactory> viewModelFactoryProvider) {
        return new VoucherConfirmationFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(VoucherConfirmationFragment instance) {
        // The provider is queried per injection, so whether instances are shared follows from the
        // binding's scope.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(VoucherConfirmationFragment instance, RedeemVoucherVMFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
