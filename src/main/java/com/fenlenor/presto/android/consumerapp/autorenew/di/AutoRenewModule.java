package com.fenlenor.presto.android.consumerapp.autorenew.di;

import android.app.Activity;

import dagger.Module;

/**
 * Declares no bindings; holds the activity that creates the component.
 */
@Module
public class AutoRenewModule {

    /**
     * Set by the activity before the component is created.
     */
    public Activity activity;
}
