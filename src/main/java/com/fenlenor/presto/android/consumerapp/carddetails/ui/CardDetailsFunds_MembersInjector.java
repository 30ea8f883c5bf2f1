/*
 * Dagger-generated members injector for CardDetailsFunds; injectMembers leaves the instance
 * unchanged.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardDetailsFunds_MembersInjector implements MembersInjector<CardDetailsFunds> {
  @Override
  public void injectMembers(CardDetailsFunds instance) {
  }
}
