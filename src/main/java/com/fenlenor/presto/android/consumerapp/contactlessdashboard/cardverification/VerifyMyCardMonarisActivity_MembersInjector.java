/*
 * Copies one value from each of four providers into the activity's public fields: preferences,
 * thread executors, the event bus and the view model factory. Each injectMembers call calls get()
 * on every provider, so whether the activity gets a shared or a fresh instance depends on how each
 * provider is bound.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated MembersInjector type for the activity: sets the preferences, executors, event
 * bus and view model factory that the screen reads from onCreate and onStart.
 */
@DaggerGenerated
@QualifierMetadata
public final class VerifyMyCardMonarisActivity_MembersInjector implements MembersInjector<VerifyMyCardMonarisActivity> {
    private final Provider<AppSharePreferences> sharedPreferencesProvider;
    private final Provider<MTPThreadExecutors> threadExecutorsProvider;
    private final Provider<MTPRxEventBus> eventBusProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The providers are only stored here; nothing is created until injectMembers runs.
     */
    public VerifyMyCardMonarisActivity_MembersInjector(Provider<AppSharePreferences> sharedPreferencesProvider,
            Provider<MTPThreadExecutors> threadExecutorsProvider, Provider<MTPRxEventBus> eventBusProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.threadExecutorsProvider = threadExecutorsProvider;
        this.eventBusProvider = eventBusProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(VerifyMyCardMonarisActivity instance) {
        // The fields are assigned in a fixed order with no null checks, so a provider returning
        // null leaves that field null for onCreate or onStart to read.
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.threadExecutors = threadExecutorsProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
