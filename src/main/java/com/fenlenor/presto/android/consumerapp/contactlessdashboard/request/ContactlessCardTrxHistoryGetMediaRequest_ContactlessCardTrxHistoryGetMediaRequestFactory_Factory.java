/*
 * Gives Dagger the empty class in this package through the Factory interface; get takes no
 * dependencies and constructs a new object on every call.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactlessCardTrxHistoryGetMediaRequest_ContactlessCardTrxHistoryGetMediaRequestFactory_Factory implements Factory<ContactlessCardTrxHistoryGetMediaRequest_ContactlessCardTrxHistoryGetMediaRequestFactory> {
  @Override
  public ContactlessCardTrxHistoryGetMediaRequest_ContactlessCardTrxHistoryGetMediaRequestFactory get(
      ) {
    // Nothing is stored between calls, so each call returns a distinct instance and callers must
    // hold one themselves if they need to share it.
    return new ContactlessCardTrxHistoryGetMediaRequest_ContactlessCardTrxHistoryGetMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
