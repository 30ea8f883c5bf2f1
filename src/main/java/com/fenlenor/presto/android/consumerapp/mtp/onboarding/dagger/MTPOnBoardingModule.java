/*
 * Dagger module for the onboarding flow; it declares no bindings.
 */
package com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger;

@dagger.Module
public class MTPOnBoardingModule {
}
