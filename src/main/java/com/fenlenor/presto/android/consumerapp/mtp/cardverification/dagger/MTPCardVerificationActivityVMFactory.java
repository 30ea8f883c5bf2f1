/*
 * Supplies MTPCardVerificationViewModel instances to ViewModelProvider. It builds each one from
 * the five dependencies held since construction, so every view model it creates gets the same
 * repository, application, analytics manager, cache and event bus objects.
 */
package com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPDebtClearanceRepository;

public class MTPCardVerificationActivityVMFactory implements ViewModelProvider.Factory {
    public final MTPDebtClearanceRepository repository;
    public final BaseApplication application;
    public final MTPAnalyticsManager analyticsManager;
    public final MTPCache cache;
    public final MTPRxEventBus eventBus;

    public MTPCardVerificationActivityVMFactory(MTPDebtClearanceRepository repository,
                                            BaseApplication application,
                                            MTPAnalyticsManager analyticsManager,
                                            MTPCache cache,
                                            MTPRxEventBus eventBus) {
        this.repository = repository;
        this.application = application;
        this.analyticsManager = analyticsManager;
        this.cache = cache;
        this.eventBus = eventBus;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom passes when the requested class is MTPCardVerificationViewModel or one
        // of its supertypes. For example, a request for ViewModel.class passes, but a request for
        // a subclass of the view model does not.
        if (modelClass.isAssignableFrom(MTPCardVerificationViewModel.class)) {
            //noinspection unchecked
            return (T) new MTPCardVerificationViewModel(repository, application, analyticsManager, cache, eventBus);
        }
        // Any class that fails the check ends here, so the provider gets no instance for it.
        throw new IllegalArgumentException("Class can not be ViewModels");
    }
}
