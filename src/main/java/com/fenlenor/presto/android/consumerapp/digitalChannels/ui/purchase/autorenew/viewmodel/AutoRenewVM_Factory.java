/*
 * Dagger factory type for AutoRenewVM, carrying the scope and qualifier metadata annotations; it
 * declares no fields or constructor arguments.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoRenewVM_Factory implements Factory<AutoRenewVM> {

  @Override
  public AutoRenewVM get() {
    throw null;
  }
}
