package com.fenlenor.presto.android.consumerapp.casl.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CaslPopupFragment_MembersInjector implements MembersInjector<CaslPopupFragment> {
  @Override
  public void injectMembers(CaslPopupFragment instance) {
  }
}
