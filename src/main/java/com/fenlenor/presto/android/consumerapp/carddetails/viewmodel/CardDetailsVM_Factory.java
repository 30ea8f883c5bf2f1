/*
 * Implements Dagger's Factory contract for CardDetailsVM, marked as Dagger-generated with empty
 * scope and qualifier metadata, and suppresses unchecked, raw-type and Kotlin-internal warnings.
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
public final class CardDetailsVM_Factory implements Factory<CardDetailsVM> {
    @Override
    public CardDetailsVM get() {
        throw null;
    }
}
