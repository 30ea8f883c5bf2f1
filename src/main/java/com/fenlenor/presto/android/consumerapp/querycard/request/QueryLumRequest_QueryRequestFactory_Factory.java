/*
 * Supplies the empty query factory class through Dagger's Factory interface, building each
 * instance without any inputs.
 */
package com.fenlenor.presto.android.consumerapp.querycard.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QueryLumRequest_QueryRequestFactory_Factory implements Factory<QueryLumRequest_QueryRequestFactory> {
  @Override
  public QueryLumRequest_QueryRequestFactory get() {
    // Returns a new object per call; callers never receive a shared one.
    return new QueryLumRequest_QueryRequestFactory();
  }

  public static final class InstanceHolder {
  }
}
