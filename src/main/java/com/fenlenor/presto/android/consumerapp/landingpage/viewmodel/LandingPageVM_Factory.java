/*
 * Dagger factory, marked as generated, that implements Factory for LandingPageVM; it takes no
 * dependencies and keeps no state.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandingPageVM_Factory implements Factory<LandingPageVM> {
  @Override
  public LandingPageVM get() {
    throw null;
  }
}
