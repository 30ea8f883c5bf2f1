/*
 * Supplies ContactlessTrxAdapter instances to Dagger. Each get() call builds a new adapter and
 * sets its context to the activity currently held by the module, so that field must be set before
 * the first call.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di;

import com.fenlenor.presto.android.consumerapp.home.adapters.ContactlessTrxAdapter;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EMVDashBoardModule_ContactlessTrxAdapterFactory implements Factory<ContactlessTrxAdapter> {
  public final EMVDashBoardModule module;

  public EMVDashBoardModule_ContactlessTrxAdapterFactory(EMVDashBoardModule module) {
    this.module = module;
  }

  @Override
  public ContactlessTrxAdapter get() {
    // Read fresh on each call; a null activity leaves the new adapter's context null.
    EMVDashboardActivity activity = module.activity;
    ContactlessTrxAdapter adapter = new ContactlessTrxAdapter();
    adapter.context = activity;
    return adapter;
  }
}
