/*
 * Dagger module with no provider methods, so it contributes no bindings.
 */
package com.fenlenor.presto.android.consumerapp.revoke.di;

import dagger.Module;

@Module
public class RevokeModule {
}
