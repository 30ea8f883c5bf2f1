/*
 * Dagger-generated factory whose get call builds a new
 * ContactlessCardTrxHistoryGetMediaRequestFactory with no arguments on every call. Nothing is
 * cached, and the nested holder class declares no members.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactlessCardTrxHistoryGetMediaRequestFactory_Factory implements Factory<ContactlessCardTrxHistoryGetMediaRequestFactory> {
  @Override
  public final ContactlessCardTrxHistoryGetMediaRequestFactory get() {
    return new ContactlessCardTrxHistoryGetMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
