package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for CardDetailsInfo; injectMembers assigns no fields to the instance.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardDetailsInfo_MembersInjector implements MembersInjector<CardDetailsInfo> {
  @Override
  public void injectMembers(CardDetailsInfo instance) {
  }
}
