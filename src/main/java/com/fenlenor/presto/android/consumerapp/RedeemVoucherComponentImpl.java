/*
 * Builds the voucher redemption graph once per component and injects the redeem activity and its
 * fragments from it. The constructor wires two repositories over separate Retrofit factories, both
 * built on the root's msalManagerProvider, and feeds them, with preferences, application and
 * remote data source, into one view model factory provider. The activity takes that provider
 * together with several root providers, while the code, detail and confirmation fragments take
 * only that provider. All screens injected by one component therefore share the same provider
 * object.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService_Factory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideVoucherAtsRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAtsRetrofitFactory;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherActivity;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherCodeFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherCodeFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherConfirmationFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherConfirmationFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherDetailFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherDetailFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherPaymentFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherComponent;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherModule;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherModule_ProvideRedeemVoucherVMFactoryFactory;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger.RedeemVoucherVMFactory;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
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
    /**
     * Built on the voucher Retrofit factory, unlike the second repository, which the constructor
     * builds on the plain ATS Retrofit factory.
     */
    final Provider<RedeemVoucherRepository> redeemVoucherRepositoryProvider;
    final Provider<AndroidPayService> androidPayServiceProvider;
    final Provider<RedeemVoucherVMFactory> vmFactoryProvider;

    RedeemVoucherComponentImpl(SystemComponentImpl systemComponent, RedeemVoucherModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // Must stay above the view model factory assignment, which reads this field by its simple
        // name; moved below it, the constructor would no longer compile.
        this.redeemVoucherRepositoryProvider = new AppModule_ProvideRedeemVoucherRepositoryFactory(new NetworkLayerModule_ProvideVoucherAtsRetrofitFactory(systemComponent.msalManagerProvider),
                systemComponent.threadExecutorsProvider, systemComponent.baseApplicationProvider,
                systemComponent.appSharePreferencesProvider);
        // Created once per component and handed only to the activity injector.
        this.androidPayServiceProvider = new AndroidPayService_Factory();
        // The second repository is built inline and kept in no field, so this factory is its only
        // holder; arguments run voucher repository, second repository, preferences, application,
        // remote data source.
        this.vmFactoryProvider = new RedeemVoucherModule_ProvideRedeemVoucherVMFactoryFactory(redeemVoucherRepositoryProvider,
                new AppModule_ProvideVcRepositoryFactory(new NetworkLayerModule_ProvideAtsRetrofitFactory(systemComponent.msalManagerProvider),
                        systemComponent.threadExecutorsProvider, systemComponent.baseApplicationProvider,
                        systemComponent.appSharePreferencesProvider),
                systemComponent.appSharePreferencesProvider, systemComponent.baseApplicationProvider,
                systemComponent.remoteDataSourceProvider);
    }

    @Override
    public void injectActivity(RedeemVoucherActivity redeemVoucherActivity) {
        // Runs the AppBaseActivity members injector with the six root providers, then the
        // activity's own injector on the same instance; the two injectors are separate objects, so
        // dropping this first pass leaves the AppBaseActivity members unset.
        AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider).injectMembers(redeemVoucherActivity);
        // Only the activity receives the pay service, request queue and virtual card data source,
        // and it gets the root view model factory provider alongside this component's voucher one.
        new RedeemVoucherActivity_MembersInjector(vmFactoryProvider, systemComponent.requestQueueProvider,
                androidPayServiceProvider, systemComponent.virtualCardDataSourceProvider,
                systemComponent.viewModelFactoryProvider).injectMembers(redeemVoucherActivity);
    }

    @Override
    public void injectCodeFragment(VoucherCodeFragment voucherCodeFragment) {
        // The three voucher fragments take just vmFactoryProvider, so a change to the view model
        // factory wiring in the constructor reaches all of them at once.
        VoucherCodeFragment_MembersInjector.create(vmFactoryProvider).injectMembers(voucherCodeFragment);
    }

    @Override
    public void injectDetailFragment(VoucherDetailFragment voucherDetailFragment) {
        VoucherDetailFragment_MembersInjector.create(vmFactoryProvider).injectMembers(voucherDetailFragment);
    }

    @Override
    public void injectConfirmationFragment(VoucherConfirmationFragment voucherConfirmationFragment) {
        VoucherConfirmationFragment_MembersInjector.create(vmFactoryProvider).injectMembers(voucherConfirmationFragment);
    }

    @Override
    public void injectPaymentFragment(VoucherPaymentFragment voucherPaymentFragment) {
        // Not injected yet: no binding for PaymentsClient.
    }
}
