/*
 * Dagger Factory for an Activity binding tied to PaymentDetailsScreenModule; it keeps no providers
 * or state, and get() is its only method.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di;

import android.app.Activity;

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
public final class PaymentDetailsScreenModule_GetActivityFactory implements Factory<Activity> {
  @Override
  public final Activity get() {
    throw null;
  }
}
