package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for CardDetailsActivity; injectMembers assigns no fields to the
 * instance.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardDetailsActivity_MembersInjector implements MembersInjector<CardDetailsActivity> {
  @Override
  public void injectMembers(CardDetailsActivity instance) {
  }
}
