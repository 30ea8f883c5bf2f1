/*
 * Dagger factory whose type parameter binds it to TermsAndConditionPrivacyVM. A component holds it
 * as a Factory and calls get() when it needs an instance.
 */
package com.fenlenor.presto.android.consumerapp.signin.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TermsAndConditionPrivacyVM_Factory implements Factory<TermsAndConditionPrivacyVM> {
    @Override
    public final TermsAndConditionPrivacyVM get() {
        throw null;
    }
}
