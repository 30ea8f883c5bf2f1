/*
 * Dagger module with no binding methods, so it provides nothing.
 */
package com.fenlenor.presto.android.consumerapp.register.di;

import dagger.Module;

@Module()
public class RegisterModule {
}
