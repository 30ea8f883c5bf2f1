/*
 * Serves as the Dagger Factory for ContactLessCardViewModel, annotated with scope and qualifier
 * metadata that name no scope or qualifier.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactLessCardViewModel_Factory implements Factory<ContactLessCardViewModel> {
  // Always throws a NullPointerException.
  @Override
  public final ContactLessCardViewModel get() {
    throw null;
  }
}
