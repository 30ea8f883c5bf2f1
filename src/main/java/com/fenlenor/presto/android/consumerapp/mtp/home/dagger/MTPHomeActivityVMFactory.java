/*
 * Builds MTPHomeViewModel instances for a ViewModelProvider from six dependencies fixed at
 * construction, and passes all six to each new view model in the same order. create accepts a
 * requested class only when it is MTPHomeViewModel or a supertype of it, and throws
 * IllegalArgumentException otherwise.
 */
package com.fenlenor.presto.android.consumerapp.mtp.home.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;

public class MTPHomeActivityVMFactory implements ViewModelProvider.Factory {

    public final RemoteDataSource remoteDataSource;
    public final MTPRxEventBus eventBus;
    public final MTPRxEventBus secondaryEventBus;
    public final MTPUserRepository userRepository;
    public final MTPAnalyticsManager analyticsManager;
    public final AppSharePreferences sharedPreferences;



    /**
     * The two buses share one type, so only argument position tells the primary bus from the
     * secondary one; swapping them would still compile.
     */
    public MTPHomeActivityVMFactory(RemoteDataSource remoteDataSource,MTPRxEventBus eventBus,MTPRxEventBus secondaryEventBus
            ,MTPUserRepository userRepository
            , MTPAnalyticsManager analyticsManager
            , AppSharePreferences sharedPreferences) {
        this.remoteDataSource=remoteDataSource;
        this.eventBus = eventBus;
        this.secondaryEventBus = secondaryEventBus;
        this.userRepository = userRepository;
        this.analyticsManager = analyticsManager;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MTPHomeViewModel.class)) {
            // The unchecked cast holds because the isAssignableFrom test admits only types that an
            // MTPHomeViewModel can be assigned to; each call builds a new instance.
            return (T) new MTPHomeViewModel(remoteDataSource,eventBus, secondaryEventBus, userRepository, analyticsManager, sharedPreferences);
        }
        throw new IllegalArgumentException("Class can not be ViewModels");
    }
}
