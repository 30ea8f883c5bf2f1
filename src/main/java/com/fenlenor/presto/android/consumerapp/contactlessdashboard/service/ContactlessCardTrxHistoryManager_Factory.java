/*
 * Dagger-generated factory whose get call builds a new ContactlessCardTrxHistoryManager through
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
public final class ContactlessCardTrxHistoryManager_Factory implements Factory<ContactlessCardTrxHistoryManager> {
  @Override
  public final ContactlessCardTrxHistoryManager get() {
    return new ContactlessCardTrxHistoryManager();
  }

  public static final class InstanceHolder {
  }
}
