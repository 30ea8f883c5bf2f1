package com.fenlenor.presto.android.consumerapp.unlink.di;

/**
 * Dagger module for the unlink screens.
 */
@dagger.Module
public class UnlinkModule {
}
