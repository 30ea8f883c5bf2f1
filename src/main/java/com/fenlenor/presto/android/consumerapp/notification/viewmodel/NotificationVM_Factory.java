/*
 * Dagger-marked Factory bound to the NotificationVM type, annotated with scope and qualifier
 * metadata so Dagger's graph can refer to it.
 */
package com.fenlenor.presto.android.consumerapp.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationVM_Factory implements Factory<NotificationVM> {

  @Override
  public final NotificationVM get() {
    throw null;
  }
}
