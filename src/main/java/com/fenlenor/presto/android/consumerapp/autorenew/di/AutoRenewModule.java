package com.fenlenor.presto.android.consumerapp.autorenew.di;

import dagger.Module;

/**
 * Declares no bindings.
 */
@Module
public class AutoRenewModule {
}
