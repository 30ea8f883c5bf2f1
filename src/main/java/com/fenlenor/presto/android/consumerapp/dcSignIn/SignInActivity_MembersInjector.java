package com.fenlenor.presto.android.consumerapp.dcSignIn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector type for SignInActivity, declaring no members here.
 */
@DaggerGenerated
@QualifierMetadata
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
}
