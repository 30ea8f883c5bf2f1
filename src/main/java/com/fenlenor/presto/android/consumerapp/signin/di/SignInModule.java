/*
 * Dagger module with a public no-argument constructor and no provider methods.
 */
package com.fenlenor.presto.android.consumerapp.signin.di;

import dagger.Module;

@Module
public class SignInModule {

    public SignInModule() {
    }

}
