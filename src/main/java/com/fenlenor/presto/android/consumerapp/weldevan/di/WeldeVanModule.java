package com.fenlenor.presto.android.consumerapp.weldevan.di;

import dagger.Module;

/**
 * Declares no bindings for the WeldeVan add-card screens.
 */
@Module
public class WeldeVanModule {
}
