package com.fenlenor.presto.android.consumerapp.autorenew.di;

import android.app.Activity;

import com.fenlenor.presto.android.consumerapp.autorenew.adapter.AutorenewTransitPassAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.SelectTransitAgencyAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen's list adapters, built on the activity that creates the component.
 */
@Module
public class AutoRenewModule {

    /**
     * Set by the activity before the component is created.
     */
    public Activity activity;

    @Provides
    public AutorenewTransitPassAdapter provideTransitPassAdapter() {
        return new AutorenewTransitPassAdapter(activity);
    }

    @Provides
    public PayOptionsAdapter providePayOptionsAdapter() {
        return new PayOptionsAdapter(activity);
    }

    @Provides
    public SelectTransitAgencyAdapter provideSelectTransitAgencyAdapter() {
        SelectTransitAgencyAdapter adapter = new SelectTransitAgencyAdapter();
        adapter.context = activity;
        return adapter;
    }
}
