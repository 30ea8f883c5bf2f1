/*
 * Dagger module whose public activity field the contactless adapter factory reads on every call.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di;

import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;

import dagger.Module;

@Module()
public class EMVDashBoardModule {
  public EMVDashboardActivity activity;
}
