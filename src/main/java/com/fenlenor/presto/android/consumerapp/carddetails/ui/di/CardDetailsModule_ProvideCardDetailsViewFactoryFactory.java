/*
 * Dagger-generated Factory typed to CardDetailsViewFactory; it keeps no module reference or
 * dependency providers, so get() draws on no injected inputs.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.di;

import com.fenlenor.presto.android.consumerapp.carddetails.viewmodel.CardDetailsViewFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardDetailsModule_ProvideCardDetailsViewFactoryFactory implements Factory<CardDetailsViewFactory> {
    @Override
    public CardDetailsViewFactory get() {
        throw null;
    }
}
