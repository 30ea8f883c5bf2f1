/*
 * Builds the settings screen's view model from five dependencies fixed at construction. Each
 * create call returns a new MTPSettingsViewModel or throws for a class it cannot serve.
 */
package com.fenlenor.presto.android.consumerapp.mtp.settings.dagger;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsViewModel;

public class MTPSettingsActivityVMFactory implements ViewModelProvider.Factory {
    public final MTPRxEventBus bus;
    public final MTPAnalyticsManager analyticsManager;
    public final AppSharePreferences preferences;
    public final MTPUserRepository repository;
    public final BaseApplication application;

    /**
     * The parameters arrive in a different order from the field declarations. create passes them
     * on as preferences, application, repository, bus, analytics, which is the order the view
     * model constructor takes.
     */
    public MTPSettingsActivityVMFactory(AppSharePreferences preferences, BaseApplication application, MTPUserRepository repository,
                                        MTPRxEventBus bus, MTPAnalyticsManager analyticsManager) {
        this.preferences = preferences;
        this.application = application;
        this.repository = repository;
        this.bus = bus;
        this.analyticsManager = analyticsManager;
    }

    @NonNull
    @Override
    public final ViewModel create(@NonNull Class aClass) {
        // The test passes when the requested class is MTPSettingsViewModel or any supertype of it.
        // So a request for ViewModel.class also gets a settings view model.
        if (aClass.isAssignableFrom(MTPSettingsViewModel.class)) {
            return new MTPSettingsViewModel(this.preferences, this.application, this.repository, this.bus, this.analyticsManager);
        } else {
            // Any unrelated class, such as another view model type, ends here with an exception.
            throw new IllegalArgumentException("Class can not be ViewModels");
        }
    }
}
