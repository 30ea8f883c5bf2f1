package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * No members are injected, so injectMembers leaves the activity unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class BuyETicketActivity_MembersInjector implements MembersInjector<BuyETicketActivity> {
  @Override
  public void injectMembers(BuyETicketActivity instance) {
  }
}
