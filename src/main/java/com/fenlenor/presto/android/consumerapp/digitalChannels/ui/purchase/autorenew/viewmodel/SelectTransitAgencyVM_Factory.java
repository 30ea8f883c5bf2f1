/*
 * Dagger factory type for SelectTransitAgencyVM, with scope and qualifier metadata annotations and
 * no constructor arguments, fields or providers.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SelectTransitAgencyVM_Factory implements Factory<SelectTransitAgencyVM> {
  @Override
  public SelectTransitAgencyVM get() {
    throw null;
  }
}
