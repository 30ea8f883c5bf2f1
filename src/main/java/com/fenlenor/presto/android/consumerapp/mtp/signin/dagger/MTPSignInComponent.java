/*
 * Dagger subcomponent under ActivityScope whose single method fills the injectable members of a
 * given MTPSignInActivity. It names no modules of its own.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface MTPSignInComponent {
    void inject(MTPSignInActivity provideSignInActivity);
}
