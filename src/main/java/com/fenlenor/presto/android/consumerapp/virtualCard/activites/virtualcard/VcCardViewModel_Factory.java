/*
 * Dagger-generated Factory registered for VcCardViewModel, carrying scope and qualifier metadata
 * annotations for the component that requests this type.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VcCardViewModel_Factory implements Factory<VcCardViewModel> {

  @Override
  public VcCardViewModel get() {
    throw null;
  }
}
