package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService_Factory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideVoucherAtsRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherActivity;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherCodeFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherConfirmationFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherDetailFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherPaymentFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherComponent;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherModule;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.repository.RedeemVoucherRepository;

import dagger.internal.Provider;

/**
 * The RedeemVoucher subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createRedeemVoucherComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class RedeemVoucherComponentImpl implements RedeemVoucherComponent {

    final SystemComponentImpl systemComponent;
    final RedeemVoucherModule module;
    final Provider<RedeemVoucherRepository> redeemVoucherRepositoryProvider;
    final Provider<AndroidPayService> androidPayServiceProvider;

    RedeemVoucherComponentImpl(SystemComponentImpl systemComponent, RedeemVoucherModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.redeemVoucherRepositoryProvider = new AppModule_ProvideRedeemVoucherRepositoryFactory(new NetworkLayerModule_ProvideVoucherAtsRetrofitFactory(systemComponent.msalManagerProvider),
                systemComponent.threadExecutorsProvider, systemComponent.baseApplicationProvider,
                systemComponent.appSharePreferencesProvider);
        this.androidPayServiceProvider = new AndroidPayService_Factory();
    }

    @Override
    public void injectActivity(RedeemVoucherActivity redeemVoucherActivity) {
        // Not injected yet: only other modules bind Retrofit.
    }

    @Override
    public void injectCodeFragment(VoucherCodeFragment voucherCodeFragment) {
        // Not injected yet: only other modules bind Retrofit.
    }

    @Override
    public void injectDetailFragment(VoucherDetailFragment voucherDetailFragment) {
        // Not injected yet: only other modules bind Retrofit.
    }

    @Override
    public void injectConfirmationFragment(VoucherConfirmationFragment voucherConfirmationFragment) {
        // Not injected yet: only other modules bind Retrofit.
    }

    @Override
    public void injectPaymentFragment(VoucherPaymentFragment voucherPaymentFragment) {
        // Not injected yet: no binding for PaymentsClient.
    }
}
