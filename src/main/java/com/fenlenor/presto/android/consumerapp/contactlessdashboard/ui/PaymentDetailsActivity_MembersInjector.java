/*
 * Keeps one Provider for each of the four dependencies. injectMembers calls get on each provider
 * once and assigns the result to the matching public field of the activity. None of the
 * assignments reads another field, so their order carries no meaning.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;
import dagger.internal.Provider;

/**
 * Fills the injected fields that PaymentDetailsActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class PaymentDetailsActivity_MembersInjector implements
        MembersInjector<PaymentDetailsActivity> {
    /**
     * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<MTPRxEventBus> eventBusProvider;
    private final Provider<MTPThreadExecutors> threadExecutorsProvider;
    private final Provider<AppSharePreferences> sharePreferencesProvider;

    public PaymentDetailsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<MTPRxEventBus> eventBusProvider,
            Provider<MTPThreadExecutors> threadExecutorsProvider,
            Provider<AppSharePreferences> sharePreferencesProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.threadExecutorsProvider = threadExecutorsProvider;
        this.sharePreferencesProvider = sharePreferencesProvider;
    }

    @Override
    public void
    injectMembers(PaymentDetailsActivity instance) {
        // Each injection asks the providers again, so injecting the same activity twice can
        // replace these fields with objects obtained anew.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.threadExecutors = threadExecutorsProvider.get();
        instance.sharePreferences = sharePreferencesProvider.get();
    }
}
