/*
 * Dagger-generated injector that sets CardDetailsActivity's cardDetailsViewFactory from the
 * provider passed to its constructor.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.carddetails.viewmodel.CardDetailsViewFactory;
import javax.inject.Provider;

/**
 * Dagger members injector for CardDetailsActivity; injectMembers assigns its view model factory.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardDetailsActivity_MembersInjector implements MembersInjector<CardDetailsActivity> {
  private final Provider<CardDetailsViewFactory> cardDetailsViewFactoryProvider;

  public CardDetailsActivity_MembersInjector(Provider<CardDetailsViewFactory> cardDetailsViewFactoryProvider) {
    this.cardDetailsViewFactoryProvider = cardDetailsViewFactoryProvider;
  }

  @Override
  public void injectMembers(CardDetailsActivity instance) {
    // get is called on every injection; whether activities share one factory depends on how the
    // provider is bound.
    instance.cardDetailsViewFactory = cardDetailsViewFactoryProvider.get();
  }
}
