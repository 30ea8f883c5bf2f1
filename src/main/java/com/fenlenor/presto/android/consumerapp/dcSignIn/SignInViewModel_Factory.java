/*
 * Implements Dagger's Factory contract for SignInViewModel, which Dagger calls through get() when
 * it needs an instance.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
	@Override
	public final SignInViewModel get() {
		throw null;
	}
}
