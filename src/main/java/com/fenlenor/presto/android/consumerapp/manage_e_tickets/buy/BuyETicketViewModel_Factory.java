/*
 * Declares itself to Dagger, through the Factory interface and its metadata annotations, as the
 * factory type for BuyETicketViewModel.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BuyETicketViewModel_Factory implements Factory<BuyETicketViewModel> {
  @Override
  public BuyETicketViewModel get() {
    throw null;
  }
}
