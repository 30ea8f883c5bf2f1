/*
 * Fills the virtual card purchase flow's activity and two fragments in place; none of the inject
 * methods returns anything. Each call builds a new members injector, and all of them draw on
 * providers from SystemComponentImpl. The one exception is the contactless notification service
 * provider. This component builds that provider once in its constructor and hands it to every
 * injection of VcPurchaseFlowActivity.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideContactlessNotificationAddServiceFactory;
import com.fenlenor.presto.android.consumerapp.notification.service.ContactlessNotificationService;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseCompletionFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseCompletionFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowNickNameFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowNickNameFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase.VirtualPurchaseComponent;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase.VirtualPurchaseModule;

import dagger.internal.Provider;

/**
 * The VirtualPurchase subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createVirtualPurchaseComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class VirtualPurchaseComponentImpl implements VirtualPurchaseComponent {

    final SystemComponentImpl systemComponent;
    final VirtualPurchaseModule module;
    /**
     * Owned by this component rather than SystemComponentImpl, and assigned only in the
     * constructor, so it stays fixed for the component's life.
     */
    final Provider<ContactlessNotificationService> contactlessNotificationServiceProvider;

    VirtualPurchaseComponentImpl(SystemComponentImpl systemComponent, VirtualPurchaseModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // Wraps the apiServiceModule held by systemComponent, so every service this provider
        // yields comes from that shared module instance.
        this.contactlessNotificationServiceProvider = new APIServiceModule_ProvideContactlessNotificationAddServiceFactory(systemComponent.apiServiceModule);
    }

    @Override
    public void injectVcPurchaseFlowActivity(VcPurchaseFlowActivity vcPurchaseFlowActivity) {
        // The component's own notification service provider sits between the two system-wide
        // providers; the argument order follows the injector's constructor.
        new VcPurchaseFlowActivity_MembersInjector(systemComponent.anonymousTokenManagerProvider,
                contactlessNotificationServiceProvider, systemComponent.viewModelFactoryProvider)
                .injectMembers(vcPurchaseFlowActivity);
    }

    @Override
    public void injectVcPurchaseCompletionFragment(VcPurchaseCompletionFragment vcPurchaseCompletionFragment) {
        // The completion fragment gets only the view model factory and shared preferences; it
        // takes no notification service.
        new VcPurchaseCompletionFragment_MembersInjector(systemComponent.viewModelFactoryProvider,
                systemComponent.appSharePreferencesProvider)
                .injectMembers(vcPurchaseCompletionFragment);
    }

    @Override
    public void injectVcPurchaseFlowNickNameFragment(VcPurchaseFlowNickNameFragment vcPurchaseFlowNickNameFragment) {
        // The nickname fragment needs only the view model factory, the same provider the other two
        // injections use.
        new VcPurchaseFlowNickNameFragment_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(vcPurchaseFlowNickNameFragment);
    }
}
