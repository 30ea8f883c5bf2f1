/*
 * Supplies the empty class in this package through Dagger's Factory interface, returning a newly
 * constructed object from every get call.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactlessCardTrxHistoryMediaRequest_ContactlessCardTrxHistoryMediaRequestFactory_Factory implements Factory<ContactlessCardTrxHistoryMediaRequest_ContactlessCardTrxHistoryMediaRequestFactory> {
  @Override
  public ContactlessCardTrxHistoryMediaRequest_ContactlessCardTrxHistoryMediaRequestFactory get() {
    // The factory keeps no instance, so repeated calls return different objects and any sharing is
    // left to the caller.
    return new ContactlessCardTrxHistoryMediaRequest_ContactlessCardTrxHistoryMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
