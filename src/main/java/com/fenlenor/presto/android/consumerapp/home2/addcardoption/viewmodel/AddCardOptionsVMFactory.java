/*
 * Creates AddCardOptionsVM for a ViewModelProvider, handing each one the repository and event bus
 * that were stored when this factory was built.
 */
package com.fenlenor.presto.android.consumerapp.home2.addcardoption.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.VcRepository;

/**
 * Factory class for creating the instance of AddCardOptionsVM
 */
public class AddCardOptionsVMFactory implements ViewModelProvider.Factory{

    /**
     * Every view model this factory creates receives these same two references, so they share one
     * repository and one bus.
     */
    public final VcRepository repository;
    public final MTPRxEventBus eventBus;


    public AddCardOptionsVMFactory(AppSharePreferences appSharePreferences, BaseApplication application, VcRepository repository, MTPRxEventBus eventBus){
        this.eventBus = eventBus;
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for AddCardOptionsVM itself or any supertype, such as
        // ViewModel.class, so each of those requests yields an AddCardOptionsVM.
        if (modelClass.isAssignableFrom(AddCardOptionsVM.class)){
            return (T) new AddCardOptionsVM(repository, eventBus);
        }
        // Any other class lands here, including a subclass of AddCardOptionsVM, because
        // AddCardOptionsVM is not assignable to its own subclass.
        throw new IllegalArgumentException("Class can not be ViewModels");
    }
}
