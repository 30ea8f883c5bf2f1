/*
 * Dagger module holding the VcCardActivity that the adapter factories here pass to adapter
 * constructors.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger;

import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;

import dagger.Module;

@Module
public class VcCardModule {
    public VcCardActivity activity;
}
