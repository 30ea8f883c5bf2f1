/*
 * Dagger Factory implementation for CardDetailsViewFactory, tagged as generated with no scope or
 * qualifier metadata, and with unchecked, raw-type and Kotlin-internal warnings suppressed.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CardDetailsViewFactory_Factory implements Factory<CardDetailsViewFactory> {
    @Override
    public CardDetailsViewFactory get() {
        throw null;
    }
}
