/*
 * Fills the three @Inject fields of VoucherPaymentFragment from providers given at construction.
 * Each call to injectMembers asks every provider for a value with get. Whether the fragment shares
 * an instance with other objects therefore depends on each provider, not on this class.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherVMFactory;
import com.google.android.gms.wallet.PaymentsClient;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VoucherPaymentFragment_MembersInjector implements MembersInjector<VoucherPaymentFragment> {
    private final Provider<RedeemVoucherVMFactory> viewModelFactoryProvider;
    private final Provider<AndroidPayService> androidPayServiceProvider;
    private final Provider<PaymentsClient> paymentsClientProvider;

    public VoucherPaymentFragment_MembersInjector(Provider<RedeemVoucherVMFactory> viewModelFactoryProvider,
            Provider<AndroidPayService> androidPayServiceProvider,
            Provider<PaymentsClient> paymentsClientProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidPayServiceProvider = androidPayServiceProvider;
        this.paymentsClientProvider = paymentsClientProvider;
    }

    @Override
    public void injectMembers(VoucherPaymentFragment instance) {
        // The order of these three assignments does not matter. Injection must finish before the
        // fragment's onCreate reads viewModelFactory to build the view model.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.androidPayService = androidPayServiceProvider.get();
        instance.paymentsClient = paymentsClientProvider.get();
    }
}
