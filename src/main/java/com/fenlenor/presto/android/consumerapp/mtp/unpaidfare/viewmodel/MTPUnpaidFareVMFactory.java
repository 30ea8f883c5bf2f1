/*
 * ViewModelProvider factory that builds MTPUnpaidFareViewModel from the adapter and application it
 * was constructed with; any other requested class gets IllegalArgumentException.
 */
package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter.MTPUnpaidFareListAdapter;

public class MTPUnpaidFareVMFactory implements ViewModelProvider.Factory {
    public final MTPUnpaidFareListAdapter adapter;
    public final BaseApplication application;

    public MTPUnpaidFareVMFactory(MTPUnpaidFareListAdapter adapter, BaseApplication application) {
        this.adapter = adapter;
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ViewModel create(Class modelClass) {
        // isAssignableFrom also matches supertypes, so asking for ViewModel.class itself yields
        // this view model too.
        if (modelClass.isAssignableFrom(MTPUnpaidFareViewModel.class)) {
            return new MTPUnpaidFareViewModel(adapter, application);
        }
        throw new IllegalArgumentException("Class can not be ViewModels");
    }


}
