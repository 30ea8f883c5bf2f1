package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector for SelectTransitAgencyActivity. It hands the instance back unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class SelectTransitAgencyActivity_MembersInjector
    implements MembersInjector<SelectTransitAgencyActivity> {

  @Override
  public void injectMembers(SelectTransitAgencyActivity instance) {
    // No members are injected here.
  }
}
