/*
 * Implements Dagger's Factory for the empty LinkMediaRequest_AccountLinkRequestResponseFactory
 * class. get takes no dependencies and returns a newly constructed instance each time it is
 * called, and the nested InstanceHolder class declares no members.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LinkMediaRequest_AccountLinkRequestResponseFactory_Factory implements Factory<LinkMediaRequest_AccountLinkRequestResponseFactory> {
  @Override
  public LinkMediaRequest_AccountLinkRequestResponseFactory get() {
    return new LinkMediaRequest_AccountLinkRequestResponseFactory();
  }

  public static final class InstanceHolder {
  }
}
