package com.fenlenor.presto.android.consumerapp.autoload.di;

import android.app.Activity;

import dagger.Module;

@Module
public class SetUpAutoLoadModule {

    /**
     * Set by the activity before the component is created.
     */
    public Activity activity;
}
