/*
 * Dagger injector for VcIxdaVikFragment whose injectMembers sets nothing, so injecting an instance
 * leaves the fragment unchanged.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.managePass;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VcIxdaVikFragment_MembersInjector implements MembersInjector<VcIxdaVikFragment> {

  @Override
  public void injectMembers(VcIxdaVikFragment instance) {
  }
}
