package com.fenlenor.presto.android.consumerapp.buypasses.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoDataModelCast"
})
public final class IxdaVikActivity_MembersInjector implements MembersInjector<IxdaVikActivity> {

  // Does nothing. No members are assigned on the activity by this injector.
  @Override
  public void injectMembers(IxdaVikActivity instance) {
  }
}
