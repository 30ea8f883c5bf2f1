/*
 * Builds the payment results view model for ViewModelProvider from the five dependencies given to
 * the constructor. The same instances are handed to every view model it creates. Any class that
 * the view model cannot be assigned to is rejected with an exception.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPDebtClearanceRepository;

public class MTPPaymentResultsVMFactory implements ViewModelProvider.Factory {

    @NonNull
    public final BaseApplication application;
    @NonNull
    public final MTPDebtClearanceRepository debtClearanceRepository;
    @NonNull
    public final MTPAnalyticsManager analyticsManager;
    @NonNull
    public final MTPRxEventBus eventBus;
    @NonNull
    public final AppSharePreferences preferences;

    /**
     * Only stores the dependencies; nothing is built until create is called.
     */
    public MTPPaymentResultsVMFactory(@NonNull BaseApplication application,
                                      @NonNull MTPDebtClearanceRepository debtClearanceRepository,
                                      @NonNull MTPAnalyticsManager analyticsManager,
                                      @NonNull MTPRxEventBus eventBus,
                                      @NonNull AppSharePreferences preferences){
        this.application = application;
        this.debtClearanceRepository = debtClearanceRepository;
        this.analyticsManager = analyticsManager;
        this.eventBus = eventBus;
        this.preferences = preferences;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom passes for MTPPaymentResultsViewModel itself and for any supertype of
        // it, such as ViewModel, so a request for either gets a new MTPPaymentResultsViewModel; an
        // unrelated class reaches the IllegalArgumentException.
        if (modelClass.isAssignableFrom(MTPPaymentResultsViewModel.class)){
            //noinspection unchecked
            T viewModel = (T) new MTPPaymentResultsViewModel(application,
                    debtClearanceRepository,
                    analyticsManager,
                    eventBus,
                    preferences);
            return viewModel;
        }else {
            throw new IllegalArgumentException("Class can not be ViewModels");
        }

    }

}
