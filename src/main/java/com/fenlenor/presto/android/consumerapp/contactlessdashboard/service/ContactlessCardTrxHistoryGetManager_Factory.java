/*
 * Dagger-generated factory whose get call builds a new ContactlessCardTrxHistoryGetManager through
 * its no-argument constructor on every call. Nothing is cached or scoped here.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactlessCardTrxHistoryGetManager_Factory implements Factory<ContactlessCardTrxHistoryGetManager> {
  @Override
  public final ContactlessCardTrxHistoryGetManager get() {
    return new ContactlessCardTrxHistoryGetManager();
  }

  public static final class InstanceHolder {
  }
}
