/*
 * Builds MTPLandingPageViewModel instances for a ViewModelProvider. It keeps the application, the
 * analytics manager, the shared preferences and two event buses, and hands them to each new view
 * model. create accepts a class only when it is MTPLandingPageViewModel or a supertype of it, and
 * throws IllegalArgumentException otherwise.
 */
package com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPTransactionRepository;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;

public class MTPLandingPageVMFactory implements ViewModelProvider.Factory {

    public final BaseApplication application;
    public final MTPAnalyticsManager analyticsManager;
    public final MTPRxEventBus eventBus;
    public final AppSharePreferences sharedPreferences;
    public final MTPRxEventBus secondaryEventBus;

    /**
     * Both buses share one type, so only position separates them: eventBus comes before
     * sharedPreferences, and secondaryEventBus comes right after it.
     */
    public MTPLandingPageVMFactory(BaseApplication application,
                                   MTPUserRepository mtpUserRepository,
                                   MTPAnalyticsManager analyticsManager,
                                   MTPRxEventBus eventBus,
                                   AppSharePreferences sharedPreferences, MTPRxEventBus secondaryEventBus
                                   , final MTPTransactionRepository transactionRepository
                                   , MTPThreadExecutors mtpThreadExecutors) {
        this.application = application;
        this.analyticsManager = analyticsManager;
        this.eventBus = eventBus;
        this.sharedPreferences = sharedPreferences;
        this.secondaryEventBus = secondaryEventBus;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MTPLandingPageViewModel.class)) {
            // The arguments follow the view model's own parameter order. The unchecked cast to T
            // holds because the isAssignableFrom test admits only types that an
            // MTPLandingPageViewModel can be assigned to, and each call builds a new instance.
            return (T) new MTPLandingPageViewModel(application, analyticsManager, eventBus, sharedPreferences, secondaryEventBus);
        }
        throw new IllegalArgumentException("Class can not be ViewModels");
    }
}
