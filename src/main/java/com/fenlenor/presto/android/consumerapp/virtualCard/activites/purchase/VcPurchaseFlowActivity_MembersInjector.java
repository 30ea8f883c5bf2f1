/*
 * Dagger-generated injector holding one provider for each @Inject field of the activity.
 * injectMembers takes a value from each provider and assigns it straight to the public field, so
 * those fields cannot be private.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.notification.service.ContactlessNotificationService;
import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c.AnonymousB2cTokenManager;
import dagger.internal.Provider;

/**
 * Fills the injected fields that VcPurchaseFlowActivity declares itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class VcPurchaseFlowActivity_MembersInjector implements MembersInjector<VcPurchaseFlowActivity> {
    private final Provider<AnonymousB2cTokenManager> b2cTokenManagerProvider;
    private final Provider<ContactlessNotificationService> notificationServiceProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The providers are stored as given and are not resolved until injectMembers runs for an
     * activity instance.
     */
    public VcPurchaseFlowActivity_MembersInjector(Provider<AnonymousB2cTokenManager> b2cTokenManagerProvider,
            Provider<ContactlessNotificationService> notificationServiceProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.b2cTokenManagerProvider = b2cTokenManagerProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(VcPurchaseFlowActivity instance) {
        instance.b2cTokenManager = b2cTokenManagerProvider.get();
        instance.notificationService = notificationServiceProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
