/*
 * Makes FAQViewModel a Dagger Factory binding; with no fields, its get() receives no providers
 * from injection.
 */
package com.fenlenor.presto.android.consumerapp.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  @Override
  public FAQViewModel get() {
    throw null;
  }
}
