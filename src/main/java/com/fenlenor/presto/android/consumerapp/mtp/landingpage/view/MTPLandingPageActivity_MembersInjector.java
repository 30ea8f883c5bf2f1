/*
 * Builds the landing-page activity's injector from four providers that it keeps for its whole
 * lifetime: a general ViewModelFactory, the landing-page view-model factory, the MTP cache and the
 * landing-page notification service. Each injectMembers call asks every provider again, so whether
 * activities share instances depends on each provider's binding.
 */
package com.fenlenor.presto.android.consumerapp.mtp.landingpage.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.landingpage.service.LandingPageNotificationService;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import dagger.internal.Provider;

/**
 * Fills the injected fields that MTPLandingPageActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPLandingPageActivity_MembersInjector implements MembersInjector<MTPLandingPageActivity> {
    /**
     * There are two distinct factory types here: this provider yields the general
     * ViewModelFactory, and the next yields the factory that builds MTPLandingPageViewModel.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<MTPLandingPageVMFactory> landingPageVMFactoryProvider;
    private final Provider<MTPCache> mtpCacheProvider;
    private final Provider<LandingPageNotificationService> notificationServiceProvider;

    public MTPLandingPageActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<MTPLandingPageVMFactory> landingPageVMFactoryProvider,
            Provider<MTPCache> mtpCacheProvider,
            Provider<LandingPageNotificationService> notificationServiceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.landingPageVMFactoryProvider = landingPageVMFactoryProvider;
        this.mtpCacheProvider = mtpCacheProvider;
        this.notificationServiceProvider = notificationServiceProvider;
    }

    @Override
    public void injectMembers(MTPLandingPageActivity instance) {
        // The four fields are written directly, so they must be non-private and non-final in
        // MTPLandingPageActivity, and any of them read before injection is still null.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.landingPageVMFactory = landingPageVMFactoryProvider.get();
        instance.mtpCache = mtpCacheProvider.get();
        instance.notificationService = notificationServiceProvider.get();
    }
}
