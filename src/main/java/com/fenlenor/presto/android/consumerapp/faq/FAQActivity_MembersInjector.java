package com.fenlenor.presto.android.consumerapp.faq;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  /**
   * Nothing is injected; the activity is left unchanged, and null is accepted.
   */
  @Override
  public void injectMembers(FAQActivity instance) {
  }
}
