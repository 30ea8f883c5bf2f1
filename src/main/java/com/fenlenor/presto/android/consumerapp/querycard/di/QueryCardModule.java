/*
 * Dagger module whose public activity field is read by the adapter factory each time it builds an
 * adapter.
 */
package com.fenlenor.presto.android.consumerapp.querycard.di;

import com.fenlenor.presto.android.consumerapp.querycard.ui.PhysicalCardQueryActivity;

import dagger.Module;

@Module
public class QueryCardModule {

    public PhysicalCardQueryActivity physicalCardQueryActivity;
}
