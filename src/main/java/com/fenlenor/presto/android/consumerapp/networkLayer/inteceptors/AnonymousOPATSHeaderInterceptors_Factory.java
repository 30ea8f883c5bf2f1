/*
 * Supplies AnonymousOPATSHeaderInterceptors through Dagger's Factory interface, but get() builds
 * no instance and throws a NullPointerException on every call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.inteceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnonymousOPATSHeaderInterceptors_Factory implements Factory<AnonymousOPATSHeaderInterceptors> {
  @Override
  public AnonymousOPATSHeaderInterceptors get() {
    throw null;
  }
}
