/*
 * Dagger-generated factory whose get call builds a new
 * ContactlessCardTrxHistoryMediaRequestFactory with no arguments on every call. Nothing is cached,
 * and the nested holder class declares no members.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactlessCardTrxHistoryMediaRequestFactory_Factory implements Factory<ContactlessCardTrxHistoryMediaRequestFactory> {
  @Override
  public final ContactlessCardTrxHistoryMediaRequestFactory get() {
    return new ContactlessCardTrxHistoryMediaRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
