/*
 * A ViewModelProvider factory that holds the application, fare list adapter, analytics manager and
 * shared preferences. It passes them to the fare details view model when ViewModelProvider asks
 * for that class.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.adapter.MTPFareListAdapter;

public class MTPFareDetailsVMFactory implements ViewModelProvider.Factory {
    public final BaseApplication application;
    public final MTPFareListAdapter fareListAdapter;
    public final MTPAnalyticsManager analyticsManager;
    public final AppSharePreferences sharedPreferences;

    public MTPFareDetailsVMFactory(BaseApplication application,  MTPFareListAdapter fareListAdapter,  MTPAnalyticsManager analyticsManager, AppSharePreferences sharedPreferences)
    {
        this.application = application;
        this.fareListAdapter = fareListAdapter;
        this.analyticsManager = analyticsManager;
        this.sharedPreferences = sharedPreferences;
    }
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true for MTPFareDetailsViewModel and for its supertypes. A request
        // for ViewModel.class also builds a fare details view model.
        if (modelClass.isAssignableFrom(MTPFareDetailsViewModel.class)) {
            // The cast is unchecked. It holds for every class that passes the check above, since
            // each is a supertype of the instance built.
            return (T) new MTPFareDetailsViewModel(application, fareListAdapter, analyticsManager, sharedPreferences);
        } else {
            // Any other requested class ends the request with an exception instead of a null view
            // model.
            throw new IllegalArgumentException("Class can not be ViewModels");
        }
    }
}
