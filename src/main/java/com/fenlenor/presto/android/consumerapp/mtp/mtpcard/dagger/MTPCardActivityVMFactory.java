/*
 * Builds MTPCardViewModel for a ViewModelProvider, holding the repositories, executors, event
 * buses, cache, analytics, preferences and remote data source handed in at construction and
 * passing them unchanged to each view model it creates. create is the only entry point and accepts
 * only class tokens that MTPCardViewModel can be assigned to.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPTransactionRepository;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;

/*
    Factory to create an instance of MTPCardViewModel
 */
public class MTPCardActivityVMFactory implements ViewModelProvider.Factory {

    /**
     * Dependencies are stored as given and passed on, in this order, to the MTPCardViewModel
     * constructor.
     */
    public final BaseApplication application;
    public final MTPTransactionRepository transactionRepository;
    public final MTPThreadExecutors threadExecutors;
    public final  MTPRxEventBus eventBus;
    public final MTPRxEventBus secondaryEventBus;
    public final MTPCache cache;
    public final MTPUserRepository userRepository;
    public final MTPAnalyticsManager analyticsManager;
    public final AppSharePreferences sharedPreferences;
    public final RemoteDataSource remoteDataSource;

    public MTPCardActivityVMFactory(BaseApplication application, MTPTransactionRepository transactionRepository, MTPThreadExecutors threadExecutors , MTPRxEventBus eventBus, MTPRxEventBus secondaryEventBus, MTPCache cache, MTPUserRepository userRepository, MTPAnalyticsManager analyticsManager, AppSharePreferences sharedPreferences, RemoteDataSource remoteDataSource){
        this.application = application;
        this.transactionRepository = transactionRepository;
        this.threadExecutors = threadExecutors;
        this.eventBus = eventBus;
        this.cache = cache;
        this.secondaryEventBus = secondaryEventBus;
        this.userRepository = userRepository;
        this.analyticsManager = analyticsManager;
        this.sharedPreferences = sharedPreferences;
        this.remoteDataSource = remoteDataSource;
    }
    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check runs from the requested class toward MTPCardViewModel, so MTPCardViewModel or
        // any supertype such as ViewModel.class passes, while an unrelated class or a subclass of
        // MTPCardViewModel throws.
        if (!modelClass.isAssignableFrom(MTPCardViewModel.class)) {
            throw new IllegalArgumentException("Class can not be ViewModels");
        }
        // Each call builds a new view model sharing the same dependency instances; keeping one per
        // owner is left to the ViewModelProvider's store.
        return (T) new MTPCardViewModel(application, transactionRepository, threadExecutors, eventBus, secondaryEventBus, cache, userRepository, analyticsManager, sharedPreferences, remoteDataSource);
    }
}
