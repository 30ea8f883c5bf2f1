/*
 * Dagger members injector for SetUpAutoLoadActivityForVirtualCard. injectMembers does nothing, so
 * injection leaves every field of the activity as it was.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SetUpAutoLoadActivityForVirtualCard_MembersInjector implements MembersInjector<SetUpAutoLoadActivityForVirtualCard> {

  @Override
  public void injectMembers(SetUpAutoLoadActivityForVirtualCard instance) {
  }
}
